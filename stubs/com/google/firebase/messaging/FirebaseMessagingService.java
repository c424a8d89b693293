/*
 * Stand-in for Firebase Cloud Messaging's service, which can't be had here: the messaging host
 * delivers each message by calling onMessageReceived, which does nothing by itself.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
