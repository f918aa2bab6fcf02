package dravetro.younglove.funnyapp;

import com.ads.NativeFullAdActivity;

/**
 * The full-screen native ad screen of the "native_full" placement.
 */
public class NativeFullActivity extends NativeFullAdActivity {

    @Override
    public void prepareAd() {
        // Nothing to prepare: the base screen's views are all this ad needs.
    }

    @Override
    public String getPlacementId() {
        return "native_full";
    }

    @Override
    public void closeAd() {
        finish();
    }
}
