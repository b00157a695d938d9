// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging): a message read from its Bundle, with the notification's title and body.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    private final Bundle bundle;
    private Notification notification;

    /** As delivered by FCM: the notification part sits under "gcm.n.title" and "gcm.n.body". */
    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Null for a data-only message (neither a title nor a body). */
    public Notification getNotification() {
        if (notification == null && (bundle.getString("gcm.n.title") != null || bundle.getString("gcm.n.body") != null)) {
            notification = new Notification(bundle.getString("gcm.n.title"), bundle.getString("gcm.n.body"));
        }
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        private Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
