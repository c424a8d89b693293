/*
 * Registers a donor. The form's name, e-mail, phone, address and blood group are checked for being
 * non-empty, then written as a Users record under a new key in the database's "Users" node, the
 * node listview reads. validate fills the shared string fields that sendUsersdata reads, so it
 * must run first; the click handler keeps that order. After the write is requested, a thank-you
 * toast shows and first replaces this screen.
 */
package com.draranor.anup.bloodgroup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class databaseregiister extends AppCompatActivity {

    private Spinner addbloodgroup;
    private EditText addname, addemail, addphone, addaddress;
    private Button registerusers;
    /**
     * Filled by validate from the trimmed form values and read by sendUsersdata.
     */
    String  BloodGroup, Name, Email, Phone, Address;
    DatabaseReference databaseusers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_databaseregiister);
        getSupportActionBar().hide();

        databaseusers = FirebaseDatabase.getInstance().getReference("Users");

        addname = findViewById(R.id.etName);
        addemail = findViewById(R.id.etEmail);
        addphone = findViewById(R.id.etPhoneno);
        addaddress = findViewById(R.id.etAddress);
        addbloodgroup = findViewById(R.id.etSpinner);
        registerusers = findViewById(R.id.etRegister);

        registerusers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only a form that passes validate is written. On failure validate has already
                // shown its toast and the screen stays.
                if(validate())
                {
                    sendUsersdata();

                    // The toast and the switch to first follow the setValue call directly; the
                    // write's completion is not observed here.
                    Toast.makeText(databaseregiister.this, "THANKS FOR REGISTRATION", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(databaseregiister.this, first.class));
                    finish();


                }
            }
        });
    }
    private void sendUsersdata()
    {
        // push() makes a new unique, time-ordered child key on the client without a network round
        // trip.
        String id= databaseusers.push().getKey();
        Users users =new Users(id, Name, Email, Phone, Address, BloodGroup);
        // The same key is both the child's name and the record's id field.
        databaseusers.child(id).setValue(users);

    }

    private Boolean validate(){
        Boolean result = false;
        Name = addname.getText().toString().trim();
        Email = addemail.getText().toString().trim();
        Phone =addphone.getText().toString().trim();
        Address = addaddress.getText().toString().trim();
        // Whatever the spinner shows is taken, so this check only fails when the selected item's
        // text is blank.
        BloodGroup = addbloodgroup.getSelectedItem().toString().trim();

        // Trimming makes whitespace-only input count as empty: "   " becomes "" and is rejected.
        // No format is checked for e-mail or phone.
        if(Name.isEmpty() || Email.isEmpty() || Phone.isEmpty() ||
                Address.isEmpty() || BloodGroup.isEmpty() ) {
            Toast.makeText(this , "Please enter all the details",Toast.LENGTH_SHORT).show();
        } else {
            result = true;
        }

        return result;
    }
}
