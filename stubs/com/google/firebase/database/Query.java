// Stand-in for the Firebase Realtime Database client: orders the children of a node by one child
// key, keeps those whose value equals the one asked for, and hands the listener a snapshot of
// them on the main thread, unless the listener was removed before then.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Query {
    /** The listeners attached and not yet removed, as the client keeps them for the whole app. */
    private static final Set<ValueEventListener> listening = new HashSet<>();
    final Object node;
    private final String orderKey;
    private final Object equalValue;

    Query(Object node, String orderKey, Object equalValue) {
        this.node = node;
        this.orderKey = orderKey;
        this.equalValue = equalValue;
    }

    public Query orderByChild(String key) {
        return new Query(node, key, null);
    }

    public Query equalTo(String value) {
        return new Query(node, orderKey, value);
    }

    public Query equalTo(double value) {
        return new Query(node, orderKey, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = orderValue(object.opt(key));
                if (equalValue == null || Objects.equals(value, equalValue)) {
                    children.add(Map.entry(key, object.opt(key)));
                }
            }
        }
        children.sort((a, b) -> {
            int order = compare(orderValue(a.getValue()), orderValue(b.getValue()));
            return order != 0 ? order : a.getKey().compareTo(b.getKey());
        });
        DataSnapshot snapshot = new DataSnapshot(children);
        listening.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listening.contains(listener)) {
                listener.onDataChange(snapshot);
            }
        });
        return listener;
    }

    /** Detaches the listener, so no snapshot reaches it any more. */
    public void removeEventListener(ValueEventListener listener) {
        listening.remove(listener);
    }

    /** The child's value under the order key, numbers as doubles; null when not ordered. */
    private Object orderValue(Object child) {
        if (orderKey == null || !(child instanceof JSONObject)) {
            return null;
        }
        Object value = ((JSONObject) child).opt(orderKey);
        return value instanceof Number ? (Object) ((Number) value).doubleValue() : value;
    }

    /** Firebase's order: missing values, booleans, numbers, then strings. */
    private static int compare(Object a, Object b) {
        int order = Integer.compare(rank(a), rank(b));
        if (order != 0 || a == null) {
            return order;
        }
        return a instanceof Double ? Double.compare((Double) a, (Double) b) : String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static int rank(Object value) {
        return value == null ? 0 : value instanceof Boolean ? 1 : value instanceof Double ? 2 : 3;
    }
}
