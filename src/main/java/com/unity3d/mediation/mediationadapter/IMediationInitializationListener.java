package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;

/** Receives the outcome of an ad network's initialization. */
public interface IMediationInitializationListener {
  void onInitialized();

  /**
   * The error is ADAPTER_PARAM_FAILURE, ADAPTER_AD_NETWORK_ERROR or UNKNOWN, with a message.
   */
  void onInitializationFailed(AdapterInitializationError error, String msg);
}
