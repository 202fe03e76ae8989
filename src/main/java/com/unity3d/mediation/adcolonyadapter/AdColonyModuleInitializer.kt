/*
 * Registers the AdColony adapter provider with MediationAdaptersManager under the AdColony network
 * when androidx.startup runs this initializer.
 */
package com.unity3d.mediation.adcolonyadapter

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager

/**
 * Startup creates this class by reflection, so it must survive code shrinking.
 */
@Keep
class AdColonyModuleInitializer : Initializer<Unit> {

    /**
     * Registers the network adapter with [MediationAdaptersManager].
     */
    override fun create(context: Context) {
        MediationAdaptersManager.registerAdNetwork(
                AdColonyAdaptersProvider.adNetwork,
                AdColonyAdaptersProvider()
        )
    }

    /**
     * No other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
