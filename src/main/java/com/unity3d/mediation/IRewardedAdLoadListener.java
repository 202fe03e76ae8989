package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

/** Receives the outcome of a rewarded ad's load. */
public interface IRewardedAdLoadListener {
  /**
   * The ad passed here is the one the RewardedLoadCallback was built with.
   */
  void onRewardedLoaded(RewardedAd ad);

  void onRewardedFailedLoad(RewardedAd ad, LoadError error, String msg);
}
