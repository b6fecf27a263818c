// Stand-in for Google Mobile Ads, which can't be had here: the interstitial ad type, which the
// app only declares.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
