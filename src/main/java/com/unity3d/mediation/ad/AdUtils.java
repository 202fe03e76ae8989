package com.unity3d.mediation.ad;

import android.os.SystemClock;

import com.google.protobuf.Timestamp;
import com.unity3d.mediation.AdContext;
import com.unity3d.mediation.TimeSource;
import com.unity3d.mediation.deviceinfo.DeviceInfo;
import com.unity3d.mediation.instantiationservice.AdInstantiationService;
import com.unity3d.mediation.instantiationservice.DefaultInstantiationService;
import com.unity3d.mediation.instantiationservice.InstantiationConfig;
import com.unity3d.mediation.instantiationservice.NoOpInstantiationService;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterSummary;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.tracking.AdTracker;
import com.unity3d.mediation.tracking.TrackingSender;
import com.unity3d.mediation.tracking.v2.proto.AdUnitType;
import com.unity3d.mediation.utilities.Utilities;

/** Provides static methods for Ad utilities. */
public final class AdUtils {
  /**
   * Calculates the elapsed real time since the given reference time.
   * @param since The reference time for calculating.
   * @return The time difference, or 0 if no reference.
   */
  public static long elapsedSince(long since) {
    // A zero reference means "never set", so the result is 0 rather than the full uptime.
    if (since == 0) {
      return 0;
    }
    // Both values must come from elapsedRealtime; a wall-clock reference would give a meaningless
    // difference.
    return elapsedRealtime() - since;
  }

  /** Returns the system's elapsed real time in millis, including time spent in sleep. */
  public static long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }

  /**
   * Creates an instantiation service
   * @param adContext The ad context
   * @param adTracker The ad tracker for tracking sessions and ad unit events.
   * @param instantiationConfig The config for server side ad instantiation.
   * @param trackingSender The tracking sender.
   * @param noOpInstantiation Whether to use the no-op instantiation service.
   * @param utilities The utilities class.
   * @param deviceInfo The device information.
   * @return The instantiation service
   */
  public static AdInstantiationService createInstantiationService(AdContext adContext, AdTracker adTracker,
                                                                  InstantiationConfig instantiationConfig,
                                                                  TrackingSender trackingSender,
                                                                  boolean noOpInstantiation,
                                                                  Utilities utilities,
                                                                  DeviceInfo deviceInfo) {
    if (noOpInstantiation) {
      // use NoOp instantiation service if the feature is inactive
      return new NoOpInstantiationService();
    } else {
      return new DefaultInstantiationService(adContext, adTracker, instantiationConfig, trackingSender, utilities, deviceInfo, new TimeSource());
    }
  }

  /**
   * Converts from public AdUnitType to internal AdUnitFormat
   * @param adUnitType The public AdUnitType
   * @return The internal AdUnitFormat
   */
  public static Enums.AdUnitFormat toAdUnitFormat(AdUnitType adUnitType) {
    switch (adUnitType) {
      case BANNER:
        return Enums.AdUnitFormat.BANNER;
      case INTERSTITIAL:
        return Enums.AdUnitFormat.INTERSTITIAL;
      case REWARDED:
        return Enums.AdUnitFormat.REWARDED;
      default: return Enums.AdUnitFormat.UNRECOGNIZED;
    }
  }

  /**
   * Converts from internal Ad Network to public AdNetwork
   * @param adNetworkName The internal Ad Network Name
   * @return The AdNetwork
   */
  public static AdNetwork toAdNetwork(Enums.AdNetworkName adNetworkName) {
    if (adNetworkName == null) {
      return AdNetwork.UNKNOWN;
    }

    switch (adNetworkName) {
      case ADMOB:
        return AdNetwork.ADMOB;
      case FACEBOOK:
        return AdNetwork.FACEBOOK;
      case UNITY:
        return AdNetwork.UNITY;
      case MOPUB:
        return AdNetwork.MOPUB;
      case ADCOLONY:
        return AdNetwork.ADCOLONY;
      case IRONSOURCE:
        return AdNetwork.IRONSOURCE;
      case APPLOVIN:
        return AdNetwork.APPLOVIN;
      case VUNGLE:
        return AdNetwork.VUNGLE;
      case MINTEGRAL:
        return AdNetwork.MINTEGRAL;
      case SNAPCHAT:
        return AdNetwork.SNAPCHAT;
      default:
        return AdNetwork.UNKNOWN;
    }
  }

  /**
   * Get the current client timestamp
   * @return Current timestamp
   */
  public static Timestamp currentTimestamp() {
    long timeMilli = System.currentTimeMillis();
    // Splits the millis into whole seconds plus the remainder in nanos, e.g. 1234567 ms gives
    // seconds=1234 and nanos=567000000. The remainder is always 0 to 999 ms, so the cast to int
    // cannot overflow.
    long timeSec = timeMilli / 1000L;
    return Timestamp.newBuilder()
        .setSeconds(timeSec)
        .setNanos((int) ((timeMilli - (timeSec * 1000L)) * 1000000))
        .build();
  }

  /**
   * Given an internal adNetworkName, returns adapter name
   * @param adNetworkName Internal adNetworkName value
   * @return Adapter name
   */
  public static String getAdapterName(Enums.AdNetworkName adNetworkName) {
    final AdapterSummary adapterSummary = MediationAdaptersManager.INSTANCE
        .getInfoForAdNetwork(toAdNetwork(adNetworkName));
    // "N/A" is returned when no adapter is registered for the network, including UNKNOWN.
    return adapterSummary != null ? adapterSummary.getName() : "N/A";
  }

  /**
   * Given an internal adNetworkName, returns adapter description
   * @param adNetworkName Internal adNetworkName value
   * @return Adapter description
   */
  public static String getAdapterDescription(Enums.AdNetworkName adNetworkName) {
    final AdapterSummary adapterSummary = MediationAdaptersManager.INSTANCE
        .getInfoForAdNetwork(toAdNetwork(adNetworkName));
    return adapterSummary != null ? adapterSummary.getDescription() : "N/A";
  }
}
