/*
 * Wraps one rewarded ad with the same load, availability and callback flow as the interstitial
 * wrapper, plus a reward step. load copies the prompt and reward-confirmation flags and any ad
 * markup from the request into the options object before calling a_2.a with the zone id. show
 * registers handleReward through a_2.a before checking availability. handleReward forwards a
 * reward to the current show listener only when reward.c() is true.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import com.adcolony.sdk.a_2;
import com.adcolony.sdk.b_2;
import com.adcolony.sdk.j;
import com.adcolony.sdk.k;
import com.adcolony.sdk.l;
import com.adcolony.sdk.o;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;

@SuppressWarnings("ConstantConditions")
public class AdColonyRewardedAd implements IAdColonyRewardedAd {
    private j ad;
    private IMediationRewardedLoadListener loadListener;
    private IMediationRewardedShowListener showListener;

    @Override public void load(RewardedAdRequestData requestData,
            IMediationRewardedLoadListener loadListener)
    {
        this.loadListener = loadListener;
        b_2 adOptions = new b_2();
        adOptions.a(requestData.isPromptEnabled());
        adOptions.b(requestData.isRewardConfirmationEnabled());
        String adMarkup = requestData.getAdMarkup();

        if (adMarkup != null && !adMarkup.isEmpty()) {
            adOptions.a("adm", adMarkup);
        }

        // getZoneId returns an empty string, never null, when the request has no zone id.
        a_2.a(requestData.getZoneId(), adListener, adOptions);
    }

    @Override public void show(IMediationRewardedShowListener showListener)
    {
        this.showListener = showListener;
        // Registered before the availability check, so this happens even when show then fails with
        // AD_NOT_LOADED; handleReward reads the showListener set on the line above.
        a_2.a(this::handleReward);

        if (isAdAvailable()) {
            ad.a();
        } else {
            showListener.onFailed(AdapterShowError.AD_NOT_LOADED, "AdColony Ad is null or has expired");
        }
    }

    private void handleReward(l reward)
    {
        if (reward.c()) {
            showListener.onUserRewarded(new AdColonyRewardResult(reward));
        }
    }

    private boolean isAdAvailable()
    {
        return ad != null && !ad.f();
    }

    /**
     * Built once per instance, so events from every load of this object reach the listeners held
     * at the time they fire.
     */
    private final k adListener = new k() {
        @Override public void a(j ad)
        {
            AdColonyRewardedAd.this.ad = ad;

            if (loadListener != null) {
                loadListener.onLoaded();
            }
        }

        @Override public void a(o zone)
        {
            if (loadListener != null) {
                loadListener.onLoadFailed(AdapterLoadError.NO_FILL,
                        "AdColony experienced a load error : " +
                                "Request not filled for zone " + zone.a());
            }
        }

        @Override public void b(j ad)
        {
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
