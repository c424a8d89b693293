/* Stand-in for Firebase Auth's phone credential, a sign-in service that can't be had here. */
package com.google.firebase.auth;

public class PhoneAuthCredential {

    final String verificationId, code;

    PhoneAuthCredential(String verificationId, String code) {
        this.verificationId = verificationId;
        this.code = code;
    }
}
