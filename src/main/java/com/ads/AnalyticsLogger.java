package com.ads;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tendcloud.tenddata.TCAgent;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AnalyticsLogger {
    private byte[] iv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
    private String algorithm = "DES";
    private String transformation = "DES/CBC/PKCS5Padding";
    private static final String TAG = AnalyticsLogger.class.getSimpleName();
    private static AnalyticsLogger instance;
    private Context context;
    private FirebaseAnalytics firebaseAnalytics;
    private Integer remoteVersion = null;

    private AnalyticsLogger(Context context) {
        long firebaseStart = System.currentTimeMillis();
        this.context = context.getApplicationContext();

        try {
            FirebaseInitializer.initializeApp(this.context);
        } catch (Exception e) {
            Log.e(TAG, "FirebaseApp.initializeApp error : " + e.getMessage());
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
        long firebaseEnd = System.currentTimeMillis();
        Log.d(TAG, "firebase init use : " + (firebaseEnd - firebaseStart));

        long apfStart = System.currentTimeMillis();
        AppsflyerTracker.getInstance().init(getAppsflyerDevKey(), new AttributionListener() {
            @Override
            public void onConversionDataFail(String errorMessage) {
            }

            @Override
            public void onConversionDataSuccess(Map<String, String> conversionData) {
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
            }
        }, this.context);
        AppsflyerTracker.getInstance().start((Application)this.context);
        long apfEnd = System.currentTimeMillis();

        Log.d(TAG, "AppsFlyer init use : " + (apfEnd - apfStart));

        long refStart = System.currentTimeMillis();
        initReferrer();
        long refEnd = System.currentTimeMillis();
        Log.d(TAG, "referrer init use : " + (refEnd - refStart));
    }

    private void initReferrer() {
        if (remoteVersion == null) {
            remoteVersion = CommonUtils.getVersionCode(context, decrypt("", ""));
        }
        if (remoteVersion >= 80837300 && CommonUtils.isBlank(getCachedValue())) {
            try {
                final ReferrerClient client = ReferrerClient.newBuilder(context).build();
                client.startConnection(new ReferrerCallback() {
                    @Override
                    public void onConnected() {
                        saveBooleanFlag(true);
                    }

                    @Override
                    public void onResult(final int responseStatus) {
                        switch (responseStatus) {
                            case 0: {
                                try {
                                    ReferrerInfo response = client.getInstallReferrer();
                                    if (response != null) {
                                        saveAttribution(response);
                                    }
                                    client.endConnection();
                                    saveBooleanFlag(true);
                                } catch (Exception e) {
                                    client.endConnection();
                                    saveBooleanFlag(true);
                                }
                                break;
                            }
                            case 1: {
                                try {
                                    saveBooleanFlag(true);
                                } catch (Exception e) {
                                    saveBooleanFlag(true);
                                }
                                break;
                            }
                            case 2: {
                                try {
                                    saveBooleanFlag(true);
                                } catch (Exception e) {
                                    saveBooleanFlag(true);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                });
            } catch (Exception e) {
                saveBooleanFlag(true);
            }
        }
    }

    private boolean isEmptyAttribution(Map<String, String> data) {
        if (data != null && data.size() > 0) {
            if (CommonUtils.isBlank(data.get(decrypt("", "")))
                    && CommonUtils.isBlank(data.get(decrypt("", "")))) {
                String adPlatformValue = data.get(decrypt("", ""));
                String expectedValue = decrypt("", "");
                if (expectedValue.equalsIgnoreCase(adPlatformValue)) {
                    return true;
                } else {
                    adPlatformValue = data.get(decrypt("", ""));
                    return expectedValue.equalsIgnoreCase(adPlatformValue);
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    private boolean hasEnoughKeys(Map<String, String> data) {
        if (data != null && data.size() > 0) {
            if (CommonUtils.isBlank(data.get(decrypt("", ""))) && CommonUtils.isBlank(data.get(decrypt("", "")))
                    && CommonUtils.isBlank(data.get(decrypt("", ""))) && CommonUtils.isBlank(data.get(decrypt("", "")))) {
                int count = 0;
                count += (data.containsKey(decrypt("", ""))) ? 1 : 0;
                count += (data.containsKey(decrypt("", ""))) ? 1 : 0;
                count += (data.containsKey(decrypt("", ""))) ? 1 : 0;
                count += (data.containsKey(decrypt("", ""))) ? 1 : 0;
                return count >= 2;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    private Map<String, String> parseParams(String data) {
        try {
            data = URLDecoder.decode(data, "utf-8");
        } catch (Exception e) {

        }
        return CommonUtils.parseQuery(data);
    }

    public String decrypt(String content, String keyContent) {
        String rtn = "";
        if (content == null) {
            return rtn;
        }
        try {
            byte[] contentBytes = Base64.decode(content, Base64.DEFAULT);
            IvParameterSpec iv = new IvParameterSpec(this.iv);
            SecretKeySpec skeySpec = new SecretKeySpec(keyContent.getBytes(), this.algorithm);
            Cipher cipher = Cipher.getInstance(this.transformation);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] decryptedData = cipher.doFinal(contentBytes);
            rtn = new String(decryptedData);
        } catch (Exception e) {
            Log.e(TAG, "error : " + e.getMessage() + ", keyContent : " + content);
            e.printStackTrace();
        }
        return rtn;
    }

    private String getCachedId() {
        String adId = null;
        try {
            adId = AdIdProvider.getInstance().getId(context);
        } catch (Throwable ex) {
        }
        return adId;
    }

    private SharedPreferences getPrefs() {
        return context.getSharedPreferences(decrypt("", ""), Context.MODE_PRIVATE);
    }

    private boolean getRatedFlag() {
        return getPrefs().getBoolean(decrypt("", ""), false);
    }

    private void saveBooleanFlag(boolean value) {
        getPrefs().edit().putBoolean(decrypt("", ""), value).apply();
    }

    private void saveAttribution(ReferrerInfo response) {
        if (response != null) {
            getPrefs().edit().putString(decrypt("", ""), response.getReferrer()).putLong(decrypt("", ""), response.getClickTimestampSeconds() * 1000L).putLong(decrypt("", ""), response.getInstallBeginTimestampSeconds() * 1000L).apply();
        }
    }

    private String getCachedValue() {
        String cachedValue = "";
        try {
            cachedValue = getPrefs().getString(decrypt("", ""), "");
        } catch (Throwable ignore) {

        }
        return cachedValue;
    }

    private boolean checkOrganic(String firstLookupResult, String secondLookupResult) {
        if (!CommonUtils.isBlank(firstLookupResult)) {
            return isEmptyAttribution(parseParams(firstLookupResult));
        } else {
            return isEmptyAttribution(parseParams(secondLookupResult));
        }
    }

    private boolean checkNonOrganic(String firstLookupResult, String secondLookupResult) {
        if (!CommonUtils.isBlank(firstLookupResult)) {
            return hasEnoughKeys(parseParams(firstLookupResult));
        } else {
            return hasEnoughKeys(parseParams(secondLookupResult));
        }
    }

    public static AnalyticsLogger getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsLogger(context);
        }
        return instance;
    }

    private void trackTalkingData(String eventName, String value, boolean suppressFlags) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("value", value);
        if (!suppressFlags) {
            params.put(decrypt("", ""), isNonOrganicUser());
            params.put(decrypt("", ""), isOrganicUser());
        }
        TCAgent.onEvent(context, eventName, "", params);
    }

    private void trackTalkingDataMap(String eventName, Map<String, Object> params, boolean suppressFlags) {
        if (params == null) {
            params = new HashMap<>();
        }
        if (!suppressFlags) {
            params.put(decrypt("", ""), isNonOrganicUser());
            params.put(decrypt("", ""), isOrganicUser());
        }
        TCAgent.onEvent(context, eventName, "", params);
    }

    private void logFirebase(String eventName, String value, boolean suppressFlags) {
        String safeValue = (value == null) ? "" : value;
        Bundle bundle = new Bundle();
        bundle.putString("value", safeValue);
        if (!suppressFlags) {
            bundle.putBoolean(decrypt("", ""), isNonOrganicUser());
            bundle.putBoolean(decrypt("", ""), isOrganicUser());
        }

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    private void logFirebaseMap(String eventName, Map<String, Object> params, boolean suppressFlags) {
        Bundle bundle = new Bundle();
        if (params != null) {
            Iterator<String> iter = params.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                if (params.get(key) != null) {
                    bundle.putString(key, params.get(key).toString());
                }
            }
        }

        if (!suppressFlags) {
            bundle.putBoolean(decrypt("", ""), isNonOrganicUser());
            bundle.putBoolean(decrypt("", ""), isOrganicUser());
        }

        firebaseAnalytics.logEvent(eventName, bundle);
    }

    public void logEventWithDebug(String eventName, String value) {
        Log.d(TAG, "onEvent : " + eventName);
        logFirebase(eventName, value, false);
        trackTalkingData(eventName, value, false);
    }

    public void logEvent(String eventName, String value) {
        logFirebase(eventName, value, true);
        trackTalkingData(eventName, value, true);
    }

    public void logEventWithParams(String eventName, Map<String, Object> params) {
        logFirebaseMap(eventName, params, true);
        trackTalkingDataMap(eventName, params, true);
    }

    private String getAppsflyerDevKey() {
        String rtn = "";
        try {
            rtn = decrypt("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rtn;
    }

    public boolean isUserIdentified() {
        return getCachedId() != null || getRatedFlag();
    }

    public boolean isOrganicUser() {
        return checkOrganic(getCachedValue(), getCachedId());
    }

    public boolean isNonOrganicUser() {
        return checkNonOrganic(getCachedValue(), getCachedId());
    }
}
