/*
 * Signs a user in by phone number through Firebase Auth in two steps. sendVerificationCode asks
 * PhoneAuthProvider to text a code, and the onCodeSent callback stores the verification id in the
 * shared verificationId field. verifySignInCode then pairs that id with the typed code, and
 * signInWithPhoneAuthCredential signs in. After a successful sign-in, and in onStart whenever a
 * user is already signed in, the activity starts first and finishes itself. The send step has to
 * run before the verify step, which otherwise only shows an error.
 */
package com.draranor.anup.bloodgroup;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {

    /**
     * Written only by onCodeSent and read only by verifySignInCode. A second send replaces it with
     * the newest id.
     */
    String  verificationId;
    private Button sendno,verifyno;
    private EditText enterphone,entercode;
    FirebaseAuth myAuth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();

        sendno =findViewById (R.id.etsend);
        verifyno =findViewById (R.id.etregister);
        enterphone =findViewById(R.id.editphone);
        entercode =findViewById ( R.id.editentercode );


        // Set up here, so onStart, which runs after onCreate, can read the current user.
        myAuth =FirebaseAuth.getInstance();

        sendno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    sendVerificationCode ();
            }
        });
        verifyno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                verifySignInCode ();
            }
        });
    }

    /**
     * Pairs the typed code with the verification id from onCodeSent. verificationId stays null
     * until onCodeSent has run, so a click before the code was sent, or without a code, only shows
     * an error.
     */
    private void verifySignInCode() {
        String code = entercode.getText ().toString ();
        if(verificationId == null || code.isEmpty ())
        {
            entercode.setError (verificationId == null ? "Send the Code first" : "Enter Verification Code");
            entercode.requestFocus ();
            return;
        }
        // The credential pairs the stored id with the code the user typed; wrong codes are
        // reported only when sign-in completes.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential ( verificationId, code );
        signInWithPhoneAuthCredential (credential);
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // Passing the activity ties the listener to its lifecycle, so the listener is dropped when
        // the activity stops.
        myAuth.signInWithCredential(credential).addOnCompleteListener(MainActivity.this,new OnCompleteListener<AuthResult> () {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                // On success first replaces this screen. An invalid code and any other failure
                // each get a message.
                if (task.isSuccessful())
                {
                    startActivity(new Intent (MainActivity.this,first.class ));
                    finish();
                }
                else if(task.getException() instanceof FirebaseAuthInvalidCredentialsException)
                {
                    Toast.makeText(getApplicationContext(),"Incorrect Verification Code",Toast.LENGTH_LONG).show ();
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"Sign In Failed",Toast.LENGTH_LONG).show ();
                }
            }
        });
    }

    /**
     * onCodeSent stores the verification id for verifySignInCode; a failed send shows its error.
     */
    PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks =new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        // A credential verified automatically is not used here, so sign-in always goes through the
        // typed code and verifySignInCode.
        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // The exception's own message is shown, for example for a badly formed number or an
            // exhausted quota.
            Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show ();
        }

        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            // The id is kept so verifySignInCode can build the credential; the resend token is not
            // kept.
            super.onCodeSent ( s, forceResendingToken );
            verificationId = s;
        }
    };
    private void sendVerificationCode() {
        String number =enterphone.getText ().toString ();
        if(number.isEmpty())
        {
            enterphone.setError ("Enter Phone No");
            enterphone.requestFocus ();
            return;
        }
        // This is only a lower bound. "12345" (5 characters) is rejected, while any text of 10 or
        // more characters goes on to the send.
        if(number.length ()<10 )
        {
        enterphone.setError ("Please Enter a valid Phone No");
            enterphone.requestFocus ();
        return;
        }
        // The +91 country code is prepended, so "9876543210" becomes "+919876543210"; the user
        // types the number without a prefix.
        String Phonenumber ="+91" + number;

        // The 60-second timeout bounds automatic code retrieval. Passing this activity binds
        // mCallbacks to its lifecycle.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                Phonenumber,        // Phone number to verify
                60L,                // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                this,               // Activity (for callback binding)
                mCallbacks);


    }

    @Override
    protected void onStart() {
        super.onStart();

        // A signed-in session outlives the app, so a returning user goes straight to first, which
        // replaces this activity on the back stack.
        if (myAuth.getCurrentUser ()!=null)
        {
            startActivity ( new Intent ( this,first.class));
            finish ();
        }

    }
}
