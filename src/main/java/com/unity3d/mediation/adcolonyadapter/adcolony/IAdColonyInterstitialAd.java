package com.unity3d.mediation.adcolonyadapter.adcolony;

import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialShowListener;

/**
 * Each instance holds a single loaded ad, and failures are reported through the listeners.
 */
public interface IAdColonyInterstitialAd {
    /**
     * Loads an AdColony interstitial ad
     *
     * @param zoneId The AdColony's unique identifier for different zone or placement
     * @param loadListener Load listener to get the callbacks related to the loading process
     * @param requestData Request data with information to prepare the ad request
     */
    void load(
            String zoneId,
            IMediationInterstitialLoadListener loadListener,
            RequestData requestData);

    /**
     * Shows a loaded AdColony interstitial ad, if the ad is not loaded callback failure is called
     *
     * @param showListener Show listener to get the callbacks related to showing process
     */
    void show(IMediationInterstitialShowListener showListener);
}
