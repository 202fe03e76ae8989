/*
 * Holds one AdColony banner view at a time. load asks a_2.a for a view with the zone and size,
 * then reports onLoaded when a view came back, or a NO_FILL failure naming the zone when it got
 * null. getView hands out that view, which is null before any load, after a failed load and after
 * destroy.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import android.view.View;
import android.view.ViewGroup;

import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.a_2;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;

public class AdColonyBannerAd implements IAdColonyBannerAd {
    private View view;

    @Override public void load(String zoneId, AdColonyAdSize size, IMediationBannerListener listener)
    {
        view = a_2.a(zoneId, size);

        if (view != null) {
            listener.onLoaded();
        } else {
            listener.onLoadFailed(AdapterLoadError.NO_FILL,
                                  "AdColony experienced a load error : "
                                  + "Request not filled for zone "
                                  + zoneId);
        }
    }

    @Override public View getView()
    {
        return view;
    }

    /**
     * Takes the view off the screen, if it was put on one, and lets it go.
     */
    @Override public void destroy()
    {
        // The instanceof test is false for a null parent too, so a view that was never added to a
        // layout is just dropped.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Clearing the field makes getView return null afterwards and turns a second destroy into
        // a no-op.
        view = null;
    }
}
