/*
 * Builds mediation banner ads, each wrapping one AdColony banner object. createBannerAd creates
 * that banner and parses the request data up front. load initializes AdColony with this request
 * data and loads the zone at the requested size only after initialization reports success. An
 * initialization failure is reported to the caller as a load failure. provideBannerView and
 * destroy pass straight through to the same banner object. The internal constructor accepts any
 * IAdColonyAds, while the public no-argument one uses AdColonyAds.
 */
package com.unity3d.mediation.adcolonyadapter

import android.content.Context
import android.util.Size
import com.adcolony.sdk.AdColonyAdSize
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyAds
import com.unity3d.mediation.adcolonyadapter.adcolony.IAdColonyAds
import com.unity3d.mediation.adcolonyadapter.adcolony.RequestData
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAd
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAdapter
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerListener
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError

class BannerAdapter internal constructor(
        private val adColonyAds: IAdColonyAds
) : IMediationBannerAdapter {

    constructor() : this(AdColonyAds())

    override fun createBannerAd(context: Context, size: Size, parameters: MediationAdapterConfiguration): IMediationBannerAd {
        // The !! throws at creation time if no banner is returned, before any listener exists to
        // receive an error.
        val ad = adColonyAds.createBannerAd()!!
        val requestData = RequestData.fromConfiguration(parameters)

        return object : IMediationBannerAd {
            override fun load(listener: IMediationBannerListener) {
                val initializationListener = object : IMediationInitializationListener {
                    override fun onInitialized() {
                        // The Size dimensions pass through unchanged; for example, a 320 by 50
                        // size becomes AdColonyAdSize(320, 50).
                        ad.load(requestData.zoneId, AdColonyAdSize(size.width, size.height), listener)
                    }

                    override fun onInitializationFailed(initializationAdapterError: AdapterInitializationError?, errorMsg: String?) {
                        // Null inputs fall back to UNKNOWN and "-", so a failure with no message
                        // still yields a string ending in " : -".
                        listener.onLoadFailed(
                                AdapterLoadError.INITIALIZATION_ERROR,
                                "AdColony experienced a load error: " +
                                        (initializationAdapterError ?: AdapterInitializationError.UNKNOWN) + " : " +
                                        (errorMsg ?: "-")
                        )
                    }
                }

                // Every load call runs initialization again with this ad's request data.
                adColonyAds.initialize(context, requestData, initializationListener)
            }

            override val zoneId: String
                get() = requestData.zoneId

            override fun provideBannerView(onBannerReady: IMediationBannerAd.OnBannerViewReadyListener) {
                // The callback is invoked within this call with the wrapped banner's view.
                onBannerReady.onBannerViewReady(ad.getView())
            }

            override fun destroy() {
                ad.destroy()
            }
        }
    }
}
