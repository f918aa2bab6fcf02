/*
 * Turns a remote JSON config into lists of placements and runs each list as a waterfall. setConfig
 * must succeed before any show call; until then each show reports code -6. Both show methods look
 * up the named config and first scan its placements for one that the network manager reports as
 * cached. If none is cached, they pass the list to showFlow, which asks the manager picked by each
 * placement's priority (0 for Admob, 1 for Facebook) to load it. showFlow wraps the app listener
 * so that a failure moves on to the next placement, and only the last failure reaches the app.
 */
package com.ads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.util.List;

/**
 * Process-wide singleton; each successful setConfig replaces the placement map, and every show
 * call reads that map.
 */
public class AdLoader {
    private static final String TAG = AdLoader.class.getSimpleName();

    private static AdLoader instance = null;
    private Context context;
    /**
     * Null until setConfig gets past JSON parsing; both show methods treat null as not prepared.
     */
    private AdPlacementMap config = null;
    private JsonConverter jsonParser = null;

    private AdLoader(Context context) {
        // Keeps the application context rather than the caller's, since the instance lives as long
        // as the process.
        this.context = context.getApplicationContext();
        // Times only the converter's construction and logs the milliseconds at debug level.
        long startTime = System.currentTimeMillis();
        jsonParser = new JsonConverter();
        long endTime = System.currentTimeMillis();
        Log.d(TAG, "other init : " + (endTime - startTime));
    }

    /**
     * The context from the first call builds the instance; contexts passed on later calls are
     * ignored.
     */
    public static AdLoader getInstance(Context context) {
        if (instance == null) {
            instance = new AdLoader(context);
        }
        return instance;
    }

    /**
     * Parses configString as JSON into a ConfigNode, builds a fresh AdPlacementMap from it and
     * logs a success event. Any Exception is caught, logged and reported as a failure event
     * instead of reaching the caller.
     */
    public void setConfig(String configString) {
        Log.d(TAG, "setConfig");
        try {
            ConfigNode config = jsonParser.fromJson(configString, ConfigNode.class);
            // The field is replaced before parse runs. If fromJson throws, the previous map stays
            // in use; if parse throws, the field already holds the new map in whatever state parse
            // left it.
            this.config = new AdPlacementMap();
            this.config.parse(context, config);
            AnalyticsLogger.getInstance(context).logEventWithDebug("Remote_Cfg_Parse_Success", "");
            Log.d(TAG, "cfg size : " + this.config.getConfigs().size());
        } catch (Exception e) {
            Log.e(TAG, "cfg error : " + e.getMessage());
            e.printStackTrace();
            AnalyticsLogger.getInstance(context).logEventWithDebug("Remote_Cfg_Parse_Failed", "");
        }
    }

    /**
     * Checks whether any placement of the flow already holds a loaded ad. The first cached one is
     * reported through onCached and then onLoaded, and nothing is shown or loaded. Otherwise the
     * flow starts with manualShow true, which reaches AdmobBanner as noAutoAttach, so a loaded
     * banner is kept rather than attached. options must not be null.
     */
    public void showAd(String placementName, ShowOptions options) {
        AdListener listener = options.getListener();
        Log.d(TAG, "showAd : " + placementName);
        // Each of the three early exits sends code -6 and then onReady("no cached"), so a caller
        // waiting for onReady hears back even when nothing can be loaded.
        if (config == null) {
            if (listener != null) {
                listener.onAdFailed(-6, "config not prepared");
                listener.onReady("no cached");
            }
            Log.e(TAG, "showAd error : config not prepared");
            return;
        }
        AdPlacementConfig adConfig = config.getConfig(placementName);
        // A name missing from the map and a disabled config are reported the same way.
        if (adConfig == null || !adConfig.isEnabled()) {
            if (listener != null) {
                listener.onAdFailed(-6, "ad not enable");
                listener.onReady("no cached");
            }
            Log.e(TAG, "showAd error : ad not enable");
            return;
        } else {
            if (adConfig.getPlacements() == null || adConfig.getPlacements().size() <= 0) {
                if (listener != null) {
                    listener.onAdFailed(-6, "ad not has flows");
                    listener.onReady("no cached");
                }
                Log.e(TAG, "showAd error : ad not has flows");
                return;
            } else {
                // check if cached
                List<AdPlacement> placements = adConfig.getPlacements();
                // Placements are scanned in list order, which is also the order in which showFlow
                // later tries them.
                for (int i = 0; i < placements.size(); i++) {
                    AdPlacement placement = placements.get(i);
                    boolean isCached = false;
                    // The priority value picks the network: 0 asks AdmobManager, 1 asks
                    // FacebookAdManager, and any other value counts as not cached.
                    switch (placement.getPriority()) {
                        case 0: // Admob
                            isCached = AdmobManager.getInstance(context).isCached(placement.getName());
                            Log.d(TAG, placementName + " Admob pre cached : " + isCached);
                            break;
                        case 1: // Facebook
                            isCached = FacebookAdManager.getInstance(context).isCached(placement.getName());
                            Log.d(TAG, placementName + " FB pre cached : " + isCached);
                            break;
                        default:
                            break;
                    }
                    // Stops at the first cached placement; placements after it are not checked and
                    // nothing new is loaded.
                    if (isCached) {
                        if (listener != null) {
                            listener.onCached("cached");
                            listener.onLoaded("cached");
                        }
                        return;
                    } else {
                        // onReady fires only after the last placement has been checked and none
                        // was cached. With two uncached placements it fires at i == 1, and
                        // showFlow then starts at index 0.
                        if (i == placements.size() - 1) {
                            if (listener != null) {
                                listener.onReady("no cached");
                            }
                        }
                    }
                }
                // show
                showFlow(adConfig.getPlacements(), 0, options, true);
            }
        }
    }

    /**
     * Like showAd, but the first cached placement is shown right away through its network manager.
     * If none is cached, the flow loads with manualShow false, so banners attach themselves once
     * loaded.
     */
    public void showCachedOrLoad(String placementName, ShowOptions options) {
        AdListener listener = options.getListener();
        Log.d(TAG, "showAd : " + placementName);
        if (config == null) {
            if (listener != null) {
                listener.onAdFailed(-6, "config not prepared");
                listener.onReady("no cached");
            }
            Log.e(TAG, "showAd error : config not prepared");
            return;
        }
        AdPlacementConfig adConfig = config.getConfig(placementName);
        if (adConfig == null || !adConfig.isEnabled()) {
            if (listener != null) {
                listener.onAdFailed(-6, "ad not enable");
                listener.onReady("no cached");
            }
            Log.e(TAG, "showAd error : ad not enable");
            return;
        } else {
            if (adConfig.getPlacements() == null || adConfig.getPlacements().size() <= 0) {
                if (listener != null) {
                    listener.onAdFailed(-6, "ad not has flows");
                    listener.onReady("no cached");
                }
                Log.e(TAG, "showAd error : ad not has flows");
                return;
            } else {
                // check if cached
                List<AdPlacement> placements = adConfig.getPlacements();
                for (int i = 0; i < placements.size(); i++) {
                    AdPlacement placement = placements.get(i);
                    boolean isCached = false;
                    switch (placement.getPriority()) {
                        case 0: // Admob
                            isCached = AdmobManager.getInstance(context).isCached(placement.getName());
                            if (isCached) {
                                // A cached placement is shown through the two-argument manager
                                // call, which passes no extListener. Its callbacks therefore go
                                // straight to the app listener, and a failure does not move on to
                                // the next placement.
                                AdmobManager.getInstance(context).showAd(placement, options);
                                return;
                            }
                            Log.d(TAG, placementName + " Admob cached : " + isCached);
                            break;
                        case 1: // Facebook
                            isCached = FacebookAdManager.getInstance(context).isCached(placement.getName());
                            Log.d(TAG, placementName + " FB cached : " + isCached);
                            if (isCached) {
                                FacebookAdManager.getInstance(context).showAd(placement, options);
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                    // Reached only when no earlier placement was a hit, because a hit returns
                    // above; onReady is sent once, on the last placement.
                    if (i == placements.size() - 1) {
                        if (listener != null) {
                            listener.onReady("no cached");
                        }
                    }
                }
                // show
                showFlow(adConfig.getPlacements(), 0, options, false);
            }
        }
    }

    /**
     * Starts the placement at index and chains later attempts through the failure callback rather
     * than a loop, so one placement is tried at a time. An index at or past the end of the list
     * does nothing. Each step builds its own wrapper listener, which captures index, total and
     * manualShow for that step.
     */
    private void showFlow(final List<AdPlacement> placements, final int index, final ShowOptions options, final boolean manualShow) {
        Log.d(TAG, "showAllAd : " + index);
        final int total = placements.size();
        if (index < total) {
            AdPlacement placement = placements.get(index);
            if (placement != null) {
                final AdListener appListener = options != null ? options.getListener() : null;
                if (options != null) {
                    options.getLayoutId();
                }

                if (appListener != null) {
                    // The app learns which placement name is about to be tried before the manager
                    // is asked to load it.
                    appListener.onMessage(placement.getName());
                }

                // forwards events to the app listener and falls through to the next placement on error
                AdListener extListener = new AdListener() {
                    @Override
                    public <T> void onClosed(T ad) {
                        Log.d(TAG, "extListener onClosed");
                        if (appListener != null) {
                            Log.d(TAG, "extListener appListener onClosed");
                            appListener.onClosed(ad);
                        }
                    }

                    @Override
                    public <T> void onOpened(T ad) {
                        Log.d(TAG, "extListener onShown");
                        if (appListener != null) {
                            Log.d(TAG, "extListener appListener onShown");
                            appListener.onOpened(ad);
                        }
                    }

                    @Override
                    public <T> void onLoaded(T ad) {
                        Log.d(TAG, "extListener onAdLoaded");
                        if (appListener != null) {
                            Log.d(TAG, "extListener appListener onAdLoaded");
                            appListener.onLoaded(ad);
                        }
                    }

                    @Override
                    public void onAdFailed(int code, String message) {
                        Log.d(TAG, "extListener onError");
                        // Moves on while another placement remains, so only the last placement's
                        // code and message reach the app. For three placements where the first two
                        // fail, showFlow runs again with index 1 and then 2, and the app sees only
                        // the third failure.
                        if (index < total - 1) {
                            showFlow(placements, index + 1, options, manualShow);
                        } else {
                            if (appListener != null) {
                                Log.d(TAG, "extListener appListener onError");
                                appListener.onAdFailed(code, message);
                            }
                        }
                    }

                    @Override
                    public <T, E> void onRewarded(T ad, E content) {
                        Log.d(TAG, "extListener onRewarded");
                        if (appListener != null) {
                            Log.d(TAG, "extListener appListener onRewarded");
                            appListener.onRewarded(ad, content);
                        }
                    }

                    @Override
                    public <T> void onFinished(T ad) {
                        Log.d(TAG, "extListener onRewardedFinished");
                        if (appListener != null) {
                            Log.d(TAG, "extListener appListener onRewardedFinished");
                            appListener.onFinished(ad);
                        }
                    }

                    @Override
                    public <T> void onClicked(T ad) {
                        Log.d(TAG, "extListener onClicked");
                        if (appListener != null) {
                            Log.d(TAG, "extListener appListener onClicked");
                            appListener.onClicked(ad);
                        }
                    }

                    @Override
                    public <T> void onCached(T ad) {
                        Log.d(TAG, "extListener onCacheLoaded");
                        if (appListener != null) {
                            Log.d(TAG, "extListener appListener onCacheLoaded");
                            appListener.onCached(ad);
                        }
                    }
                };

                // Uses the same priority mapping as the cache scan and passes manualShow to the
                // manager as its last argument.
                switch (placement.getPriority()) {
                    case 0: // Admob
                        AdmobManager.getInstance(context).showAd(placement, options, extListener, manualShow);
                        break;
                    case 1: // Facebook
                        FacebookAdManager.getInstance(context).showAd(placement, options, extListener, manualShow);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Holds the app listener, the container a banner or native ad is attached to, and the layout
     * a native ad is inflated from. Fields not set on the Builder stay null or 0.
     */
    public static class ShowOptions {
        private AdListener listener;
        private ViewGroup container;
        private int layoutId;

        /**
         * Copies the builder's current values, so changes made to the Builder after build do not
         * affect this instance.
         */
        public ShowOptions(Builder builder) {
            this.listener = builder.listener;
            this.container = builder.container;
            this.layoutId = builder.layoutId;
        }

        public AdListener getListener() {
            return listener;
        }

        public ViewGroup getContainer() {
            return container;
        }

        public int getLayoutId() {
            return layoutId;
        }

        /**
         * Each setter returns the builder itself, so calls can be chained before build.
         */
        public static class Builder {
            private AdListener listener;
            private ViewGroup container;
            private int layoutId;

            public Builder setLayoutId(int layoutId) {
                this.layoutId = layoutId;
                return this;
            }

            public Builder setContainer(ViewGroup container) {
                this.container = container;
                return this;
            }

            public Builder setListener(AdListener listener) {
                this.listener = listener;
                return this;
            }

            public ShowOptions build() {
                return new ShowOptions(this);
            }
        }
    }
}
