package com.ads;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommonUtils {
    public static boolean isBlank(String content) {
        return content == null || content.trim().length() == 0;
    }

    public static int getVersionCode(Context context, String packageName) {
        int versionCode = -1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {

        }
        return versionCode;
    }

    public static Map<String, String> parseQuery(String dataString) {
        Map<String, String> params = new LinkedHashMap<>();
        try {
            String token = dataString != null ? dataString.trim() : null;
            if (token != null && !token.isEmpty()) {
                String[] pairs = token.split("&");
                for (String pair : pairs) {
                    String[] kv = pair.split("=", 2);

                    String name = null;
                    if (kv.length > 0) {
                        name = kv[0];
                    }

                    String value = null;
                    if (kv.length > 1) {
                        value = kv[1];
                    }

                    try {
                        if (name != null && !name.isEmpty()) {
                            name = URLDecoder.decode(name, "UTF-8");
                            if (value != null) {
                                value = URLDecoder.decode(value, "UTF-8");
                                params.put(name, value);
                            } else {
                                params.put(name, "");
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return params;
    }
}
