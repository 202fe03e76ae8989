package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

/** Receives the outcome of an interstitial ad's load. */
public interface IInterstitialAdLoadListener {
  /**
   * The ad passed here is the one the InterstitialLoadCallback was built with.
   */
  void onInterstitialLoaded(InterstitialAd ad);

  void onInterstitialFailedLoad(InterstitialAd ad, LoadError error, String msg);
}
