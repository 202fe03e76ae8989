package com.unity3d.mediation.mediationadapter.ad.banner;

import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;

/** Receives the outcome of a banner ad's load. */
public interface IMediationBannerListener {
  /**
   * AdColonyBannerAd reports a missing view through onLoadFailed as NO_FILL.
   */
  void onLoaded();

  void onLoadFailed(AdapterLoadError error, String msg);
}
