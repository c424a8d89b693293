/*
 * Stand-in for Firebase Cloud Messaging's message, which can't be had here: made from a Bundle of
 * the message's fields, the notification body under "body". A Bundle without "body" is a data-only
 * message, which has no notification.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    public Notification getNotification() {
        return data.containsKey("body") ? new Notification(data.getString("body")) : null;
    }

    public static class Notification {

        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
