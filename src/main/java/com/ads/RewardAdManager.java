/*
 * Loads and shows a RewardedAd and forwards its events, including the earned reward, to one of two
 * listeners, logging each under names prefixed with the class name. showRewardAd reuses a loaded
 * ad, sending onLoaded at once and attaching a new listener, or else creates a fresh ad from
 * RewardedAdFactory, attaches a listener and starts its load. There is no loading flag, so each
 * call made while a load is pending creates and loads another ad.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

public class RewardAdManager {

	/**
	 * The latest ad created; isReady depends only on its isLoaded, with no shown flag as in the
	 * other managers.
	 */
	private RewardedAd rewardedAd;
	private static final String TAG = RewardAdManager.class.getSimpleName();

	/**
	 * Listeners are captured per call by the anonymous listeners, not stored in fields. extListener
	 * wins over appListener.
	 */
	public void showRewardAd(final Context context, final String adUnitId,
			final AdListener appListener, final boolean autoShow, final AdListener extListener, final boolean manualShow) {

		Log.d(TAG, "showRewardAd");

		if (isReady()) {

			Log.d(TAG, "cached");

			// A cached ad is announced with onLoaded rather than onCached.
			if (extListener != null)
				extListener.onLoaded(rewardedAd);
			else if (appListener != null)
				appListener.onLoaded(rewardedAd);

			// This listener reports events for whatever ad the field holds when each event fires,
			// and does nothing on load failure, start or leaving the app.
			rewardedAd.setListener(new RewardedAdListener() {

				@Override
				public void onRewardedAdFinished() {
					if (rewardedAd != null) {

						Log.d(TAG, "reward onAdFinished");
						AnalyticsLogger.getInstance(context).logEventWithDebug(
								TAG + "showRewardedAdFinished", adUnitId);

						if (extListener != null)
							extListener.onFinished(rewardedAd);
						else if (appListener != null)
							appListener.onFinished(rewardedAd);
					}
				}

				@Override
				public void onRewardedAdFailedToLoad(int errorCode) {

				}

				@Override
				public void onRewardedAdClosed() {
					if (rewardedAd != null) {

						Log.d(TAG, "reward onAdClosed");

						if (extListener != null)
							extListener.onClosed(rewardedAd);
						else if (appListener != null)
							appListener.onClosed(rewardedAd);

						AnalyticsLogger.getInstance(context)
								.logEventWithDebug(
										TAG + "showRewardedAdClose", adUnitId);
					}
				}

				@Override
				public void onRewardedAdLeftApplication() {

				}

				@Override
				public void onUserEarnedReward(RewardItem rewardItem) {
					Log.d(TAG, "reward onRewardeds");
					if (rewardedAd != null) {

						AnalyticsLogger.getInstance(context).logEventWithDebug(
								TAG + "showRewardedRewarded", adUnitId);

						if (extListener != null)
							extListener.onRewarded(rewardedAd, rewardItem);
						else if (appListener != null)
							appListener.onRewarded(rewardedAd, rewardItem);
					}
				}

				@Override
				public void onRewardedAdOpened() {
					if (rewardedAd != null) {

						Log.d(TAG, "reward onAdOpened");
						AnalyticsLogger.getInstance(context).logEventWithDebug(
								TAG + "showRewardedOpened", adUnitId);

						if (extListener != null)
							extListener.onOpened(rewardedAd);
						else if (appListener != null)
							appListener.onOpened(rewardedAd);
					}
				}

				@Override
				public void onRewardedAdStarted() {

				}

				@Override
				public void onRewardedAdLoaded() {

					Log.d(TAG, "reward onAdLoaded");

				}

			});

			// Shown immediately only for autoShow without manualShow; otherwise the caller shows
			// it after onLoaded.
			if (!manualShow && autoShow) {
				rewardedAd.show();
			}

		} else {
			Log.d(TAG, "not cached");
			// The previous instance is dropped from the field here; its listener still reports that ad.
			final RewardedAd ad = rewardedAd = RewardedAdFactory.create(context);
			rewardedAd.setListener(new RewardedAdListener() {

				@Override
				public void onRewardedAdStarted() {

				}

				@Override
				public void onRewardedAdOpened() {
					if (rewardedAd != null) {

						Log.d(TAG, "reward onAdOpened");
						AnalyticsLogger.getInstance(context).logEventWithDebug(
								TAG + "showRewardedOpened", adUnitId);

						if (extListener != null)
							extListener.onOpened(ad);
						else if (appListener != null)
							appListener.onOpened(ad);

					}
				}

				@Override
				public void onRewardedAdLoaded() {

					if (rewardedAd != null) {

						Log.d(TAG, "reward onAdLoaded");

						AnalyticsLogger.getInstance(context).logEventWithDebug(
								TAG + "showRewardedAd", adUnitId);

						if (extListener != null)
							extListener.onLoaded(ad);
						else if (appListener != null)
							appListener.onLoaded(ad);

						// Automatic show needs autoShow true and manualShow false, both captured
						// from this call, plus a loaded ad; e.g. autoShow=true, manualShow=true
						// only sends onLoaded.
						if (!manualShow && autoShow && ad.isLoaded()) {
							ad.show();
						}

					}

				}

				@Override
				public void onRewardedAdFinished() {
					if (rewardedAd != null) {

						Log.d(TAG, "reward onAdFinished");
						AnalyticsLogger.getInstance(context).logEventWithDebug(
								TAG + "showRewardedAdFinished", adUnitId);

						if (extListener != null)
							extListener.onFinished(ad);
						else if (appListener != null)
							appListener.onFinished(ad);
					}
				}

				@Override
				public void onRewardedAdFailedToLoad(int errorCode) {

					// Load failure reaches the listeners only through this listener; the
					// cached-path listener ignores it.
					if (rewardedAd != null) {

						Log.d(TAG, "reward onAdFailedToLoad : " + errorCode);
						AnalyticsLogger.getInstance(context).logEventWithDebug(
								TAG + "showRewardedAdFailed",
								adUnitId + ", " + errorCode);

						if (extListener != null)
							extListener.onAdFailed(errorCode, "msg : " + errorCode);
						else if (appListener != null)
							appListener.onAdFailed(errorCode, "msg : " + errorCode);
					}
				}

				@Override
				public void onRewardedAdClosed() {

					if (rewardedAd != null) {

						Log.d(TAG, "reward onAdClosed");

						if (extListener != null)
							extListener.onClosed(ad);
						else if (appListener != null)
							appListener.onClosed(ad);

						AnalyticsLogger.getInstance(context)
								.logEventWithDebug(
										TAG + "showRewardedAdClose", adUnitId);

					}

				}

				@Override
				public void onRewardedAdLeftApplication() {
					Log.d(TAG, "reward onRewardedVideoAdLeftApplication");
				}

				@Override
				public void onUserEarnedReward(RewardItem rewardItem) {
					Log.d(TAG, "reward onRewardeds");
					if (rewardedAd != null) {

						AnalyticsLogger.getInstance(context).logEventWithDebug(
								TAG + "showRewardedRewarded", adUnitId);

						if (extListener != null)
							extListener.onRewarded(ad, rewardItem);
						else if (appListener != null)
							appListener.onRewarded(ad, rewardItem);
					}
				}
			});

			// The unit id is passed at load time; the factory creates the ad from the context
			// alone.
			rewardedAd.loadAd(adUnitId, new AdRequest.Builder().build());
		}
	}

	/**
	 * True only when an ad exists and reports loaded; having shown it does not change the result
	 * here.
	 */
	public boolean isReady() {
		return rewardedAd != null && rewardedAd.isLoaded();
	}

	public boolean isLoading() {
		return false;
	}
}
