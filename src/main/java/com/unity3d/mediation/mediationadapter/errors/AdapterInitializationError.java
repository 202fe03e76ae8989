package com.unity3d.mediation.mediationadapter.errors;

/** The causes of a failed initialization. */
public enum AdapterInitializationError {
  /**
   * Sent through onInitializationFailed together with a message.
   */
  ADAPTER_PARAM_FAILURE,
  ADAPTER_AD_NETWORK_ERROR,
  UNKNOWN
}
