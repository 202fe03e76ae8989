/*
 * Stand-in for the ad network's SDK, which no registry serves: it has no screen and no server.
 * It keeps for the process what configure sets, fills requests for the configured zones and
 * plays a full-screen ad at once when it is shown.
 */
package com.adcolony.sdk;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

/** The SDK's entry point: configuration, ad requests and the reward listener. */
public class a_2 {
    static Application application;
    static String appId;
    static String[] zoneIds = new String[0];
    static f appOptions;
    static AdColonyRewardListener rewardListener;

    /** The options of the last full-screen request, so that a host can check what reached it. */
    public static b_2 lastRequestOptions;

    /** Configures the SDK; an empty app id or no zones leave it unconfigured and give false. */
    public static boolean a(Application application, f options, String appId, String[] zoneIds)
    {
        boolean valid = appId != null && !appId.isEmpty() && zoneIds != null && zoneIds.length > 0;
        a_2.application = application;
        a_2.appOptions = options;
        a_2.appId = valid ? appId : null;
        a_2.zoneIds = valid ? zoneIds.clone() : new String[0];
        return valid;
    }

    /** Replaces the app options; the zones stay as they are. */
    public static void a(f options)
    {
        appOptions = options;
    }

    /** Requests a full-screen ad: filled for a configured zone, else not filled. */
    public static void a(String zoneId, k listener, b_2 adOptions)
    {
        lastRequestOptions = adOptions;

        if (isConfigured(zoneId)) {
            listener.a(new j(zoneId, listener, adOptions));
        } else {
            listener.a(new o(zoneId));
        }
    }

    public static void a(AdColonyRewardListener listener)
    {
        rewardListener = listener;
    }

    /** Requests a banner: a view of the given size for a configured zone, else null (not filled). */
    public static View a(String zoneId, AdColonyAdSize size)
    {
        if (!isConfigured(zoneId)) {
            return null;
        }
        View view = new View(application);
        view.setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
        return view;
    }

    static boolean isConfigured(String zoneId)
    {
        return Arrays.asList(zoneIds).contains(zoneId);
    }
}
