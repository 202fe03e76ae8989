/*
 * Turns the generic AdLoadListener load events into the interstitial listener's calls, and passes
 * along the InterstitialAd it was built with so the listener knows which ad each event is about.
 */
package com.unity3d.mediation.ad;

import com.unity3d.mediation.IInterstitialAdLoadListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.LoadError;

/** Interstitial loading callback. Propagates events from an interstitial AdUnit to a listener. */
public final class InterstitialLoadCallback implements AdLoadListener {
  public final IInterstitialAdLoadListener listener;
  public final InterstitialAd ad;

  public InterstitialLoadCallback(IInterstitialAdLoadListener listener, InterstitialAd ad) {
    this.listener = listener;
    this.ad = ad;
  }

  @Override
  public void onAdLoaded() {
    listener.onInterstitialLoaded(ad);
  }

  @Override
  public void onAdFailedLoad(LoadError loadError, String message) {
    // The error and message are forwarded unchanged.
    listener.onInterstitialFailedLoad(ad, loadError, message);
  }
}
