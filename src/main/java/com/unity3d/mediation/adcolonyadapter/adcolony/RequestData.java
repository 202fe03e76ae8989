/*
 * Holds, in final fields, the values the adapter needs per request: app id, zone ids, a single
 * zone id, GDPR and CCPA consent strings and ad markup. fromConfiguration builds it from the
 * configuration's adapter parameters and privacy map. The getters replace a null app id or zone id
 * with an empty string and null zone ids with an empty array, so callers null-check only consent
 * and markup.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import androidx.annotation.Nullable;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;

import java.util.Map;

public class RequestData {
    private final String appId;
    private final String gdprConsent;
    private final String ccpaConsent;
    private final String zoneId;
    private final String[] zoneIds;
    private final String adMarkup;

    /**
     * All fields null, so the getters yield an empty app id, an empty zone id and an empty zone
     * array.
     */
    public static RequestData empty()
    {
        return new RequestData(null, null, null, null, null, null);
    }

    public RequestData(
            @Nullable String appId,
            @Nullable String[] zoneIds,
            @Nullable String zoneId,
            @Nullable String gdprConsent,
            @Nullable String ccpaConsent,
            @Nullable String adMarkup)
    {
        this.appId = appId;
        this.zoneId = zoneId;
        this.zoneIds = zoneIds;
        this.gdprConsent = gdprConsent;
        this.ccpaConsent = ccpaConsent;
        this.adMarkup = adMarkup;
    }

    public String getAppId()
    {
        return appId == null ? "" : appId;
    }

    public String[] getZoneIds()
    {
        return zoneIds == null ? new String[0] : zoneIds;
    }

    public String getZoneId()
    {
        return zoneId == null ? "" : zoneId;
    }

    @Nullable public String getGdprConsent()
    {
        return gdprConsent;
    }

    @Nullable public String getCcpaConsent()
    {
        return ccpaConsent;
    }

    @Nullable public String getAdMarkup()
    {
        return adMarkup;
    }

    public static RequestData fromConfiguration(MediationAdapterConfiguration configuration)
    {
        Map<AdapterDataPrivacyLaw, AdapterConsentStatus> dataPrivacy = configuration.getPrivacyConsents();
        String appId = configuration.getAdapterParameter("appId");
        String zoneId = configuration.getAdapterParameter("zoneId");
        String configuredZoneIds = configuration.getAdapterParameter("configuredZoneIds");
        // The comma-separated parameter is split without trimming: "z1, z2" yields "z1" and " z2";
        // a null or empty parameter yields an empty array.
        String[] zoneIds = configuredZoneIds == null || configuredZoneIds.isEmpty() ?
                new String[0] :
                configuredZoneIds.split(",");

        String gdprConsent = toConsentValue(dataPrivacy.get(AdapterDataPrivacyLaw.GDPR));
        String ccpaConsent = toConsentValue(dataPrivacy.get(AdapterDataPrivacyLaw.CCPA));

        String adMarkup = configuration.getAdapterParameter("adm");

        return new RequestData(appId, zoneIds, zoneId, gdprConsent, ccpaConsent, adMarkup);
    }

    @Nullable private static String toConsentValue(AdapterConsentStatus consentStatus)
    {
        // GIVEN maps to "1", DENIED to "0", and a missing or any other status to null, which
        // createOptions treats as no consent key.
        if (consentStatus == null) return null;

        switch (consentStatus) {
            case GIVEN:
                return "1";
            case DENIED:
                return "0";
            default:
                return null;
        }
    }
}
