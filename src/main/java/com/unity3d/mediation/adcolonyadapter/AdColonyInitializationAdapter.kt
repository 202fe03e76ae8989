/*
 * Initializes the AdColony SDK for mediation and fetches header bidding tokens through AdColony
 * signal collection. initialize first checks that the configuration has an app id and at least one
 * zone id, then hands the request data to AdColonyAds and maps its callbacks onto the caller's
 * listener. The accepted request data is kept in a companion field that every instance shares.
 * getHeaderBiddingToken reuses that field, so a token fetch made before any successful check uses
 * the value from RequestData.empty().
 */
package com.unity3d.mediation.adcolonyadapter

import android.content.Context
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonySignalsListener
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyAds
import com.unity3d.mediation.adcolonyadapter.adcolony.IAdColonyAds
import com.unity3d.mediation.adcolonyadapter.adcolony.RequestData
import com.unity3d.mediation.mediationadapter.AdUnitFormat
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError
import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError

class AdColonyInitializationAdapter : IMediationInitializationAdapter {
    private val logTag = AdColonyInitializationAdapter::class.simpleName
    private val adColonyAds: IAdColonyAds = AdColonyAds()

    override fun getHeaderBiddingToken(context: Context, adUnitFormat: AdUnitFormat, listener: IHeaderBiddingTokenFetchListener) {
        // No listener is passed here, so the token fetch does not wait for this initialization to
        // report success or failure before collecting signals.
        adColonyAds.initializeWithStoredZones(context, requestData, null)
        AdColony.collectSignals(object : AdColonySignalsListener() {
            override fun onSuccess(headerBiddingToken: String) {
                listener.onTokenFetched(headerBiddingToken)
            }

            // The SDK callback gives no detail, so a failure always reports AD_NETWORK_ERROR with
            // a fixed message.
            override fun onFailure() {
                listener.onTokenFetchFailed(
                        HeaderBiddingTokenError.AD_NETWORK_ERROR,
                        "AdColony failed to retrieve header bidding token."
                )
            }
        })
    }

    override fun initialize(context: Context, listener: IMediationInitializationListener, parameters: MediationAdapterConfiguration) {
        val initializationRequestData = RequestData.fromConfiguration(parameters)

        // The app id is checked before the zone list, so a configuration missing both reports only
        // the app id message.
        if (initializationRequestData.appId.isEmpty()) {
            val message = logTag + " AdColony's initialization not started. " +
                    "Ensure adColony's applicationId is populated on the dashboard."
            listener.onInitializationFailed(AdapterInitializationError.ADAPTER_PARAM_FAILURE, message)
            return
        }

        if (initializationRequestData.zoneIds.size == 0) {
            val message = logTag + " AdColony's initialization not started. " +
                    "zoneID list is empty."
            listener.onInitializationFailed(AdapterInitializationError.ADAPTER_PARAM_FAILURE, message)
            return
        }

        adColonyAds.initialize(context, initializationRequestData, object : IMediationInitializationListener {
            override fun onInitialized() {
                listener.onInitialized()
            }

            // The network's own error code and message are dropped and replaced with
            // ADAPTER_AD_NETWORK_ERROR and a generic message.
            override fun onInitializationFailed(error: AdapterInitializationError, msg: String) {
                listener.onInitializationFailed(
                        AdapterInitializationError.ADAPTER_AD_NETWORK_ERROR, "$logTag Initialization Failed."
                )
            }
        })

        // This line is reached only when both checks pass, so a rejected configuration leaves the
        // previous value in place for later token fetches.
        requestData = initializationRequestData
    }

    companion object {

        /**
         * Shared by all instances in the process and overwritten by each initialize that passes
         * validation.
         */
        private var requestData: RequestData = RequestData.empty()
    }
}
