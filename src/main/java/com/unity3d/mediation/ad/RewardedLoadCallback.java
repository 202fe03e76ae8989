/*
 * Turns the generic AdLoadListener load events into the rewarded listener's calls, and passes
 * along the RewardedAd it was built with so the listener knows which ad each event is about.
 */
package com.unity3d.mediation.ad;

import com.unity3d.mediation.IRewardedAdLoadListener;
import com.unity3d.mediation.RewardedAd;
import com.unity3d.mediation.errors.LoadError;

/** Rewarded loading callback. Propagates events from a rewarded AdUnit to a listener. */
public final class RewardedLoadCallback implements AdLoadListener {
  public final IRewardedAdLoadListener listener;
  public final RewardedAd ad;

  public RewardedLoadCallback(IRewardedAdLoadListener listener, RewardedAd ad) {
    this.listener = listener;
    this.ad = ad;
  }

  @Override
  public void onAdLoaded() {
    listener.onRewardedLoaded(ad);
  }

  @Override
  public void onAdFailedLoad(LoadError loadError, String message) {
    // The error and message are forwarded unchanged.
    listener.onRewardedFailedLoad(ad, loadError, message);
  }
}
