/* Stand-in for Firebase topic messaging (service: not rebuilt): a subscription is written to the log under "FirebaseMessaging"; the topic itself is not. */
package com.ads;

import android.util.Log;

public class TopicSubscriber {
    private static final TopicSubscriber INSTANCE = new TopicSubscriber();

    public static TopicSubscriber getInstance() {
        return INSTANCE;
    }

    public void subscribe(String topic) {
        Log.i("FirebaseMessaging", "subscribeToTopic");
    }
}
