/*
 * Gives a network's interstitial its load and show; the example loads with a listener first and
 * shows only afterwards.
 */
package com.unity3d.mediation.mediationadapter.ad.interstitial;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.ad.IMediationAd;

/** An ad network's interstitial ad. */
public interface IMediationInterstitialAd extends IMediationAd {
  void load(IMediationInterstitialLoadListener listener);

  void show(Context context, IMediationInterstitialShowListener showListener);
}
