package com.unity3d.mediation.adcolonyadapter.adcolony;

import android.content.Context;

import androidx.annotation.Nullable;

import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;

/**
 * Single entry point to the SDK for configuration and for creating ad objects.
 */
public interface IAdColonyAds {
    /**
     * Initializes the AdColony's SDK
     *
     * @param context The Android context
     * @param requestData AdColony's configuration related information
     * @param initializationListener Initialization listener to get the callbacks upon the
     *        initialization process
     */
    void initialize(Context context, RequestData requestData, IMediationInitializationListener initializationListener);

    /**
     * Reuses the zones held from the last configure, or an empty list if none was stored, while
     * app id and consent come from requestData.
     */
    void initializeWithStoredZones(Context context, RequestData requestData, IMediationInitializationListener initializationListener);

    /**
     * True for null, empty or unknown zones, and for every zone before the first configure.
     */
    boolean isZoneUnconfigured(String zoneId);

    /**
     * Returns an instance of IAdColonyInterstitialAd, is used to load and show AdColony's
     * interstitial ad.
     *
     * @return an instance of IAdColonyInterstitialAd
     */
    @Nullable IAdColonyInterstitialAd createInterstitialAd();

    /**
     * Returns an instance of IAdColonyRewardedAd, is used to load and show AdColony's
     * rewarded ad.
     *
     * @return an instance of IAdColonyRewardedAd
     */
    @Nullable IAdColonyRewardedAd createRewardedAd();

    /**
     * Returns an instance of IAdColonyBannerAd, is used to load and show AdColony's
     * banner ad.
     *
     * @return an instance of IAdColonyBannerAd
     */
    @Nullable IAdColonyBannerAd createBannerAd();
}
