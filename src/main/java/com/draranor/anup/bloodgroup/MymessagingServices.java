/*
 * Receives Firebase Cloud Messaging messages and shows each notification body as a system
 * notification titled "Jaynagar Blood Group". showNotification builds the notification on the
 * "Mynotification" channel, and tapping it opens first. Every notification uses id 0, so a new one
 * replaces the one already shown.
 */
package com.draranor.anup.bloodgroup;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MymessagingServices extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Only the notification body is shown. Title and data payload are not read, and a
        // data-only message has no notification to show.
        if (remoteMessage.getNotification() != null)
            showNotification(remoteMessage.getNotification().getBody());

    }

    public void showNotification(String body) {

        Intent intent= new Intent(this, first.class );
        // Request code 0 and no flags, so every notification reuses the same PendingIntent for
        // first.
        PendingIntent pendingIntent= PendingIntent.getActivity(this,0,intent,0);

        // The channel id must match the channel created below, or Android 8+ drops the
        // notification. setAutoCancel removes it once tapped.
        NotificationCompat.Builder builder= new NotificationCompat.Builder(this,"Mynotification")
                .setSmallIcon(R.drawable.bloodgrouplogo)
                .setContentTitle("Jaynagar Blood Group")
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        Notification notification= builder.build();
        NotificationManager manager =(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android 8 a notification is only shown on a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel("Mynotification","Mynotification",NotificationManager.IMPORTANCE_DEFAULT));
        // A fixed id of 0 means each message overwrites the previous notification instead of
        // stacking.
        manager.notify(0,notification);


    }
}
