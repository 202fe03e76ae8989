/*
 * Declares one factory that turns a context, a pixel size and the host's configuration into a
 * banner ad that the caller then loads.
 */
package com.unity3d.mediation.mediationadapter.ad.banner;

import android.content.Context;
import android.util.Size;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;

/** Creates an ad network's banner ads. */
public interface IMediationBannerAdapter {
  IMediationBannerAd createBannerAd(Context context, Size size, MediationAdapterConfiguration parameters);
}
