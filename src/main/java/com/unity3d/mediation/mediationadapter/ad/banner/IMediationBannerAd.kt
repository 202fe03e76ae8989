package com.unity3d.mediation.mediationadapter.ad.banner

import android.view.View

/**
 * An ad network's banner ad, which provides its view once loaded.
 */
interface IMediationBannerAd {
    val zoneId: String

    fun load(listener: IMediationBannerListener)

    /**
     * The view arrives through the listener rather than as a return value. AdapterExample asks for
     * it after load.
     */
    fun provideBannerView(onBannerReady: OnBannerViewReadyListener)

    fun destroy()

    interface OnBannerViewReadyListener {
        fun onBannerViewReady(bannerView: View)
    }
}
