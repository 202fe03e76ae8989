package com.unity3d.mediation.mediationadapter;

/** The ad formats that adapters serve. */
public enum AdUnitFormat {
  /**
   * Has no unknown member, unlike Enums.AdUnitFormat with its UNRECOGNIZED.
   */
  INTERSTITIAL,
  REWARDED,
  BANNER
}
