package com.unity3d.mediation.mediationadapter.errors;

/** The causes of a failed header bidding token fetch. */
public enum HeaderBiddingTokenError {
  /**
   * The only cause onTokenFetchFailed can carry. Details go in the message.
   */
  AD_NETWORK_ERROR
}
