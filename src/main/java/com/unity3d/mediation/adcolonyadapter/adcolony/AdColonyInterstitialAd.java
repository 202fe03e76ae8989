/*
 * Wraps one interstitial ad. load stores the load listener and passes the zone id, an options
 * object and the shared callback adListener to a_2.a. The callbacks store the returned ad and
 * relay events to whichever listeners are stored when they fire. show works only after a load
 * callback has stored an ad; otherwise it reports AD_NOT_LOADED. A later load or show replaces the
 * listener that earlier callbacks would reach.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import com.adcolony.sdk.a_2;
import com.adcolony.sdk.b_2;
import com.adcolony.sdk.j;
import com.adcolony.sdk.k;
import com.adcolony.sdk.o;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

@SuppressWarnings("ConstantConditions")
public class AdColonyInterstitialAd implements IAdColonyInterstitialAd {
    private j ad;
    private IMediationInterstitialLoadListener loadListener;
    private IMediationInterstitialShowListener showListener;

    @Override
    public void load(String zoneId, IMediationInterstitialLoadListener loadListener, RequestData requestData) {
        this.loadListener = loadListener;
        b_2 adOptions = new b_2();

        // requestData may be null here; markup is added under the adm key only when it is
        // non-empty.
        if (requestData != null) {
            String adMarkup = requestData.getAdMarkup();

            if (adMarkup != null && !adMarkup.isEmpty()) {
                adOptions.a("adm", adMarkup);
            }
        }

        a_2.a(zoneId, adListener, adOptions);
    }

    @Override public void show(IMediationInterstitialShowListener showListener)
    {
        this.showListener = showListener;

        // Fails without touching the SDK when no ad came back from load or ad.f() returns true.
        if (isAdAvailable()) {
            ad.a();
        } else {
            showListener.onFailed(AdapterShowError.AD_NOT_LOADED, "AdColony Ad is null or has expired");
        }
    }

    private boolean isAdAvailable()
    {
        return ad != null && !ad.f();
    }

    /**
     * Created once per instance, so every load on this object reports through the same callback
     * set, and a second load's callback overwrites the stored ad.
     */
    private final k adListener = new k() {
        @Override public void a(j ad) {
            AdColonyInterstitialAd.this.ad = ad;

            if (loadListener != null) {
                loadListener.onLoaded();
            }
        }

        @Override public void a(o zone)
        {
            if (loadListener != null) {
                loadListener.onLoadFailed(AdapterLoadError.NO_FILL,
                                 "AdColony experienced a load error : "
                                 + "Request not filled for zone "
                                 + zone.a());
            }
        }

        @Override public void b(j ad)
        {
            // Each show-start callback reports both onShown and onImpression.
            if (showListener != null) {
                showListener.onShown();
                showListener.onImpression();
            }
        }

        @Override public void c(j ad)
        {
            if (showListener != null) {
                showListener.onClosed();
            }
        }

        @Override public void f(j ad)
        {
            if (showListener != null) {
                showListener.onClicked();
            }
        }
    };
}
