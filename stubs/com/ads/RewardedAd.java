/* Stand-in for the AdMob SDK's rewarded ad (ad service: not rebuilt). */
package com.ads;

public class RewardedAd {
    private RewardedAdListener listener;
    private boolean loaded = false;

    public void setListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        StubAds.answerLoad(adUnitId, () -> {
            loaded = true;
            listener.onRewardedAdLoaded();
        }, () -> listener.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST));
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * An ad shows once: opened, started, finished, the reward, then closed.
     */
    public void show() {
        loaded = false;
        StubAds.post(() -> {
            listener.onRewardedAdOpened();
            listener.onRewardedAdStarted();
            listener.onRewardedAdFinished();
            listener.onUserEarnedReward(new RewardItem());
            listener.onRewardedAdClosed();
        });
    }
}
