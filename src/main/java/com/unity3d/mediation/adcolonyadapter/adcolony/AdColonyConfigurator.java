/*
 * Thin wrapper over AdColony SDK calls: configure forwards its arguments to a_2.a and returns that
 * result, and createOptions builds an options object from a request's consent values.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import android.app.Application;

import com.adcolony.sdk.a_2;
import com.adcolony.sdk.f;

public class AdColonyConfigurator {
    public static boolean configure(
            Application application,
            f options,
            String appId,
            String[] zoneIds)
    {
        return a_2.a(application, options, appId, zoneIds);
    }

    public static f createOptions(RequestData requestData)
    {
        f options = new f();
        options.a(true);

        String gdprConsent = requestData.getGdprConsent();
        // Each consent key is set only when the request carries a value, so a status that maps to
        // null adds nothing for that law.
        if (gdprConsent != null) {
            options.a("GDPR", true);
            options.a("GDPR", gdprConsent);
        }

        String ccpaConsent = requestData.getCcpaConsent();
        if (ccpaConsent != null) {
            options.a("CCPA", true);
            options.a("CCPA", ccpaConsent);
        }

        return options;
    }
}
