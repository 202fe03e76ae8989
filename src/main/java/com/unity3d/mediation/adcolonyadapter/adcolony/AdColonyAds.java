/*
 * Keeps process-wide AdColony setup state in static fields and decides on each initialize call
 * whether to configure the SDK again, only re-apply options, or refuse. Both public initialize
 * methods take the Application from the context and enter one class-synchronized method. The plain
 * one passes the request's zone ids, and the other passes the ids kept from the last configure.
 * isZoneUnconfigured reads that same kept list, and each create method returns a new ad object.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.adcolony.sdk.a_2;
import com.adcolony.sdk.f;
import com.unity3d.mediation.adcolonyadapter.AdColonyAdaptersProvider;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;

import java.util.Arrays;

@SuppressWarnings("unused")
public class AdColonyAds implements IAdColonyAds {
    /**
     * Holds the result of the last configure call; while it is true, a request with a different
     * app id is refused.
     */
    private static boolean initialized = false;
    /**
     * App id of the last configure attempt, written whether that attempt succeeded or not.
     */
    public static String appId;
    /**
     * Null until the first configure attempt, which shouldReconfigure and isZoneUnconfigured both
     * treat as nothing configured.
     */
    private static String[] zoneIds;

    @Override public void initialize(Context context, RequestData requestData,
            IMediationInitializationListener initializationListener)
    {
        Application application = (Application) context.getApplicationContext();

        initialize(application, requestData.getZoneIds(), requestData, initializationListener);
    }

    /*
      Initializes with the zone ids of the last configuration, or with none if there was none.
     */
    @Override public void initializeWithStoredZones(Context context, RequestData requestData,
            IMediationInitializationListener initializationListener)
    {
        Application application = (Application) context.getApplicationContext();

        String[] storedZoneIds = zoneIds;

        initialize(application, storedZoneIds == null ? new String[0] : storedZoneIds, requestData,
                   initializationListener);
    }

    /**
     * Synchronized on the class, as the state it guards is static, so calls made through
     * different instances are serialized against each other.
     */
    private static synchronized void initialize(
            Application application,
            String[] zoneIds,
            RequestData requestData,
            IMediationInitializationListener initializationListener)
    {
        // getAppId turns a null id into an empty string, so the isEmpty test also covers a missing
        // id.
        String requestAppId = requestData.getAppId();

        if (requestAppId != null && !requestAppId.isEmpty()) {
            // Passes when nothing is configured yet or the app id matches; after a successful
            // configure with app id A, a request with B goes to the else branch and fails.
            if (!initialized || requestAppId.equals(appId)) {
                // Only a differing zone set, or no successful configure yet, leads to a full
                // configure; see shouldReconfigure.
                if (shouldReconfigure(zoneIds)) {
                    f options = AdColonyConfigurator.createOptions(requestData);
                    boolean success = AdColonyConfigurator.configure(application, options,
                                                                     requestAppId, zoneIds);

                    if (initializationListener != null) {
                        if (success) {
                            notifyInitialized(initializationListener);
                        } else {
                            initializationListener.onInitializationFailed(
                                    AdapterInitializationError.ADAPTER_PARAM_FAILURE,
                                    "AdColony's initialization failed. Passed data invalid");
                        }
                    }

                    // The stored zones are the ones just passed to configure, so the stored-zones
                    // path keeps the list the SDK was configured with, even an empty one.
                    appId = requestData.getAppId();
                    AdColonyAds.zoneIds = zoneIds;
                    // A failed configure leaves this false, so the next call configures again and
                    // accepts any app id.
                    initialized = success;
                } else {
                    // Zones match the last successful configure: options are rebuilt from this
                    // request, so its current consent values are used, and passed to a_2.a, and
                    // success is reported without a configure call.
                    f options = AdColonyConfigurator.createOptions(requestData);
                    a_2.a(options);
                    notifyInitialized(initializationListener);
                }
            } else if (initializationListener != null) {
                initializationListener.onInitializationFailed(AdapterInitializationError.ADAPTER_PARAM_FAILURE,
                                               "AdColony's initialization failed. AdColony "
                                               + "already configured with another appID");
            }
        } else if (initializationListener != null) {
            initializationListener.onInitializationFailed(AdapterInitializationError.ADAPTER_PARAM_FAILURE,
                                           "AdColony's initialization failed. Cannot be "
                                           + "configured with an empty appID");
        }
    }

    /**
     * The adapter info is logged even when the listener is null.
     */
    private static void notifyInitialized(IMediationInitializationListener initializationListener)
    {
        if (initializationListener != null) {
            initializationListener.onInitialized();
        }

        MediationAdaptersManager.INSTANCE.logAdapterInfo(
                AdColonyAdaptersProvider.Metadata.getAdapterInfo());
    }

    /**
     * Before any configure, no zone list is stored, so every zone counts as unconfigured.
     */
    @Override public boolean isZoneUnconfigured(String zoneId)
    {
        return zoneId == null ||
               zoneId.isEmpty() ||
               zoneIds == null ||
               !Arrays.asList(zoneIds).contains(zoneId);
    }

    /**
     * Order is ignored: stored [z1, z2] and requested [z2, z1] have equal length and full
     * containment, so the result is false. Duplicates count too: stored [z1, z2] and requested
     * [z1, z1] also give false, as each requested id is in the stored list.
     */
    private static boolean shouldReconfigure(String[] zoneIds)
    {
        if (!AdColonyAds.initialized) return true;
        if (AdColonyAds.zoneIds == null) return true;
        if (zoneIds.length != AdColonyAds.zoneIds.length) return true;

        boolean containsAll = Arrays
                .asList(AdColonyAds.zoneIds)
                .containsAll(Arrays.asList(zoneIds));

        return !containsAll;
    }

    @Override @Nullable public IAdColonyInterstitialAd createInterstitialAd()
    {
        return new AdColonyInterstitialAd();
    }

    @Override @Nullable public IAdColonyRewardedAd createRewardedAd()
    {
        return new AdColonyRewardedAd();
    }

    @Override @Nullable public IAdColonyBannerAd createBannerAd()
    {
        return new AdColonyBannerAd();
    }
}
