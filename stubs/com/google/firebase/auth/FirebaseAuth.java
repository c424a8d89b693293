/*
 * Stand-in for Firebase Auth, a sign-in service that can't be had here. A sign-in succeeds only
 * with the code that PhoneAuthProvider sent under the credential's id, and lasts for the process.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String sent = PhoneAuthProvider.sentCodes.get(credential.verificationId);
        if (sent == null || !sent.equals(credential.code)) {
            return new Task<>(new FirebaseAuthInvalidCredentialsException("The verification code is invalid"));
        }
        currentUser = new FirebaseUser();
        // Returns a finished task, unlike Firebase, whose task completes later.
        return new Task<>(null);
    }
}
