/*
 * Home screen: it hides the action bar and wires two buttons, one opening the registration form
 * databaseregiister and the other the donor list listview, each started as a new activity.
 */
package com.draranor.anup.bloodgroup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Home screen. Leads to the registration form and to the donor list.
 */
public class first extends AppCompatActivity {

    private Button donate, donorlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        getSupportActionBar().hide();

        donate = findViewById(R.id.etdonate);
        donorlist = findViewById(R.id.etdonorlist);

        donate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished, so pressing back on the form returns here.
                startActivity(new Intent(first.this, databaseregiister.class));
            }
        });
        donorlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(first.this, listview.class));
            }
        });
    }
}
