package com.unity3d.mediation.adcolonyadapter.adcolony;

import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedShowListener;

/**
 * Zone, markup and reward options are all read from the request data.
 */
public interface IAdColonyRewardedAd {
    /**
     * Loads an AdColony rewarded ad
     *
     * @param requestData Request data with information to prepare the ad request
     * @param loadListener Load listener to get the callbacks related to the loading process
     */
    void load(RewardedAdRequestData requestData, IMediationRewardedLoadListener loadListener);

    /**
     * Shows a loaded AdColony rewarded ad, if the ad is not loaded callback failure is called
     *
     * @param showListener Show listener to get the callbacks related to showing process
     */
    void show(IMediationRewardedShowListener showListener);
}
