/*
 * Returns rewarded ads typed as plain IMediationAd, so callers cast to IMediationRewardedAd before
 * load and show, as the example does.
 */
package com.unity3d.mediation.mediationadapter.ad.rewarded;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;

/** Creates an ad network's rewarded ads. */
public interface IMediationRewardedAdapter {
  IMediationAd createAd(Context context, MediationAdapterConfiguration adapterConfiguration);
}
