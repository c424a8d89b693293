/*
 * Checks that the two home buttons start the registration form and the donor list.
 */
package com.draranor.anup.bloodgroup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstTest {

    @Test
    public void buttonsOpenRegistrationAndDonorList() {
        first home = Robolectric.buildActivity(first.class).setup().get();

        home.findViewById(R.id.etdonate).performClick();
        assertEquals(databaseregiister.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Each getNextStartedActivity call takes one intent, so the second check sees only the
        // second click.
        home.findViewById(R.id.etdonorlist).performClick();
        assertEquals(listview.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
