package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;

import java.util.Map;

/** The parameters and privacy consents that the host hands to an adapter. */
public class MediationAdapterConfiguration {
  private final Map<String, String> adapterParameters;
  private final Map<AdapterDataPrivacyLaw, AdapterConsentStatus> privacyConsents;

  public MediationAdapterConfiguration(Map<String, String> adapterParameters,
                                       Map<AdapterDataPrivacyLaw, AdapterConsentStatus> privacyConsents) {
    // Keeps the maps themselves, not copies, so later changes by the caller show through. A null
    // parameter map makes getAdapterParameter throw NullPointerException.
    this.adapterParameters = adapterParameters;
    this.privacyConsents = privacyConsents;
  }

  /** Returns the parameter, or null when it is absent. */
  public String getAdapterParameter(String key) {
    return adapterParameters.get(key);
  }

  public Map<AdapterDataPrivacyLaw, AdapterConsentStatus> getPrivacyConsents() {
    // Returns the held map itself. In AdapterExample it comes from Map.of and cannot be changed.
    return privacyConsents;
  }
}
