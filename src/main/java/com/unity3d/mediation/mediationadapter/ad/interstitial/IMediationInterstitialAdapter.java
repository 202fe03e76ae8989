/*
 * Returns new interstitials typed only as IMediationAd, so callers must cast to
 * IMediationInterstitialAd to reach load and show, as the example does.
 */
package com.unity3d.mediation.mediationadapter.ad.interstitial;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;

/** Creates an ad network's interstitial ads. */
public interface IMediationInterstitialAdapter {
  IMediationAd createAd(Context context, MediationAdapterConfiguration adapterConfiguration);
}
