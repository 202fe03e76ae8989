package com.unity3d.mediation.mediationadapter.ad.rewarded;

/** The reward that a user earned from a rewarded ad. */
public interface IMediationReward {
  String getType();

  /**
   * The amount is text, not a number. AdapterExample prints it as it comes.
   */
  String getAmount();
}
