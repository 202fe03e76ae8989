package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

/** Receives the events of a rewarded ad's show. */
public interface IMediationRewardedShowListener {
  void onShown();

  void onImpression();

  void onClicked();

  void onClosed();

  void onFailed(AdapterShowError error, String msg);

  /**
   * This is the one method the interstitial show listener lacks. The others match it exactly.
   */
  void onUserRewarded(IMediationReward reward);
}
