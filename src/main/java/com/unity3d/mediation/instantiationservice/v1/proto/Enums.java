/*
 * Groups the instantiation service's ad format and network enums, each ending in UNRECOGNIZED.
 */
package com.unity3d.mediation.instantiationservice.v1.proto;

/** The instantiation service's enums. */
public final class Enums {
  private Enums() {
  }

  public enum AdUnitFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    UNRECOGNIZED
  }

  /**
   * Lists its ten networks in the same order as AdNetwork, so UNRECOGNIZED sits where AdNetwork
   * has UNKNOWN.
   */
  public enum AdNetworkName {
    ADMOB,
    FACEBOOK,
    UNITY,
    MOPUB,
    ADCOLONY,
    IRONSOURCE,
    APPLOVIN,
    VUNGLE,
    MINTEGRAL,
    SNAPCHAT,
    UNRECOGNIZED
  }
}
