/* Stand-in for the AdMob SDK's banner sizes (ad service: not rebuilt). */
package com.ads;

public enum BannerSize {
    BANNER_320X50, BANNER_468X60, BANNER_320X100, BANNER_728X90, BANNER_300X250, BANNER_160X600,
    SMART_BANNER, FLUID, SEARCH_V2
}
