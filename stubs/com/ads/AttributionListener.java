/* Stand-in for AppsFlyer's conversion listener (attribution service: not rebuilt). */
package com.ads;

import java.util.Map;

public interface AttributionListener {
    void onConversionDataSuccess(Map<String, String> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
