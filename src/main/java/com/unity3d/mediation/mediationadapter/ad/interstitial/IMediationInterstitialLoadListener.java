package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;

/** Receives the outcome of a interstitial ad's load. */
public interface IMediationInterstitialLoadListener {
  /**
   * UnitLoad sets the ad unit's state here before calling the public callback.
   */
  void onLoaded();

  void onLoadFailed(AdapterLoadError error, String msg);
}
