/*
 * Drives the messaging service directly with stub messages and inspects the notifications
 * Robolectric records. A message without a body shows nothing. One with a body shows a single
 * notification carrying the app title, logo and body, which cancels itself when tapped and opens
 * first.
 */
package com.draranor.anup.bloodgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MymessagingServicesTest {

    @Test
    public void messageBodyIsShownAndOpensFirst() {
        MymessagingServices service = Robolectric.buildService(MymessagingServices.class).create().get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // A data-only message shows nothing.
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        Bundle message = new Bundle();
        // The stub RemoteMessage gives a notification only when the bundle holds a body key.
        message.putString("body", "O- donor needed today");
        service.onMessageReceived(new RemoteMessage(message));

        // The channel is expected to exist once a notification has been shown.
        assertNotNull(manager.getNotificationChannel("Mynotification"));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Jaynagar Blood Group", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("O- donor needed today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.bloodgrouplogo, notification.getSmallIcon().getResId());
        // The auto-cancel flag removes the notification when it is tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The content intent is a PendingIntent, and its saved intent names the activity a tap
        // opens.
        assertEquals(first.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
