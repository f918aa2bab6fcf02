/* Stand-in for the AdMob SDK's rewarded ad listener (ad service: not rebuilt). */
package com.ads;

public interface RewardedAdListener {
    void onRewardedAdLoaded();

    void onRewardedAdFailedToLoad(int errorCode);

    void onRewardedAdOpened();

    void onRewardedAdStarted();

    void onRewardedAdFinished();

    void onUserEarnedReward(RewardItem rewardItem);

    void onRewardedAdClosed();

    void onRewardedAdLeftApplication();
}
