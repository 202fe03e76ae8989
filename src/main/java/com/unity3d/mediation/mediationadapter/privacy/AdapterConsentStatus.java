package com.unity3d.mediation.mediationadapter.privacy;

/** A user's consent under one data privacy law. */
public enum AdapterConsentStatus {
  /**
   * NOT_DETERMINED is its own value, distinct from a law that is absent from the consent map.
   */
  GIVEN,
  DENIED,
  NOT_DETERMINED
}
