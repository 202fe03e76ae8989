package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;

/** Receives the outcome of a rewarded ad's load. */
public interface IMediationRewardedLoadListener {
  /**
   * UnitLoad sets the ad unit's state here before calling the public callback.
   */
  void onLoaded();

  void onLoadFailed(AdapterLoadError error, String msg);
}
