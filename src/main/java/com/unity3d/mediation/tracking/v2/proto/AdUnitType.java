package com.unity3d.mediation.tracking.v2.proto;

/** The public ad unit types. */
public enum AdUnitType {
  /**
   * AdUtils maps UNSPECIFIED to Enums.AdUnitFormat.UNRECOGNIZED and each other type to the
   * same-named format.
   */
  AD_UNIT_TYPE_UNSPECIFIED,
  REWARDED,
  INTERSTITIAL,
  BANNER
}
