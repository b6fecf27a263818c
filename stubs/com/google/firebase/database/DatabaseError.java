// Stand-in for the Firebase Realtime Database client: a refused or cancelled read.
package com.google.firebase.database;

public class DatabaseError {
}
