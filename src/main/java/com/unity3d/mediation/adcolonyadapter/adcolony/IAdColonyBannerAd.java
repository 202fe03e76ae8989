package com.unity3d.mediation.adcolonyadapter.adcolony;

import android.view.View;

import com.adcolony.sdk.AdColonyAdSize;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerListener;

/**
 * Each instance holds a single loaded banner view, and failures are reported through the listener.
 */
public interface IAdColonyBannerAd {
    /**
     * Loads an AdColony banner ad
     *
     * @param zoneId The AdColony's unique identifier for different zone or placement
     * @param size The banner's size in pixels
     * @param listener Listener to get the callbacks related to the loading process
     */
    void load(String zoneId, AdColonyAdSize size, IMediationBannerListener listener);

    /**
     * Returns the loaded banner's view
     */
    View getView();

    /**
     * Releases the loaded banner's view
     */
    void destroy();
}
