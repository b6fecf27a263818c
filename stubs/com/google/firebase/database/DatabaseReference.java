// Stand-in for the Firebase Realtime Database client: a location in the JSON tree.
package com.google.firebase.database;

import org.json.JSONObject;

public class DatabaseReference extends Query {
    DatabaseReference(Object node) {
        super(node, null, null);
    }

    public DatabaseReference child(String path) {
        Object node = this.node;
        for (String key : path.split("/")) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return new DatabaseReference(node);
    }
}
