/*
 * Checks how the adapter starts: registration through the androidx startup content provider,
 * initialization against the SDK's process-wide configuration, header bidding tokens, and how
 * AdColonyAds reconfigures the SDK. Each test first resets the SDK to the shared app id with zones
 * z1 and z2 through initializeSharedApp, which AdColonyAdTypesTest also calls. Outcomes are read
 * from the ordered events of a Recorder. Tokens come from AdColony.collectSignals, which encodes
 * the configured app id and zones.
 */
package com.unity3d.mediation.adcolonyadapter;

import static com.unity3d.mediation.adcolonyadapter.Recorder.APP_ID;
import static com.unity3d.mediation.adcolonyadapter.Recorder.configuration;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.startup.InitializationProvider;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonySignalsListener;
import com.unity3d.mediation.ad.AdUtils;
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyAds;
import com.unity3d.mediation.adcolonyadapter.adcolony.RequestData;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.MediationAdaptersProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdColonyStartTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Recorder recorder = new Recorder();
  private final IMediationInitializationAdapter initializationAdapter =
      new AdColonyAdaptersProvider().createInitializationAdapter();

  /** Puts the process-wide SDK state back to the shared app id, configured with z1 and z2. */
  static void initializeSharedApp(Context context) {
    // With no zone ids this call leaves the SDK unconfigured, because a_2 refuses an empty zone
    // list. The initialization below therefore starts from no app id, whatever an earlier test
    // set. Both Recorders are discarded.
    configure(context, AdColonyAds.appId, new Recorder());
    new AdColonyAdaptersProvider().createInitializationAdapter().initialize(context, new Recorder(), configuration());
  }

  /**
   * Calls AdColonyAds directly, without the adapter's parameter checks, giving only an app id and
   * zones; the other RequestData fields are null.
   */
  private static void configure(Context context, String appId, Recorder recorder, String... zoneIds) {
    new AdColonyAds().initialize(context, new RequestData(appId, zoneIds, null, null, null, null), recorder);
  }

  @Before
  public void setUp() {
    initializeSharedApp(context);
  }

  @Test
  public void appStartRegistersTheAdapterAndLookUpsAnswer() {
    // Before the content provider runs, the lookups answer N/A for an unregistered network and for
    // null.
    assertEquals("N/A", AdUtils.getAdapterName(Enums.AdNetworkName.ADMOB));
    assertEquals("N/A", AdUtils.getAdapterDescription(null));

    // Running androidx startup's provider triggers the adapter's registration with
    // MediationAdaptersManager, after which the lookups below find it.
    Robolectric.setupContentProvider(InitializationProvider.class);

    MediationAdaptersProvider provider = MediationAdaptersManager.INSTANCE.getAdaptersProvider(AdNetwork.ADCOLONY);
    assertEquals("ADCOLONY adapter", AdUtils.getAdapterName(Enums.AdNetworkName.ADCOLONY));
    // The description joins the adapter version with the version the SDK reports.
    assertEquals("ADCOLONY adapter 0.5.1, SDK " + AdColony.getSDKVersion(),
        AdUtils.getAdapterDescription(Enums.AdNetworkName.ADCOLONY));
    assertNotNull(provider.createInitializationAdapter());
    assertNotNull(provider.createInterstitialAdapter());
    assertNotNull(provider.createRewardedAdapter());
    assertNotNull(provider.createBannerAdapter());
  }

  @Test
  public void initializationSucceedsAndLogsTheSummary() {
    // Clearing first makes the adapter's summary the first UnityMediation log line.
    ShadowLog.clear();
    initializationAdapter.initialize(context, recorder, configuration());

    assertEquals(List.of("initialized"), recorder.events);
    assertEquals(AdColonyAdaptersProvider.Metadata.getAdapterInfo().getDescription(),
        ShadowLog.getLogsForTag("UnityMediation").get(0).msg);
  }

  @Test
  public void initializationRefusesMissingParametersAndReportsNetworkFailures() {
    // Each call changes one default: an empty appId, an empty zone list, then an app id the SDK
    // refuses because the shared one is configured. The first two are reported as
    // ADAPTER_PARAM_FAILURE and the last as ADAPTER_AD_NETWORK_ERROR.
    initializationAdapter.initialize(context, recorder, configuration("appId", ""));
    initializationAdapter.initialize(context, recorder, configuration("configuredZoneIds", ""));
    initializationAdapter.initialize(context, recorder, configuration("appId", "another-app"));

    assertEquals(List.of(
        "initializationFailed ADAPTER_PARAM_FAILURE AdColonyInitializationAdapter AdColony's initialization not started. "
            + "Ensure adColony's applicationId is populated on the dashboard.",
        "initializationFailed ADAPTER_PARAM_FAILURE AdColonyInitializationAdapter AdColony's initialization not started. "
            + "zoneID list is empty.",
        "initializationFailed ADAPTER_AD_NETWORK_ERROR AdColonyInitializationAdapter Initialization Failed."),
        recorder.events);
  }

  @Test
  public void headerBiddingTokenOnceInitializedAndNetworkErrorBefore() {
    // Configuring with no zones leaves the SDK without an app id, so collectSignals fails and the
    // token fetch reports AD_NETWORK_ERROR.
    configure(context, APP_ID, new Recorder());
    initializationAdapter.getHeaderBiddingToken(context, AdUnitFormat.INTERSTITIAL, recorder);

    initializationAdapter.initialize(context, new Recorder(), configuration());
    initializationAdapter.getHeaderBiddingToken(context, AdUnitFormat.BANNER, recorder);

    assertEquals("tokenFailed AD_NETWORK_ERROR", recorder.events.get(0));
    // The token is the Base64 of the app id and zones, which holds no whitespace, so exactly one
    // non-blank run follows the word token.
    assertTrue(recorder.events.get(1).matches("token \\S+"));
  }

  @Test
  public void adColonyAdsConfiguresOnlyWhatChangedAndKeepsOneAppId() {
    // The token encodes the configured zones in order, e.g. app:z1,z2. Had the SDK been
    // reconfigured with z2,z1, it would become app:z2,z1, so an equal token shows the reordered
    // zone set was left alone.
    String token = collectToken();
    configure(context, APP_ID, recorder, "z2", "z1");
    assertEquals(token, collectToken());

    // Another app id is refused while app is held. Next, app with no zones is invalid and leaves
    // the SDK unconfigured. After that, z1 reads as unconfigured, and another-app is accepted
    // because no app id is held.
    configure(context, "another-app", recorder, "z1", "z2");
    configure(context, APP_ID, recorder);
    // Its result goes to a throwaway Recorder, so it adds nothing to the asserted events.
    initializationAdapter.getHeaderBiddingToken(context, AdUnitFormat.REWARDED, new Recorder());
    assertTrue(new AdColonyAds().isZoneUnconfigured("z1"));
    configure(context, "another-app", recorder, "z1", "z2");

    assertEquals(List.of(
        "initialized",
        "initializationFailed ADAPTER_PARAM_FAILURE AdColony's initialization failed. AdColony already configured with another appID",
        "initializationFailed ADAPTER_PARAM_FAILURE AdColony's initialization failed. Passed data invalid",
        "initialized"),
        recorder.events);
  }

  /**
   * The SDK calls back before collectSignals returns, so a one-element array can carry the result
   * out of the anonymous listener. On failure the slot stays null.
   */
  private static String collectToken() {
    String[] token = new String[1];
    AdColony.collectSignals(new AdColonySignalsListener() {
      @Override public void onSuccess(String signals) { token[0] = signals; }
      @Override public void onFailure() { }
    });
    return token[0];
  }
}
