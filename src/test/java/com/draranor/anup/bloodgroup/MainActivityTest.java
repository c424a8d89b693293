/*
 * Robolectric tests of phone sign-in. The number is checked before any SMS is sent. The code is
 * read back from the log line the stub provider writes. Only that code starts first, and the
 * sign-in then holds for later MainActivity instances.
 */
package com.draranor.anup.bloodgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        // Taking the pending intent here leaves verify to see only the intent its own click
        // starts.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A user signed in by an earlier test is sent on to first at once.
        shadowOf(activity).getNextStartedActivity();
        return activity;
    }

    /** Types the number, presses send and returns the SMS lines logged since. */
    private List<ShadowLog.LogItem> send(MainActivity activity, String number) {
        // Clearing the log first makes the returned list hold only what this send wrote.
        ShadowLog.clear();
        ((EditText) activity.findViewById(R.id.editphone)).setText(number);
        activity.findViewById(R.id.etsend).performClick();
        return ShadowLog.getLogsForTag("PhoneAuthProvider");
    }

    private Intent verify(MainActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.editentercode)).setText(code);
        activity.findViewById(R.id.etregister).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void emptyOrShortNumberSendsNothing() {
        MainActivity activity = start();
        EditText phone = activity.findViewById(R.id.editphone);

        // Verifying before any code was sent starts nothing and puts the error on the code field.
        assertNull(verify(activity, "123456"));
        assertEquals("Send the Code first",
                ((EditText) activity.findViewById(R.id.editentercode)).getError().toString());

        assertTrue(send(activity, "").isEmpty());
        assertEquals("Enter Phone No", phone.getError().toString());
        // A nine-digit number is refused, while the ten-digit number in the next test gets
        // through.
        assertTrue(send(activity, "987654321").isEmpty());
        assertEquals("Please Enter a valid Phone No", phone.getError().toString());
    }

    @Test
    public void onlyTheSentCodeSignsIn() {
        MainActivity activity = start();
        List<ShadowLog.LogItem> sms = send(activity, "9876543210");
        assertEquals(1, sms.size());
        // The activity adds +91 before the ten digits it sends.
        assertTrue(sms.get(0).msg.startsWith("SMS to +919876543210: "));
        // The code is the text after the last space of the logged line.
        String code = sms.get(0).msg.substring(sms.get(0).msg.lastIndexOf(' ') + 1);

        assertNull(verify(activity, ""));
        // The wrong code is chosen so it can never match: if the sent code is 000000, 111111 is
        // used instead.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertNull(verify(activity, wrong));
        assertEquals("Incorrect Verification Code", ShadowToast.getTextOfLatestToast());

        assertEquals(first.class.getName(), verify(activity, code).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A returning user goes straight to first, and back from first leaves the app.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(first.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
