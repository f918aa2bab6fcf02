/*
 * Loading runs through an AdLoader built in showAd: a NativeAd2 listener receives the ad and an
 * adapter reports failure, close and click. The loaded ad is kept in nativeAd and rendered by
 * inflateNativeAd, which binds headline, body, price, advertiser, call to action and icon into a
 * layout and puts it in the container. Container, layout id, listeners and manualShow live in
 * fields set by each showAd call and read when callbacks fire, while shown and loading gate
 * isReady and new loads.
 */
package com.ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import dravetro.younglove.funnyapp.R;

/**
 * Loads one NativeAd2 and inflates it into the caller's container. As in the other managers, the
 * external listener wins over the app listener.
 */
public class NativeAdManager {

	/**
	 * The last ad delivered by a load; replaced only when a new load succeeds, with shown telling
	 * whether it was already inflated.
	 */
	private NativeAd2 nativeAd;
	private static final String TAG = NativeAdManager.class.getSimpleName();

	private AdListener appListener;
	private AdListener extListener;
	private ViewGroup adContainer;
	private int layoutId;
	private boolean manualShow;
	private boolean shown = false;

	/**
	 * Does nothing when no ad is held. A layoutId of 0 selects the default layout; any custom
	 * layout must contain every view id looked up here and in the method that hides the four extra
	 * views, otherwise a NullPointerException follows, which both callers in showAd catch and
	 * report as code -8.
	 */
	private void inflateNativeAd(Context context, ViewGroup adContainer, int layoutId) {

		Log.d(TAG, "displayNativeAd");
		if (nativeAd != null) {

			// Inflated without attaching, so the view enters the container only after its assets
			// are bound.
			View view = LayoutInflater.from(context).inflate(
					layoutId == 0 ? R.layout.layout_native_ad
							: layoutId, adContainer, false);

			UnifiedNativeAdView unifiedNativeAdView = view.findViewById(R.id.admob_native_layout);
			MediaView mediaView = unifiedNativeAdView.findViewById(R.id.admob_ad_media);
			TextView nativeAdTitle = unifiedNativeAdView.findViewById(R.id.native_ad_title);
			TextView nativeAdBody = unifiedNativeAdView.findViewById(R.id.native_ad_body);
			TextView nativeAdSponsoredLabel = unifiedNativeAdView.findViewById(R.id.native_ad_sponsored_label);
			TextView nativeAdSocialContext = unifiedNativeAdView.findViewById(R.id.native_ad_social_context);
			ImageView nativeAdIconView = unifiedNativeAdView.findViewById(R.id.admob_ad_icon);
			Button nativeAdCallToAction = unifiedNativeAdView.findViewById(R.id.native_ad_call_to_action);
			AdChoicesView adChoicesView = unifiedNativeAdView.findViewById(R.id.ad_admob_choices);
			// 매체별 데이터 설정
			unifiedNativeAdView.setMediaView(mediaView);
			unifiedNativeAdView.setHeadlineView(nativeAdTitle);
			unifiedNativeAdView.setBodyView(nativeAdBody);
			unifiedNativeAdView.setPriceView(nativeAdSocialContext);
			unifiedNativeAdView.setAdvertiserView(nativeAdSponsoredLabel);
			unifiedNativeAdView.setIconView(nativeAdIconView);
			unifiedNativeAdView.setCallToActionView(nativeAdCallToAction);
			unifiedNativeAdView.setAdChoicesView(adChoicesView);
			
			// Each asset slot follows the same rule: text set and VISIBLE when the asset is
			// non-null, GONE when null; only the headline is also logged.
			if (nativeAd.getHeadline() != null) {
				AnalyticsLogger.getInstance(context).logEvent("ADM_NATIVE_TITLE", nativeAd.getHeadline());
				nativeAdTitle.setText(nativeAd.getHeadline());
				nativeAdTitle.setVisibility(View.VISIBLE);
				
			} else {
				nativeAdTitle.setVisibility(View.GONE);
			}
			
			if (nativeAd.getBody() != null) {
				nativeAdBody.setText(nativeAd.getBody());
				nativeAdBody.setVisibility(View.VISIBLE);
			} else {
				nativeAdBody.setVisibility(View.GONE);
			}

			if (nativeAd.getPrice()!=null) {
				nativeAdSocialContext.setText(nativeAd.getPrice());
				nativeAdSocialContext.setVisibility(View.VISIBLE);
			} else {
				nativeAdSocialContext.setVisibility(View.GONE);
			}

			if (nativeAd.getAdvertiser() != null) {
				nativeAdSponsoredLabel.setText(nativeAd.getAdvertiser());
				nativeAdSponsoredLabel.setVisibility(View.VISIBLE);
			} else {
				nativeAdSponsoredLabel.setVisibility(View.GONE);
			}

			Log.d(TAG, "callToAct : " + nativeAd.getCallToAction());
			if (nativeAd.getCallToAction() != null) {
				nativeAdCallToAction.setText(nativeAd.getCallToAction());
				nativeAdCallToAction.setVisibility(View.VISIBLE);
			} else {
				nativeAdCallToAction.setVisibility(View.GONE);
			}

			// The icon is shown only when both the image and its drawable are non-null.
			if (nativeAd.getIcon() != null) {
				if (nativeAd.getIcon().getDrawable() != null) {
					Log.d(TAG, "icon not null");
					nativeAdIconView.setImageDrawable(nativeAd.getIcon().getDrawable());
					nativeAdIconView.setVisibility(View.VISIBLE);
				} else {
					nativeAdIconView.setVisibility(View.GONE);
				}
			} else {
				nativeAdIconView.setVisibility(View.GONE);
			}


			unifiedNativeAdView.setNativeAd(nativeAd);
			hideFacebookViews(view);
			// A view inflated without attaching has no parent, so this normally runs: the
			// container is emptied so only the new ad remains, then made visible; shown is set
			// either way.
			if(view.getParent()==null){
				adContainer.removeAllViews();
				adContainer.addView(view);
				adContainer.setVisibility(View.VISIBLE);
			}

			shown = true;

		}
	}

	/**
	 * Each of the four ids must exist in the inflated layout, since findViewById returns null for
	 * a missing id and the call then throws.
	 */
	private void hideFacebookViews(View view) {
		view.findViewById(R.id.fb_ad_icon).setVisibility(View.GONE);
		view.findViewById(R.id.fb_ad_media).setVisibility(View.GONE);
		view.findViewById(R.id.native_image_view).setVisibility(View.GONE);
		view.findViewById(R.id.ad_choices_container).setVisibility(View.GONE);
	}


	private boolean loading = false;

	/**
	 * Each call overwrites the stored container, layout and listeners.
	 */
	public void showAd(final Context context, final String adUnitId,
                       ViewGroup container, int layout, AdListener appAdListener, final boolean autoShow, AdListener extAdListener, boolean isManualShow) {
		Log.d(TAG, "showAd");

		// Load callbacks read these fields later, so a call made while loading redirects the
		// result to the newer container, layout and listeners.
		this.adContainer = container;
		this.layoutId = layout;
		this.appListener = appAdListener;
		this.extListener = extAdListener;
		this.manualShow = isManualShow;

		// Cached path: an ad is held and not yet inflated. onCached goes out first; inflation
		// follows only for autoShow without manualShow and with a non-null container.
		if (isReady()) {
			Log.d(TAG, "cached");
			AnalyticsLogger.getInstance(context).logEventWithDebug(
					"AdmobshowNativeAdCached", adUnitId);
			if (this.extListener != null)
				this.extListener.onCached(nativeAd);
            else if (this.appListener != null)
				this.appListener.onCached(nativeAd);


            if (!manualShow && autoShow) {

                if (adContainer != null) {

                    if (nativeAd != null) {
                        AnalyticsLogger.getInstance(context).logEventWithDebug(
                                "AdmobshowNativeSelfShow", adUnitId);
                        // onOpened is sent only after inflation succeeds; any exception is
                        // reported instead as onAdFailed with code -8 and a message built from the
                        // exception's message.
                        try {
                            inflateNativeAd(context, adContainer, layoutId);
                            if (extListener != null) {
                                extListener.onOpened(nativeAd);
                            } else if (appListener != null) {
                                appListener.onOpened(nativeAd);
                            }
                        } catch (Exception e) {
                            if (extListener != null) {
                                extListener.onAdFailed(-8, "msg : " + e.getMessage());
                            } else if (appListener != null) {
                                appListener.onAdFailed(-8, "msg : " + e.getMessage());
                            }
                        }
                        Log.d(TAG, "adContainer add end");
                    }

                }
			}
		} else {
			Log.d(TAG, "ad not cached : " + loading);
			// Not cached and not loading: start one load; while loading, the call only updates the
			// fields above.
			if (!loading) {
				loading = true;

				NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
						.setReturnUrlsOnly(false).build();
				NativeAdConfig config = new NativeAdConfig.Builder().setNativeAdOptions(nativeAdOptions).build();
				AdLoader.Builder builder = new AdLoader.Builder(context,
						adUnitId);

				builder.forNativeAd(new NativeAd2.Listener() {

					@Override
					public void onNativeAdLoaded(NativeAd2 ad) {
						// State is updated before any listener runs: loading cleared, the new ad
						// stored, shown reset, so isReady is true inside the callbacks.
						loading = false;
						nativeAd = ad;
						shown = false;
						// Automatic show with no container cannot render, so the ad is kept but
						// reported as failure -4 with no onLoaded; e.g. autoShow=true,
						// manualShow=false, container null gives onAdFailed(-4, "msg : -4").
						if (!manualShow && autoShow && adContainer ==null) {
							if(extListener !=null)
								extListener.onAdFailed(-4, "msg : -4");
							else if(appListener!=null)
								appListener.onAdFailed(-4, "msg : -4");
						}else {

							AnalyticsLogger.getInstance(context)
									.logEventWithDebug("AdmobshowNativeAdLoaded",
											adUnitId);

							if(extListener!=null)
								extListener.onLoaded(nativeAd);
							else if(appListener!=null)
								appListener.onLoaded(nativeAd);

							// When this runs the container is non-null, because the auto-show case
							// with a null container was taken by the branch above.
							if(autoShow && !manualShow) {
								try {
									inflateNativeAd(context, adContainer, layoutId);
									if (extListener != null) {
										extListener.onOpened(nativeAd);
									} else if (appListener != null) {
										appListener.onOpened(nativeAd);
									}
								} catch (Exception e) {
									if (extListener != null) {
										extListener.onAdFailed(-8, "msg : " + e.getMessage());
									} else if (appListener != null) {
										appListener.onAdFailed(-8, "msg : " + e.getMessage());
									}
								}
							}

						}
					}
				});

				builder.withAdListener(new AdListenerAdapter() {

					@Override
					public void onAdFailedToLoad(int errorCode) {
						Log.d(TAG, "onAdFailedToLoad");
						// Failure clears loading so the next showAd starts a new load; nativeAd
						// keeps whatever ad it held before.
						loading = false;
						AnalyticsLogger.getInstance(context).logEventWithDebug(
								"AdmobshowNativeAdFailed",
								adUnitId + "_" + errorCode);

						if (extListener != null) {
							extListener.onAdFailed(errorCode,
									"errorMsg : " + errorCode);
						} else if (appListener != null) {
							appListener.onAdFailed(errorCode,
									"errorMsg : " + errorCode);
						}
					}

					@Override
					public void onAdClosed() {
						super.onAdClosed();

						AnalyticsLogger.getInstance(context).logEventWithDebug(
								"AdmobshowNativeAdClosed", adUnitId);

						Log.d(TAG, "onAdClosed");

						if (extListener != null) {
							extListener.onClosed(nativeAd);
						} else if (appListener != null) {
							appListener.onClosed(nativeAd);
						}
					}

					@Override
					public void onAdClicked() {
						super.onAdClicked();

						AnalyticsLogger.getInstance(context).logEventWithDebug(
								"AdmobshowNativeAdClicked", adUnitId);
						Log.d(TAG, "onAdClicked");

						if (extListener != null) {
							extListener.onClicked(nativeAd);
						} else if (appListener != null) {
							appListener.onClicked(nativeAd);
						}
					}

				});

				builder.withNativeAdOptions(config);

				AdLoader adLoader = builder.build();
				adLoader.loadAd(new AdRequest.Builder().build());

				AnalyticsLogger.getInstance(context).logEventWithDebug(
						"AdmobshowNativeAd", adUnitId);
			}
		}
	}

	/**
	 * Ready means an ad is held and has not been inflated since it arrived; no loaded check is
	 * made on the ad itself.
	 */
	public boolean isReady() {
		return nativeAd != null && !shown;
	}

	public boolean isLoading() {
		return loading;
	}

}
