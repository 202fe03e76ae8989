package com.unity3d.mediation.mediationadapter

import com.unity3d.mediation.logger.Logger
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the adapters' providers, registered by ad network when the app starts.
 */
object MediationAdaptersManager {
    /**
     * A concurrent map, so registrations and lookups may run on different threads.
     */
    private val providers = ConcurrentHashMap<AdNetwork, MediationAdaptersProvider>()

    fun registerAdNetwork(adNetwork: AdNetwork, provider: MediationAdaptersProvider) {
        // Registering a network again replaces its earlier provider.
        providers[adNetwork] = provider
    }

    /**
     * Returns the provider registered for the network, or null where none is.
     */
    fun getAdaptersProvider(adNetwork: AdNetwork): MediationAdaptersProvider? = providers[adNetwork]

    /**
     * Returns the summary of the network's adapter, or null where none is registered.
     */
    fun getInfoForAdNetwork(adNetwork: AdNetwork): AdapterSummary? =
        providers[adNetwork]?.let { AdapterSummary(adNetwork, it.version, it.sdkVersion) }

    fun logAdapterInfo(adapterSummary: AdapterSummary) {
        Logger.e(adapterSummary.description)
    }
}
