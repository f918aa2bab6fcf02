/*
 * Base activity for a full-screen native ad screen; subclasses supply the placement id, a
 * preparation step and what closing means. onCreate inflates the layout, binds the close button,
 * runs prepareAd and then asks AdLoader to show the placement with a listener. When that listener
 * receives onCached, a second request, showCachedOrLoad, renders the ad into this activity's
 * container with the native full-screen layout. onReady, onClosed, the close button and the back
 * key all end in closeAd. Each listener step logs an analytics event, using the ad item's runtime
 * simple class name as the value where an item is passed.
 */
package com.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import dravetro.younglove.funnyapp.R;

public abstract class NativeFullAdActivity extends Activity {
    private static final String TAG = NativeFullAdActivity.class.getSimpleName();

    private View closeButton;
    private ViewGroup adContainer;

    /**
     * Must run after setContentView, because both views are looked up in that layout.
     */
    protected void initViews(){
        closeButton = findViewById(R.id.iv_ad_close);
        adContainer = findViewById(R.id.ad_container);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
    }

    public abstract void prepareAd();

    public abstract String getPlacementId();

    public abstract void closeAd();

    /**
     * The default back handling runs before closeAd is called.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_full);
        // Views are bound before prepareAd runs and before the container can be handed to the ad
        // loader in onCached.
        initViews();
        prepareAd();
        AdLoader.getInstance(this).showAd(getPlacementId(), new AdLoader.ShowOptions.Builder()
                .setListener(new AdListener() {
                    @Override
                    public <T> void onReady(T item) {
                        super.onReady(item);
                        // onReady is handled as "no cached ad": it is logged under that event and
                        // the screen closes.
                        Log.d(TAG, "onNoCached");
                        AnalyticsLogger.getInstance(NativeFullAdActivity.this).logEvent("NF_NO_CACHE", "");
                        closeAd();
                    }

                    @Override
                    public <T> void onCached(T item) {
                        super.onCached(item);
                        // Stays empty when item is null; an anonymous class also yields an empty
                        // simple name.
                        String adName = "";
                        try {
                            if (item != null) {
                                adName = item.getClass().getSimpleName();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.d(TAG, "onCacheLoaded : " + adName);
                        AnalyticsLogger.getInstance(NativeFullAdActivity.this).logEvent("NF_CACHE_LOADED", adName);
                        // The placement id is fetched again at this point, and this inner listener
                        // reacts only to opened, failed and closed events.
                        AdLoader.getInstance(NativeFullAdActivity.this).showCachedOrLoad(getPlacementId(), new AdLoader.ShowOptions.Builder()
                                .setContainer(adContainer)
                                .setLayoutId(R.layout.layout_native_full_ad)
                                .setListener(new AdListener() {
                                    @Override
                                    public <T> void onOpened(T item) {
                                        super.onOpened(item);
                                        String adName = "";
                                        try {
                                            if (item != null) {
                                                adName = item.getClass().getSimpleName();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        AnalyticsLogger.getInstance(NativeFullAdActivity.this).logEvent("NF_AD_SHOWN", adName);
                                    }

                                    @Override
                                    public void onAdFailed(int errorCode, String error) {
                                        super.onAdFailed(errorCode, error);
                                        AnalyticsLogger.getInstance(NativeFullAdActivity.this).logEvent("NF_AD_ERROR", errorCode + "_" + error);
                                    }

                                    @Override
                                    public <T> void onClosed(T item) {
                                        super.onClosed(item);
                                        AnalyticsLogger.getInstance(NativeFullAdActivity.this).logEvent("NF_AD_CLOSED", "");
                                        closeAd();
                                    }
                                }).build());
                    }

                    @Override
                    public <T> void onClosed(T item) {
                        super.onClosed(item);
                        AnalyticsLogger.getInstance(NativeFullAdActivity.this).logEvent("NF_AD_CLOSED", "");
                        closeAd();
                    }

                    @Override
                    public void onAdFailed(int errorCode, String error) {
                        super.onAdFailed(errorCode, error);
                        Log.d(TAG, "onError");
                        AnalyticsLogger.getInstance(NativeFullAdActivity.this).logEvent("NF_AD_ERROR", errorCode + "_" + error);
                    }

                    @Override
                    public <T> void onOpened(T item) {
                        super.onOpened(item);
                        String adName = "";
                        try {
                            if (item != null) {
                                adName = item.getClass().getSimpleName();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AnalyticsLogger.getInstance(NativeFullAdActivity.this).logEvent("NF_AD_SHOWN", adName);
                    }
                }).build());
    }
}
