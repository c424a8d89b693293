/*
 * Adapts a list of Users into ListView rows. Each row shows the record's blood group, name,
 * e-mail, phone and address, each with an upper-case label.
 */
package com.draranor.anup.bloodgroup;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class UserList extends ArrayAdapter<Users> {

    private Activity context;
    private List<Users> usersList;

    public UserList(Activity context, List<Users> usersList) {
        super(context, R.layout.userlistview, usersList);
        this.context = context;
        this.usersList=usersList;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call and convertView is ignored. With a null root the
        // third argument has no effect, and the inflated row itself is returned.
        View rowview = inflater.inflate(R.layout.userlistview, null, true);

        TextView etbloodgroup = rowview.findViewById(R.id.textbloodgroup);
        TextView etname = rowview.findViewById(R.id.textname);
        TextView etemail = rowview.findViewById(R.id.textemail);
        TextView etphone = rowview.findViewById(R.id.textphone);
        TextView etaddress = rowview.findViewById(R.id.textaddress);

        // position indexes the list given to the constructor, the same list listview clears and
        // refills in place.
        Users users = usersList.get(position);

    // A field that is null appears as the text "null", since Java string concatenation does this.
    etbloodgroup.setText("BLOOD GROUP: " + users.getBloodGroup());
        etname.setText("NAME: " + users.getName());
        etemail.setText("E-MAIL: " + users.getEmail());
        etphone.setText("PHONE NO: " +users.getPhone());
        etaddress.setText("ADDRESS: " + users.getAddress());

        return rowview;
    }
}
