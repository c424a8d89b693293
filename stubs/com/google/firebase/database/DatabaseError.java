/* Part of the in-memory replacement for the Firebase Realtime Database, which never cancels a listener. */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
