/*
 * Checks how RequestData reads a MediationAdapterConfiguration: the comma-separated zone list
 * becomes an array, and each privacy consent becomes the string form the SDK is given.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;

import org.junit.Test;

import java.util.Map;

public class RequestDataTest {
  /**
   * Wraps the parameters and consents in a configuration, so each case states only the two maps.
   */
  private static RequestData fromConfiguration(Map<String, String> parameters,
                                               Map<AdapterDataPrivacyLaw, AdapterConsentStatus> consents) {
    return RequestData.fromConfiguration(new MediationAdapterConfiguration(parameters, consents));
  }

  @Test
  public void zoneListDropsATrailingCommaAndIsEmptyWhenAbsent() {
    // A trailing comma yields no empty zone, and a missing key gives an empty array rather than
    // null.
    assertArrayEquals(new String[] {"a"}, fromConfiguration(Map.of("configuredZoneIds", "a,"), Map.of()).getZoneIds());
    assertArrayEquals(new String[] {"a", "b"}, fromConfiguration(Map.of("configuredZoneIds", "a,b"), Map.of()).getZoneIds());
    assertArrayEquals(new String[0], fromConfiguration(Map.of(), Map.of()).getZoneIds());
  }

  @Test
  public void consentsBecomeOneZeroOrNull() {
    // GIVEN maps to 1 and DENIED to 0. NOT_DETERMINED, and a law with no entry (CCPA in the
    // undetermined case), map to null.
    RequestData given = fromConfiguration(Map.of(), Map.of(AdapterDataPrivacyLaw.GDPR, AdapterConsentStatus.GIVEN,
        AdapterDataPrivacyLaw.CCPA, AdapterConsentStatus.DENIED));
    RequestData undetermined = fromConfiguration(Map.of(), Map.of(AdapterDataPrivacyLaw.GDPR, AdapterConsentStatus.NOT_DETERMINED));

    assertEquals("1", given.getGdprConsent());
    assertEquals("0", given.getCcpaConsent());
    assertNull(undetermined.getGdprConsent());
    assertNull(undetermined.getCcpaConsent());
  }
}
