/* Stand-in for Firebase's base exception, which the registries here do not serve. */
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
