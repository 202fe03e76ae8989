/*
 * Checks the interstitial, rewarded and banner ads that the adapter provider creates. Each ad is
 * driven through load and show against the SDK's process-wide state, and the test compares the
 * ordered callbacks a Recorder collected. Every test starts from the shared app id configured with
 * zones z1 and z2, so a zone outside that pair, or a second app id, makes a load fail. Full-screen
 * ads play synchronously on show, so one list holds the whole sequence.
 */
package com.unity3d.mediation.adcolonyadapter;

import static com.unity3d.mediation.adcolonyadapter.Recorder.configuration;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import com.adcolony.sdk.a_2;
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyAds;
import com.unity3d.mediation.adcolonyadapter.adcolony.RequestData;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAd;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdColonyAdTypesTest {
  /**
   * Expected when an ad asks for a different app id while the SDK already holds the shared one.
   * Both full-screen failure tests end with it.
   */
  private static final String INITIALIZATION_REFUSED = "loadFailed INITIALIZATION_ERROR AdColony experienced a load error: "
      + "ADAPTER_PARAM_FAILURE : AdColony's initialization failed. AdColony already configured with another appID";

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Collects each callback of one test in order. JUnit builds a new instance per test method, so
   * no events carry over.
   */
  private final Recorder recorder = new Recorder();
  private final AdColonyAdaptersProvider provider = new AdColonyAdaptersProvider();

  @Before
  public void setUp() {
    // The SDK keeps its configuration in static fields for the whole process. Without this reset,
    // an earlier test that set another app id or no zones would change which zones fill.
    AdColonyStartTest.initializeSharedApp(context);
  }

  /**
   * Builds an interstitial from the default configuration (shared app id, zones z1,z2) with the
   * given key/value pairs laid over it, e.g. "zoneId", "z1".
   */
  private IMediationInterstitialAd interstitial(String... parameters) {
    return (IMediationInterstitialAd) provider.createInterstitialAdapter().createAd(context, configuration(parameters));
  }

  @Test
  public void interstitialLoadsAndShows() {
    IMediationInterstitialAd ad = interstitial("zoneId", "z1");
    ad.load(recorder);
    ad.show(context, recorder);

    // Show plays at once in the SDK, so opened and closed arrive before show returns, with
    // impression expected between them.
    assertEquals(List.of("loaded", "shown", "impression", "closed"), recorder.events);
  }

  @Test
  public void interstitialShowsOnlyALoadedAdOnce() {
    IMediationInterstitialAd ad = interstitial("zoneId", "z1");
    // Showing before any load fails with AD_NOT_LOADED. After one show the SDK's ad has expired,
    // so the last show fails the same way and no second closed appears.
    ad.show(context, recorder);
    ad.load(recorder);
    ad.show(context, recorder);
    ad.show(context, recorder);

    assertEquals(List.of("showFailed AD_NOT_LOADED", "loaded", "shown", "impression", "closed", "showFailed AD_NOT_LOADED"),
        recorder.events);
  }

  @Test
  public void interstitialLoadFailsForAnUnconfiguredZoneOrAFailedInitialization() {
    // z3 is not among the configured z1 and z2.
    interstitial("zoneId", "z3").load(recorder);
    // Overriding appId asks for another app while the shared one is configured, which the SDK
    // refuses.
    interstitial("zoneId", "z1", "appId", "another-app").load(recorder);

    assertEquals(List.of(
        "loadFailed ADAPTER_PARAM_FAILURE AdColony experienced a load error: zoneId is null or invalid",
        INITIALIZATION_REFUSED),
        recorder.events);
  }

  @Test
  public void rewardedLoadsAndShowsWithItsRewardAndDialogFlags() {
    IMediationRewardedAd ad = (IMediationRewardedAd) provider.createRewardedAdapter().createAd(context,
        configuration("zoneId", "z2", "confirmationDialogEnabled", "true", "resultDialogEnabled", "false"));
    ad.load(recorder);

    // a_2 records the options of each full-screen request, so the dialog flags from the
    // configuration can be read back after load.
    assertEquals(true, a_2.lastRequestOptions.confirmationDialog);
    assertEquals(false, a_2.lastRequestOptions.resultDialog);

    // Setting both dialog flags marks the request as rewarded. The show then pays one unit named
    // after the zone, recorded as rewarded z2 1.
    ad.show(context, recorder);
    ad.show(context, recorder);

    assertEquals(List.of("loaded", "shown", "impression", "rewarded z2 1", "closed", "showFailed AD_NOT_LOADED"),
        recorder.events);
  }

  @Test
  public void rewardedLoadFailsForAnUnconfiguredZoneOrAFailedInitialization() {
    ((IMediationRewardedAd) provider.createRewardedAdapter().createAd(context, configuration("zoneId", "z3"))).load(recorder);
    ((IMediationRewardedAd) provider.createRewardedAdapter().createAd(context,
        configuration("zoneId", "z2", "appId", "another-app"))).load(recorder);

    assertEquals(List.of(
        "loadFailed ADAPTER_PARAM_FAILURE AdColony experienced a load error: zoneId is null or invalid",
        INITIALIZATION_REFUSED),
        recorder.events);
  }

  @Test
  public void bannerProvidesAViewOfTheRequestedSizeUntilDestroyed() {
    IMediationBannerAd banner = provider.createBannerAdapter().createBannerAd(context, new Size(320, 50), configuration("zoneId", "z1"));
    banner.load(recorder);
    FrameLayout screen = new FrameLayout(context);
    // The adapter hands its view to the consumer. Adding it to a FrameLayout lets the test read
    // the layout params the SDK set from the requested Size.
    banner.provideBannerView(screen::addView);

    View view = screen.getChildAt(0);
    assertEquals(List.of(320, 50), List.of(view.getLayoutParams().width, view.getLayoutParams().height));

    // Destroy must detach the view and gives no callback, so only loaded is recorded.
    banner.destroy();

    assertNull(view.getParent());
    assertEquals(List.of("loaded"), recorder.events);
  }

  @Test
  public void bannerLoadFailsWithoutFillOrInitialization() {
    Size size = new Size(320, 50);
    // z4 is not configured, so the SDK returns no banner view and the load reports NO_FILL.
    provider.createBannerAdapter().createBannerAd(context, size, configuration("zoneId", "z4")).load(recorder);
    // An AdColonyAds whose initialize fails with a null error and a null message. The expected
    // text shows these arriving as UNKNOWN and -.
    AdColonyAds failingAds = new AdColonyAds() {
      @Override public void initialize(Context context, RequestData requestData, IMediationInitializationListener listener) {
        listener.onInitializationFailed(null, null);
      }
    };
    new BannerAdapter(failingAds).createBannerAd(context, size, configuration("zoneId", "z1")).load(recorder);

    assertEquals(List.of(
        "loadFailed NO_FILL AdColony experienced a load error : Request not filled for zone z4",
        "loadFailed INITIALIZATION_ERROR AdColony experienced a load error: UNKNOWN : -"),
        recorder.events);
  }
}
