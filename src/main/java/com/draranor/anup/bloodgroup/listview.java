/*
 * Shows every record under the database's "Users" node in a list that updates live. onPostCreate
 * attaches a value listener. Each snapshot it receives refills the shared usersList and sets a new
 * UserList adapter on the ListView. onDestroy removes that listener using the reference kept in
 * usersListener.
 */
package com.draranor.anup.bloodgroup;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class listview extends AppCompatActivity {

    private ListView Viewlist;
    DatabaseReference databaseusers;
    /**
     * One list for the activity's whole life, cleared and refilled on each snapshot.
     */
    List<Users> usersList;
    /**
     * Kept so onDestroy can remove exactly the listener that was added.
     */
    ValueEventListener usersListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);
        getSupportActionBar().hide();


        databaseusers = FirebaseDatabase.getInstance().getReference("Users");

        Viewlist = findViewById(R.id.listviewview);
        usersList = new ArrayList<>();

    }
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The listener is added after onCreate has set up the list view and the list. It fires
        // once at start and again on every change under "Users", until onDestroy removes it.
        usersListener = databaseusers.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Clearing first makes each snapshot replace the rows rather than add to them. An
                // empty "Users" node leaves the list empty.
                usersList.clear();
                for (DataSnapshot usersnapshot : dataSnapshot.getChildren()) {

                    // Each child snapshot is mapped onto a Users object by its field names.
                    usersList.add(usersnapshot.getValue(Users.class));
                }

                // A new adapter is built on each change over the same list, so the list redraws
                // with the latest data.
                Viewlist.setAdapter(new UserList(listview.this, usersList));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Toast.makeText(listview.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the listener would keep the destroyed activity referenced and keep
        // receiving updates.
        databaseusers.removeEventListener(usersListener);
    }
}
