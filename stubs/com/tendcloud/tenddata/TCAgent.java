/* Stand-in for TalkingData's analytics agent (analytics service: not rebuilt): each event is written to the log under "TalkingData"; nothing is sent. */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class TCAgent {
    private static final String TAG = "TalkingData";

    public static void onEvent(Context context, String eventId, String label, Map<String, Object> params) {
        Log.i(TAG, "onEvent " + eventId + " " + label + " " + new TreeMap<String, Object>(params));
    }
}
