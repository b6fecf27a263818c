// Stand-in for the Firebase Realtime Database client: the children of a query's result, each
// filled into a model through its no-argument constructor and its setters or fields.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final List<Map.Entry<String, Object>> children;
    private final Object value;

    DataSnapshot(List<Map.Entry<String, Object>> children) {
        this.children = children;
        this.value = null;
    }

    private DataSnapshot(Object value) {
        this.children = new ArrayList<>();
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> list = new ArrayList<>();
        for (Map.Entry<String, Object> child : children) {
            list.add(new DataSnapshot(child.getValue()));
        }
        return list;
    }

    public <T> T getValue(Class<T> type) {
        try {
            T model = type.getDeclaredConstructor().newInstance();
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                set(model, key, object.get(key));
            }
            return model;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new IllegalStateException("Cannot fill " + type.getName(), e);
        }
    }

    private static void set(Object model, String key, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method method : model.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                method.invoke(model, convert(value, method.getParameterTypes()[0]));
                return;
            }
        }
        // Unlike the Firebase client, which fills only public fields and setters, this stub also
        // sets private and inherited fields.
        for (Class<?> c = model.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(key)) {
                    field.setAccessible(true);
                    field.set(model, convert(value, field.getType()));
                    return;
                }
            }
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        } else if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        } else if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        } else if (type == String.class) {
            // Any other value, a number for instance, becomes its text here, where the Firebase
            // client throws a DatabaseException instead.
            return value == JSONObject.NULL ? null : String.valueOf(value);
        }
        return value;
    }
}
