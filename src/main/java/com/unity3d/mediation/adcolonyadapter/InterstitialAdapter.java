/*
 * Builds AdColony-backed interstitial ads for the mediation layer. Each call to
 * createInterstitialAd creates one AdColony interstitial object and one set of request data, then
 * returns an ad that closes over both. Its load first initializes the AdColony wrapper and, only
 * when that succeeds, checks the zone and starts the AdColony load. Failures at either step go to
 * the load listener instead of being thrown. show and getAdSourceId reuse the same captured object
 * and zone id.
 */
package com.unity3d.mediation.adcolonyadapter;

import android.content.Context;

import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyAds;
import com.unity3d.mediation.adcolonyadapter.adcolony.IAdColonyAds;
import com.unity3d.mediation.adcolonyadapter.adcolony.IAdColonyInterstitialAd;
import com.unity3d.mediation.adcolonyadapter.adcolony.RequestData;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;

/**
 * The AdColony interstitial adapter
 */
public class InterstitialAdapter implements IMediationInterstitialAdapter {
  /**
   * There is one wrapper per adapter instance, and every ad this adapter creates shares it for
   * initialization, zone checks and ad creation.
   */
  private final IAdColonyAds adColonyAds = new AdColonyAds();

  @Override
  public IMediationAd createAd(final Context context, final MediationAdapterConfiguration adapterConfiguration) {
    // The generic factory entry point delegates here, so it always returns an interstitial ad.
    return createInterstitialAd(context, adapterConfiguration);
  }

  /**
   * Create the AdColony interstitial ad
   * @param context The Android context
   * @param adapterConfiguration The configuration
   * @return The interstitial ad
   */
  public IMediationInterstitialAd createInterstitialAd(final Context context,
                                                       final MediationAdapterConfiguration adapterConfiguration) {
    // These are created once per call and captured by the anonymous ad, so repeated load and show
    // calls on the returned ad all act on this same AdColony object and request data.
    final IAdColonyInterstitialAd interstitialAd = adColonyAds.createInterstitialAd();
    final RequestData requestData = RequestData.fromConfiguration(adapterConfiguration);

    return new IMediationInterstitialAd() {
      @Override
      public void load(final IMediationInterstitialLoadListener listener) {
        // Initialization is requested on every load, and the actual load waits until the
        // initialization callback fires.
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
            interstitialAd.load(zoneId, listener, requestData);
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
      public void show(final Context context, final IMediationInterstitialShowListener mediationShowListener) {
        interstitialAd.show(mediationShowListener);
      }

      @Override
      public String getAdSourceId() {
        // The zone id from the request data serves as the ad source id.
        return requestData.getZoneId();
      }
    };
  }
}
