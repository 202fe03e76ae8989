package com.unity3d.mediation.mediationadapter;

import android.content.Context;

/** Initializes an ad network and fetches its header bidding token. */
public interface IMediationInitializationAdapter {
  /**
   * AdapterExample calls this on a newly created adapter, not on the one it initialized.
   */
  void getHeaderBiddingToken(Context context, AdUnitFormat adUnitFormat, IHeaderBiddingTokenFetchListener listener);

  void initialize(Context context, IMediationInitializationListener listener, MediationAdapterConfiguration parameters);
}
