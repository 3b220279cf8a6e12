// Stand-in for the Firebase Realtime Database client: an error (the in-process tree never reports one).
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
