/*
 * Builds AdColony-backed rewarded ads for the mediation layer. Each call to createRewardedAd
 * creates one AdColony rewarded object and one set of rewarded request data, then returns an ad
 * that closes over both. The request data holds the base configuration plus two dialog flags read
 * from optional adapter parameters. load initializes the AdColony wrapper first, and only on
 * success checks the zone and starts the AdColony load. Both failure paths report through the load
 * listener. show and getAdSourceId reuse the captured object and request data.
 */
package com.unity3d.mediation.adcolonyadapter;

import android.content.Context;

import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyAds;
import com.unity3d.mediation.adcolonyadapter.adcolony.IAdColonyAds;
import com.unity3d.mediation.adcolonyadapter.adcolony.IAdColonyRewardedAd;
import com.unity3d.mediation.adcolonyadapter.adcolony.RequestData;
import com.unity3d.mediation.adcolonyadapter.adcolony.RewardedAdRequestData;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAdapter;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;

/**
 * The AdColony Rewarded Adapter
 */
public class RewardedAdapter implements IMediationRewardedAdapter {
  /**
   * There is one wrapper per adapter instance, and every rewarded ad this adapter creates shares
   * it for initialization, zone checks and ad creation.
   */
  private final IAdColonyAds adColonyAds = new AdColonyAds();

  @Override
  public IMediationAd createAd(final Context context, final MediationAdapterConfiguration adapterConfiguration) {
    // The generic factory entry point delegates here, so it always returns a rewarded ad.
    return createRewardedAd(context, adapterConfiguration);
  }

  /**
   * Create the rewarded ad
   * @param context The Android context
   * @param adapterConfiguration The configuration
   * @return The new Rewarded ad
   */
  public IMediationRewardedAd createRewardedAd(final Context context,
                                               final MediationAdapterConfiguration adapterConfiguration) {
    // These are created once per call and captured by the anonymous ad, so each load and show on
    // the returned ad uses this same AdColony object and request data.
    final IAdColonyRewardedAd rewardedAd = adColonyAds.createRewardedAd();
    final RewardedAdRequestData requestData = createRewardedRequestData(adapterConfiguration);

    return new IMediationRewardedAd() {
      @Override
      public void load(final IMediationRewardedLoadListener listener) {
        // Initialization is requested on every load, and the actual load runs only inside the
        // success callback.
        adColonyAds.initialize(context, requestData, new IMediationInitializationListener() {
          @Override
          public void onInitialized() {
            String zoneId = requestData.getZoneId();
            // If the wrapper reports the zone as unconfigured, the load ends with
            // ADAPTER_PARAM_FAILURE and the AdColony load is never started.
            if (adColonyAds.isZoneUnconfigured(zoneId)) {
              listener.onLoadFailed(AdapterLoadError.ADAPTER_PARAM_FAILURE, "AdColony experienced a load error: zoneId is null or invalid");
              return;
            }
            // Unlike the interstitial path, no separate zone id is passed here; the rewarded load
            // gets the whole request data, including the dialog flags.
            rewardedAd.load(requestData, listener);
          }

          @Override
          public void onInitializationFailed(AdapterInitializationError adapterInitializationError, String message) {
            // The fixed prefix is followed by the initialization error's string form and the
            // message, joined with " : ".
            listener.onLoadFailed(AdapterLoadError.INITIALIZATION_ERROR, "AdColony experienced a load error: " + adapterInitializationError + " : " + message);
          }
        });
      }

      @Override
      public void show(final Context context, final IMediationRewardedShowListener mediationShowListener) {
        rewardedAd.show(mediationShowListener);
      }

      @Override
      public String getAdSourceId() {
        // The zone id from the rewarded request data serves as the ad source id.
        return requestData.getZoneId();
      }
    };
  }

  /**
   * Reads two optional string adapter parameters and turns them into booleans for the AdColony
   * rewarded request.
   */
  private RewardedAdRequestData createRewardedRequestData(MediationAdapterConfiguration adapterConfiguration) {
    // Options for ad configuration
    final String confirmationDialogEnabledKey = "confirmationDialogEnabled";
    final String resultDialogEnabledKey = "resultDialogEnabled";

    // Check if the optional params are set before proceeding
    boolean confirmationDialogEnabled = false;
    boolean resultDialogEnabled = false;
    String confirmationEnabledParam = adapterConfiguration.getAdapterParameter(confirmationDialogEnabledKey);
    String resultEnabledParam = adapterConfiguration.getAdapterParameter(resultDialogEnabledKey);
    if (confirmationEnabledParam != null) {
      // Boolean.parseBoolean returns true only for "true" in any letter case, so values such as
      // "TRUE" give true while "yes" or "1" give false.
      confirmationDialogEnabled = Boolean.parseBoolean(confirmationEnabledParam);
    }
    if (resultEnabledParam != null) {
      resultDialogEnabled = Boolean.parseBoolean(resultEnabledParam);
    }
    // Combines the base request data built from the same configuration with the two dialog flags.
    return new RewardedAdRequestData(RequestData.fromConfiguration(adapterConfiguration), confirmationDialogEnabled, resultDialogEnabled);
  }
}
