/* Stand-in for Firebase Auth's signed-in user, a sign-in service that can't be had here. */
package com.google.firebase.auth;

public class FirebaseUser {
}
