package com.unity3d.mediation.mediationadapter

/**
 * Names a network's adapter and describes its version and its SDK's version.
 */
class AdapterSummary(adNetwork: AdNetwork, adapterVersion: String, sdkVersion: String) {
    val name: String = "$adNetwork adapter"

    /**
     * Uses the enum's name: ADCOLONY with versions A and S gives "ADCOLONY adapter A, SDK S".
     */
    val description: String = "$name $adapterVersion, SDK $sdkVersion"
}
