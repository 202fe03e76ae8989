package com.unity3d.mediation.mediationadapter;

/** The ad networks that adapters are registered for. */
public enum AdNetwork {
  /**
   * Order must match Enums.AdNetworkName, with UNKNOWN paired to UNRECOGNIZED, as AdUtilsTest maps
   * by position.
   */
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
  UNKNOWN
}
