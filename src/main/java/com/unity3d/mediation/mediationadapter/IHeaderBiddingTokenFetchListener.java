package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;

/** Receives a fetched header bidding token, or why none was fetched. */
public interface IHeaderBiddingTokenFetchListener {
  /**
   * AdapterExample fetches an INTERSTITIAL token and prints whichever callback arrives.
   */
  void onTokenFetched(String token);

  void onTokenFetchFailed(HeaderBiddingTokenError error, String msg);
}
