package com.unity3d.mediation.mediationadapter.privacy;

/** The data privacy laws that a user's consent is given under. */
public enum AdapterDataPrivacyLaw {
  /**
   * Keys of the consent map. AdapterExample gives GDPR consent and leaves CCPA out.
   */
  GDPR,
  CCPA
}
