package com.unity3d.mediation.mediationadapter

import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAdapter
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAdapter
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAdapter

/**
 * Creates one ad network's adapters; each create method of an ad type returns null where the
 * network doesn't support ads of that type.
 */
abstract class MediationAdaptersProvider {
    /**
     * Both versions end up in AdapterSummary's description.
     */
    abstract val version: String

    abstract val sdkVersion: String

    /**
     * Non-null, unlike the three ad-type create methods.
     */
    abstract fun createInitializationAdapter(): IMediationInitializationAdapter

    /**
     * Callers must check for null before creating ads of this type.
     */
    abstract fun createInterstitialAdapter(): IMediationInterstitialAdapter?

    abstract fun createRewardedAdapter(): IMediationRewardedAdapter?

    abstract fun createBannerAdapter(): IMediationBannerAdapter?
}
