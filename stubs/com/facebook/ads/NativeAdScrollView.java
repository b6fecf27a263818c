// Stand-in for the Audience Network SDK, which can't be had here: the strip that holds a
// manager's native ads.
package com.facebook.ads;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class NativeAdScrollView extends HorizontalScrollView {
    public NativeAdScrollView(Context context, NativeAdsManager manager, NativeAdView.Type type) {
        super(context);
    }
}
