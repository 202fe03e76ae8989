/*
 * Checks AdUtils: the conversions from proto enums to adapter enums, the current time as a
 * protobuf Timestamp, elapsed time on the device clock, and which instantiation service the flag
 * picks.
 */
package com.unity3d.mediation.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.google.protobuf.Timestamp;
import com.unity3d.mediation.instantiationservice.DefaultInstantiationService;
import com.unity3d.mediation.instantiationservice.NoOpInstantiationService;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.tracking.v2.proto.AdUnitType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {
  @Test
  public void adUnitTypesMapToFormatsByOrdinal() {
    // AD_UNIT_TYPE_UNSPECIFIED maps to UNRECOGNIZED, and the other three map to the format of the
    // same name, in the order AdUnitType declares them.
    assertEquals(List.of(Enums.AdUnitFormat.UNRECOGNIZED, Enums.AdUnitFormat.REWARDED,
        Enums.AdUnitFormat.INTERSTITIAL, Enums.AdUnitFormat.BANNER),
        Arrays.stream(AdUnitType.values()).map(AdUtils::toAdUnitFormat).toList());
  }

  @Test
  public void networkNamesMapToNetworksByOrdinalAndNullToUnknown() {
    // The two enums list their values in the same order, so the mapped list must equal
    // AdNetwork.values(), with UNRECOGNIZED ending as UNKNOWN.
    assertEquals(List.of(AdNetwork.values()),
        Arrays.stream(Enums.AdNetworkName.values()).map(AdUtils::toAdNetwork).toList());
    assertEquals(AdNetwork.UNKNOWN, AdUtils.toAdNetwork(null));
  }

  @Test
  public void currentTimestampSplitsMillisIntoSecondsAndNanos() {
    long before = System.currentTimeMillis();
    Timestamp timestamp = AdUtils.currentTimestamp();
    // Rebuilds the milliseconds. For example, 1700 seconds and 250000000 nanos give 1700 * 1000 +
    // 250 = 1700250.
    long millis = timestamp.getSeconds() * 1000 + timestamp.getNanos() / 1000000;

    // The nanos hold whole milliseconds only, and they stay below one second, so the seconds carry
    // the rest.
    assertEquals(0, timestamp.getNanos() % 1000000);
    assertTrue(timestamp.getNanos() < 1000000000);
    assertTrue(millis >= before && millis <= System.currentTimeMillis());
  }

  @Test
  public void elapsedSinceIsZeroWithoutReference() {
    // A reference of 0 means no reference and yields 0, not the whole uptime.
    assertEquals(0, AdUtils.elapsedSince(0));
    // The test expects exactly 250, so the clock must not advance between the two calls.
    assertEquals(250, AdUtils.elapsedSince(SystemClock.elapsedRealtime() - 250));
  }

  @Test
  public void createInstantiationServiceFollowsItsFlag() {
    // The flag alone chooses the class: true gives NoOpInstantiationService and false gives
    // DefaultInstantiationService, even with every other argument null.
    assertTrue(AdUtils.createInstantiationService(null, null, null, null, true, null, null) instanceof NoOpInstantiationService);
    assertTrue(AdUtils.createInstantiationService(null, null, null, null, false, null, null) instanceof DefaultInstantiationService);
  }
}
