package com.unity3d.mediation.mediationadapter.errors;

/** The causes of a failed show. */
public enum AdapterShowError {
  /**
   * The only cause that either show listener's onFailed can carry.
   */
  AD_NOT_LOADED
}
