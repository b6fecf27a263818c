// Stand-in for the Audience Network SDK, which can't be had here: with no ad network, loading
// ads reports an ad error to the listener.
package com.facebook.ads;

import android.content.Context;

public class NativeAdsManager {
    private Listener listener;

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    public NativeAdsManager(Context context, String placementId, int adsCount) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds(NativeAdBase.MediaCacheFlag flag) {
        listener.onAdError(new AdError());
    }
}
