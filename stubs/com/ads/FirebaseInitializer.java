/* Stand-in for Firebase's app start-up (service: not rebuilt): the call is written to the log under "Firebase". */
package com.ads;

import android.content.Context;
import android.util.Log;

public class FirebaseInitializer {

    public static void initializeApp(Context context) {
        Log.i("Firebase", "initializeApp " + context.getPackageName());
    }
}
