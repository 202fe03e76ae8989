package com.unity3d.mediation.mediationadapter.ad;

/** An ad that an adapter creates. */
public interface IMediationAd {
  /**
   * Hosts cast this to the interstitial or rewarded ad type, as AdapterExample does.
   */
  String getAdSourceId();
}
