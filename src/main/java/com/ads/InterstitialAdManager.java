/*
 * Loads and shows one InterstitialAd2 at a time, forwards its events to the caller's listeners and
 * logs them to AnalyticsLogger. showAd either reuses a loaded, not yet shown ad and attaches a new
 * adapter to it, or starts a single load when none is running. The fields appListener, extListener
 * and manualShow are shared by both paths and read when callbacks arrive. For each forwarded event
 * the external listener, when set, is told instead of the app listener, never both.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAdManager {

	/**
	 * Null until the first load; assigned only when showAd starts a new load, so an ad already
	 * shown stays here until then.
	 */
	private InterstitialAd2 interstitialAd = null;

	private static final String TAG = InterstitialAdManager.class
			.getSimpleName();

	private boolean manualShow;
	/**
	 * Set when this manager calls show() and cleared when a load completes; isReady uses it so an
	 * ad shown once is not reported ready again.
	 */
	private boolean shown = false;
	private AdListener extListener;

	/**
	 * Each call overwrites the stored listeners and manualShow flag, so a load still in flight
	 * reports to the most recent caller. autoShow takes effect only when isManualShow is false;
	 * otherwise the caller shows the ad after onCached or onLoaded.
	 */
	public void showAd(final Context context, final String adUnitId,
					   final AdListener thisListener, final boolean autoShow, final AdListener externalAdListener, final boolean isManualShow) {
		this.manualShow = isManualShow;
		this.appListener = thisListener;
		this.extListener = externalAdListener;

		Log.d(TAG, "showInterstitialAd");
		if (this.isReady()) {
			Log.d(TAG, "cached");
			AnalyticsLogger.getInstance(context).logEventWithDebug(
					"AdmobshowInterstitialAdLoadedCache", adUnitId);
			// onCached goes out before the new adapter is attached and before any automatic show,
			// and the listener receives the ad object itself.
			if (extListener != null) {
				extListener.onCached(interstitialAd);
			} else if (appListener != null) {
				appListener.onCached(interstitialAd);
			}

			// set admob ad listener
			interstitialAd.setAdListener(new AdListenerAdapter() {

				@Override
				public void onAdLeftApplication() {
					super.onAdLeftApplication();
					AnalyticsLogger.getInstance(context).logEventWithDebug(
							"AdmobshowInterstitialAdLeft", adUnitId);
				}

				// In the cached-path adapter, load results only reset flags and log; no listener
				// hears them.
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					shown = false;
					loading = false;
					AnalyticsLogger.getInstance(context).logEventWithDebug(
							"AdmobshowInterstitialAdLoaded", adUnitId);
					Log.d(TAG, "inter onAdLoaded");
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					loading = false;
					AnalyticsLogger.getInstance(context).logEventWithDebug(
							"AdmobshowInterstitialAdFailed", adUnitId);
				}

				@Override
				public void onAdOpened() {
					if (interstitialAd != null) {
						Log.d(TAG, "inter onAdOpened");
						AnalyticsLogger.getInstance(context).logEventWithDebug(
								"AdmobshowInterstitialAdOpened", adUnitId);

						if (extListener != null) {
							extListener.onOpened(interstitialAd);
						} else if (appListener != null) {
							appListener.onOpened(interstitialAd);
						}
					}
				}

				@Override
				public void onAdImpression() {
					super.onAdImpression();
					AnalyticsLogger.getInstance(context).logEventWithDebug(
							"AdmobshowInterstitialAdImpression", adUnitId);
				}

				@Override
				public void onAdClosed() {
					if (interstitialAd != null) {

						Log.d(TAG, "inter onAdClosed");

						if (extListener != null) {
							Log.d(TAG, "inter extAdListener onAdClosed");
							extListener.onClosed(interstitialAd);
						} else if (appListener != null) {
							Log.d(TAG, "inter appAdListener onAdClosed");
							appListener.onClosed(interstitialAd);
						}

						AnalyticsLogger.getInstance(context).logEventWithDebug(
								"AdmobshowInterstitialAdClose", adUnitId);

					}
				}

				@Override
				public void onAdClicked() {

					if (interstitialAd != null) {

						Log.d(TAG, "inter onAdClicked");
						AnalyticsLogger.getInstance(context).logEventWithDebug(
								"AdmobshowInterstitialAdClicked", adUnitId);

						if (extListener != null) {
							extListener.onClicked(interstitialAd);
						} else if (appListener != null) {
							appListener.onClicked(interstitialAd);
						}
					}

				}

			});

			// Automatic show needs manualShow false and autoShow true; e.g. manualShow=false,
			// autoShow=false only sends onCached and leaves the ad ready.
			if (!manualShow) {
				if (autoShow) {
					AnalyticsLogger.getInstance(context).logEventWithDebug(
							"AdmobshowInterstitialAdSelfShow", adUnitId);
					interstitialAd.show();
					shown = true;
				}
			}

		} else {
			Log.d(TAG, "not cached : " + loading);
			// A load already in flight is not duplicated, so a call made during loading only
			// updates the stored listeners and manualShow.
			if (!loading) {

				// Set before the load begins and cleared by both onAdLoaded and onAdFailedToLoad
				// of this adapter; isLoading reports it.
				loading = true;
				interstitialAd = new InterstitialAd2(context);
				interstitialAd.setAdUnitId(adUnitId);
				interstitialAd.setAdListener(new AdListenerAdapter() {

					@Override
					public void onAdLeftApplication() {
						super.onAdLeftApplication();
						Log.d(TAG, "inter onAdLeftApplication");

						AnalyticsLogger.getInstance(context).logEventWithDebug(
								"AdmobshowInterstitialAdLeft", adUnitId);
					}

					@Override
					public void onAdLoaded() {
						// Cleared before any listener runs, so isLoading is already false inside
						// onLoaded.
						loading = false;

						Log.d(TAG, "inter onAdLoaded");
						if (interstitialAd != null) {
							shown = false;
							Log.d(TAG,
									"bundle : "
											+ interstitialAd.getResponseInfo());
							AnalyticsLogger.getInstance(context)
									.logEventWithDebug(
											"AdmobshowInterstitialAdLoaded",
											adUnitId);

							if (extListener != null) {
								extListener.onLoaded(interstitialAd);
							} else if (appListener != null) {
								appListener.onLoaded(interstitialAd);
							}

							// autoShow is the value captured from the call that started this load,
							// while manualShow is read from the field when the load finishes, so a
							// later call with isManualShow=true prevents the automatic show.
							if (!manualShow) {
								if (autoShow) {

									if (interstitialAd.isLoaded()) {
										AnalyticsLogger.getInstance(context)
												.logEventWithDebug(
														"AdmobshowInterstitialAdSelfShow",
														adUnitId);
										interstitialAd.show();
										shown = true;
									}
								}
							}

						}

					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						loading = false;

						Log.d(TAG, "inter onAdFailedToLoad : " + errorCode);

						// The error code is forwarded with a message built from it, e.g. code 3
						// gives "msg : 3".
						if (interstitialAd != null) {
							AnalyticsLogger.getInstance(context)
									.logEventWithDebug(
											"AdmobshowInterstitialAdFailed",
											adUnitId + ", " + errorCode);
							if (extListener != null) {
								extListener.onAdFailed(errorCode,
										"msg : " + errorCode);

							} else if (appListener != null) {
								appListener.onAdFailed(errorCode,
										"msg : " + errorCode);
							}

						}

					}

					@Override
					public void onAdOpened() {
						Log.d(TAG, "inter onAdOpened");

						if (interstitialAd != null) {

							AnalyticsLogger.getInstance(context)
									.logEventWithDebug(
											"AdmobshowInterstitialAdOpened",
											adUnitId);

							if (extListener != null) {
								extListener.onOpened(interstitialAd);
							} else if (appListener != null) {
								appListener.onOpened(interstitialAd);
							}

						}
					}

					@Override
					public void onAdImpression() {
						super.onAdImpression();
						Log.d(TAG, "inter onAdImpression");

						AnalyticsLogger.getInstance(context).logEventWithDebug(
								"AdmobshowInterstitialAdImpression", adUnitId);
					}

					@Override
					public void onAdClosed() {
						Log.d(TAG, "inter onAdClosed");
						if (interstitialAd != null) {

							if (extListener != null) {
								extListener.onClosed(interstitialAd);
							} else if (appListener != null) {
								appListener.onClosed(interstitialAd);
							}

							AnalyticsLogger.getInstance(context)
									.logEventWithDebug(
											"AdmobshowInterstitialAdClose",
											adUnitId);

						}
					}

					@Override
					public void onAdClicked() {
						Log.d(TAG, "inter onAdClicked");
						if (interstitialAd != null) {

							AnalyticsLogger.getInstance(context)
									.logEventWithDebug(
											"AdmobshowInterstitialAdClicked",
											adUnitId);

							if (extListener != null) {
								extListener.onClicked(interstitialAd);
							} else if (appListener != null) {
								appListener.onClicked(interstitialAd);
							}
						}
					}

				});

				interstitialAd.loadAd(new AdRequest.Builder().build());
				AnalyticsLogger.getInstance(context).logEventWithDebug(
						"AdmobshowInterstitialAd", adUnitId);
			}
		}
	}

	private AdListener appListener;
	private boolean loading = false;

	/**
	 * Ready means an ad object exists, it reports loaded, and this manager has not shown it since
	 * its last load.
	 */
	public boolean isReady() {
		return interstitialAd != null && interstitialAd.isLoaded() && !shown;
	}

	public boolean isLoading() {
		return loading;
	}



}
