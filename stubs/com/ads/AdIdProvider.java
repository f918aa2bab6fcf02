/* Stand-in for the advertising id client (service: not rebuilt): the id is absent here. */
package com.ads;

import android.content.Context;

public class AdIdProvider {
    private static final AdIdProvider INSTANCE = new AdIdProvider();

    public static AdIdProvider getInstance() {
        return INSTANCE;
    }

    public String getId(Context context) {
        return null;
    }
}
