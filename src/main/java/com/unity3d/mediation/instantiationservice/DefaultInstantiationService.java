/*
 * Keeps the seven collaborators it is constructed with in final fields and declares no methods of
 * its own. AdUtils.createInstantiationService returns this class when its boolean flag is false
 * and NoOpInstantiationService when it is true, as AdUtilsTest checks.
 */
package com.unity3d.mediation.instantiationservice;

import com.unity3d.mediation.AdContext;
import com.unity3d.mediation.TimeSource;
import com.unity3d.mediation.deviceinfo.DeviceInfo;
import com.unity3d.mediation.tracking.AdTracker;
import com.unity3d.mediation.tracking.TrackingSender;
import com.unity3d.mediation.utilities.Utilities;

/** The instantiation service used while the feature is active; it keeps what it is given. */
public class DefaultInstantiationService implements AdInstantiationService {
  private final AdContext adContext;
  private final AdTracker adTracker;
  private final InstantiationConfig instantiationConfig;
  private final TrackingSender trackingSender;
  private final Utilities utilities;
  private final DeviceInfo deviceInfo;
  private final TimeSource timeSource;

  /**
   * Stores each argument exactly as passed, with no null checks, and every field is final, so none
   * can be swapped after construction.
   */
  public DefaultInstantiationService(AdContext adContext, AdTracker adTracker,
                                     InstantiationConfig instantiationConfig,
                                     TrackingSender trackingSender, Utilities utilities,
                                     DeviceInfo deviceInfo, TimeSource timeSource) {
    this.adContext = adContext;
    this.adTracker = adTracker;
    this.instantiationConfig = instantiationConfig;
    this.trackingSender = trackingSender;
    this.utilities = utilities;
    this.deviceInfo = deviceInfo;
    this.timeSource = timeSource;
  }
}
