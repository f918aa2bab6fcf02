/* Stand-in for the AdMob SDK's reward (ad service: not rebuilt). */
package com.ads;

public class RewardItem {
}
