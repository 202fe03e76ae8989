/*
 * Gives a rewarded ad its load and show; its show listener also gets onUserRewarded with the
 * earned reward.
 */
package com.unity3d.mediation.mediationadapter.ad.rewarded;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.ad.IMediationAd;

/** An ad network's rewarded ad. */
public interface IMediationRewardedAd extends IMediationAd {
  void load(IMediationRewardedLoadListener listener);

  void show(Context context, IMediationRewardedShowListener showListener);
}
