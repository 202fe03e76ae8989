package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

/** Receives the events of an interstitial ad's show. */
public interface IMediationInterstitialShowListener {
  /**
   * AdapterExample's Printer serves this listener and the rewarded one with the same methods.
   */
  void onShown();

  void onImpression();

  void onClicked();

  void onClosed();

  void onFailed(AdapterShowError error, String msg);
}
