// Stand-in for the Firebase Realtime Database client and its server, which can't be had here.
// The database is a JSON tree read from the file that the system property firebase.data names
// (by default stubs/firebase-data.json).
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FirebaseDatabase {
    private final JSONObject root;

    private FirebaseDatabase(JSONObject root) {
        this.root = root;
    }

    public static FirebaseDatabase getInstance() {
        String file = System.getProperty("firebase.data", "stubs/firebase-data.json");
        try {
            return new FirebaseDatabase(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the database " + file, e);
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(root);
    }
}
