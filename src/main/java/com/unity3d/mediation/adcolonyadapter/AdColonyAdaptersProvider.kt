package com.unity3d.mediation.adcolonyadapter

import com.adcolony.sdk.AdColony
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.AdapterSummary
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter
import com.unity3d.mediation.mediationadapter.MediationAdaptersProvider
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAdapter
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAdapter
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAdapter

/**
 * Each create method returns a new adapter instance on every call; nothing is cached here.
 */
internal class AdColonyAdaptersProvider : MediationAdaptersProvider() {

    override val version: String
        get() = ADAPTER_VERSION

    /**
     * Reports the AdColony SDK's own version, while version reports this adapter's version.
     */
    override val sdkVersion: String
        get() = AdColony.getSDKVersion()

    /**
     * Creates and returns the IMediationInitializationAdapter
     *
     * @return A new instance of IMediationInitializationAdapter.
     * @see IMediationInitializationAdapter
     */
    override fun createInitializationAdapter(): IMediationInitializationAdapter {
        return AdColonyInitializationAdapter()
    }

    /**
     * Creates and returns the IMediationInterstitialAdapter, if available
     *
     * @return A new instance of IMediationInterstitialAdapter or null if ads of this type aren't
     * supported.
     * @see IMediationInterstitialAdapter
     */
    override fun createInterstitialAdapter(): IMediationInterstitialAdapter {
        return InterstitialAdapter()
    }

    /**
     * Creates and returns the IMediationRewardedAdapter, if available
     *
     * @return A new instance of IMediationRewardedAdapter or null if ads of this type aren't
     * supported.
     * @see IMediationRewardedAdapter
     */
    override fun createRewardedAdapter(): IMediationRewardedAdapter {
        return RewardedAdapter()
    }

    /**
     * The return type allows null, but this always returns a banner adapter.
     */
    override fun createBannerAdapter(): IMediationBannerAdapter? {
        return BannerAdapter()
    }

    companion object Metadata {
        /**
         * Key under which AdColonyModuleInitializer registers this provider.
         */
        val adNetwork = AdNetwork.ADCOLONY
        private const val ADAPTER_VERSION = "0.5.1"

        /**
         * Summarizes this adapter from the versions that the provider reports.
         */
        fun getAdapterInfo(): AdapterSummary {
            val provider = AdColonyAdaptersProvider()
            return AdapterSummary(adNetwork, provider.version, provider.sdkVersion)
        }
    }
}
