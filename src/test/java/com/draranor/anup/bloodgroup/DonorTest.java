/*
 * Robolectric tests of the registration form against the donor list. An incomplete form only shows
 * a toast and leaves the list as it was. A complete one adds a row, thanks the user, starts first
 * and finishes the form. Counts are taken before and after each registration, since donors written
 * by an earlier test can still be stored.
 */
package com.draranor.anup.bloodgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DonorTest {

    /** Fills the form (spinner entry 0 is the empty one), presses register and returns the form. */
    private databaseregiister register(String name, String email, String phone, String address, int bloodGroup) {
        databaseregiister form = Robolectric.buildActivity(databaseregiister.class).setup().get();
        ((EditText) form.findViewById(R.id.etName)).setText(name);
        ((EditText) form.findViewById(R.id.etEmail)).setText(email);
        ((EditText) form.findViewById(R.id.etPhoneno)).setText(phone);
        ((EditText) form.findViewById(R.id.etAddress)).setText(address);
        ((Spinner) form.findViewById(R.id.etSpinner)).setSelection(bloodGroup);
        // The click runs the register handler at once, so the toast and any write are in place
        // when this returns.
        form.findViewById(R.id.etRegister).performClick();
        return form;
    }

    private ListView openList() {
        return Robolectric.buildActivity(listview.class).setup().get().findViewById(R.id.listviewview);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void incompleteFormWritesNothing() {
        int donors = openList().getCount();

        databaseregiister form = register("Ravi", "", "9876543210", "Jaynagar", 3);
        assertEquals("Please enter all the details", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Position 0 of the spinner, the empty entry, counts as a missing detail just like an
        // empty field.
        form = register("Ravi", "ravi@example.com", "9876543210", "Jaynagar", 0);
        assertEquals("Please enter all the details", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        assertEquals(donors, openList().getCount());
    }

    @Test
    public void registeredDonorAppearsInOpenList() {
        // The list is opened before registering, so the new row can only appear through the list's
        // live value listener.
        ListView list = openList();
        int donors = list.getCount();

        // Spinner position 3 is expected to show as B+, and the spaces around the name are
        // expected to be gone from the row.
        databaseregiister form = register(" Asha ", "asha@example.com", "9123456780", "Jaynagar Road", 3);
        assertEquals("THANKS FOR REGISTRATION", ShadowToast.getTextOfLatestToast());
        assertEquals(first.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());

        assertEquals(donors + 1, list.getCount());
        // The new donor is expected at index donors, the end of the list. A null convertView makes
        // the adapter build a fresh row.
        View row = list.getAdapter().getView(donors, null, list);
        assertEquals("BLOOD GROUP: B+", text(row, R.id.textbloodgroup));
        assertEquals("NAME: Asha", text(row, R.id.textname));
        assertEquals("E-MAIL: asha@example.com", text(row, R.id.textemail));
        assertEquals("PHONE NO: 9123456780", text(row, R.id.textphone));
        assertEquals("ADDRESS: Jaynagar Road", text(row, R.id.textaddress));
    }
}
