/*
 * Plays the host's part against the AdColony adapter in a single Robolectric test and prints each
 * result. The app start must register the ADCOLONY provider, because step 2 reads it back and uses
 * it without a null check. The provider then drives, in order, initialization, a token fetch, an
 * interstitial, a rewarded ad and a banner. The host's own AdUnit calls move each unit to LOADING
 * and SHOWING. UnitLoad turns the adapter's load outcome into LOADED or UNLOADED before passing it
 * to the public callback, and Printer takes every other callback.
 */
package com.unity3d.mediation;

import android.content.Context;
import android.util.Size;

import androidx.startup.InitializationProvider;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.ad.AdUnit;
import com.unity3d.mediation.ad.AdUtils;
import com.unity3d.mediation.ad.InterstitialLoadCallback;
import com.unity3d.mediation.ad.RewardedLoadCallback;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.MediationAdaptersProvider;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerAd;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationReward;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;
import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The example: does the host's part (Android's start and the mediation layer's calls) through the
 * library's classes and prints what comes back. Run with `mvn -q test -Dtest=AdapterExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterExample {
  @Test
  public void run() {
    // Sends Android Log output, including Logger.e lines, to standard output. It is set before the
    // app start so that anything logged there is printed too.
    ShadowLog.stream = System.out;
    Context context = RuntimeEnvironment.getApplication();

    System.out.println("1. App start");
    // Creating InitializationProvider runs the app's androidx.startup initializers, as a real
    // launch would.
    Robolectric.setupContentProvider(InitializationProvider.class);
    System.out.println("adapter name: " + AdUtils.getAdapterName(Enums.AdNetworkName.ADCOLONY));
    System.out.println("adapter description: " + AdUtils.getAdapterDescription(Enums.AdNetworkName.ADCOLONY));

    System.out.println("2. Provider");
    // INSTANCE reaches the Kotlin object from Java. The result is null when nothing registered
    // ADCOLONY, and then the next line throws a NullPointerException.
    MediationAdaptersProvider provider = MediationAdaptersManager.INSTANCE.getAdaptersProvider(AdNetwork.ADCOLONY);
    System.out.println("version: " + provider.getVersion() + ", sdkVersion: " + provider.getSdkVersion());

    System.out.println("3. Initialization");
    Printer printer = new Printer();
    // Each step asks the provider for a fresh initialization adapter, and the same Printer
    // receives both the initialization result and the token result.
    provider.createInitializationAdapter().initialize(context, printer, configuration("zone-1", false));
    provider.createInitializationAdapter().getHeaderBiddingToken(context, AdUnitFormat.INTERSTITIAL, printer);

    System.out.println("4. Interstitial");
    AdUnit interstitialUnit = new AdUnit("interstitial-unit");
    // The cast is needed because createAd is declared to return IMediationAd.
    IMediationInterstitialAd interstitial = (IMediationInterstitialAd) provider.createInterstitialAdapter()
        .createAd(context, configuration("zone-1", false));
    // The unit goes from UNLOADED to LOADING here. Doing this first matters, because only
    // UnitLoad's callback later sets LOADED.
    interstitialUnit.load();
    // UnitLoad updates the unit's state, then the InterstitialLoadCallback hands Printer the
    // InterstitialAd built here.
    interstitial.load(new UnitLoad(interstitialUnit, new InterstitialLoadCallback(printer, new InterstitialAd())));
    // show throws AdStateException unless the unit is LOADED. That means the adapter's load must
    // already have succeeded through UnitLoad by this line, since a failure leaves the unit
    // UNLOADED.
    interstitialUnit.show();
    interstitial.show(context, printer);

    System.out.println("5. Rewarded");
    AdUnit rewardedUnit = new AdUnit("rewarded-unit");
    // zone-2 is built with both dialog flags, so this configuration carries five parameters
    // instead of three.
    IMediationRewardedAd rewarded = (IMediationRewardedAd) provider.createRewardedAdapter()
        .createAd(context, configuration("zone-2", true));
    rewardedUnit.load();
    rewarded.load(new UnitLoad(rewardedUnit, new RewardedLoadCallback(printer, new RewardedAd())));
    rewardedUnit.show();
    // Printer serves as the rewarded show listener as well, so an earned reward prints its type
    // and amount.
    rewarded.show(context, printer);

    System.out.println("6. Banner");
    // createBannerAdapter may return null for networks without banners, and it is used unchecked
    // here.
    IMediationBannerAd banner = provider.createBannerAdapter()
        .createBannerAd(context, new Size(320, 50), configuration("zone-1", false));
    banner.load(printer);
    // The lambda implements OnBannerViewReadyListener and prints the view's layout params width
    // and height.
    banner.provideBannerView(view -> System.out.println(
        "banner view: " + view.getLayoutParams().width + "x" + view.getLayoutParams().height));
    banner.destroy();
    System.out.println("banner destroyed");
  }

  /**
   * Map.of is immutable, so it is copied into a HashMap to let the dialog flags be added.
   * configuredZoneIds lists both zones the example uses, zone-1 and zone-2.
   */
  private static MediationAdapterConfiguration configuration(String zoneId, boolean dialogs) {
    Map<String, String> parameters = new HashMap<>(Map.of(
        "appId", "example-app", "zoneId", zoneId, "configuredZoneIds", "zone-1,zone-2"));
    if (dialogs) {
      parameters.put("confirmationDialogEnabled", "true");
      parameters.put("resultDialogEnabled", "true");
    }
    // Every configuration carries a single consent, GIVEN under GDPR.
    return new MediationAdapterConfiguration(parameters,
        Map.of(AdapterDataPrivacyLaw.GDPR, AdapterConsentStatus.GIVEN));
  }

  /** The mediation layer's side of a load: the ad unit's state, then the public callback. */
  private static final class UnitLoad implements IMediationInterstitialLoadListener, IMediationRewardedLoadListener {
    private final AdUnit adUnit;
    private final AdLoadListener callback;

    UnitLoad(AdUnit adUnit, AdLoadListener callback) {
      this.adUnit = adUnit;
      this.callback = callback;
    }

    @Override
    public void onLoaded() {
      // The state is set before the callback runs, so a listener that shows from onAdLoaded
      // already finds the unit LOADED.
      adUnit.setState(AdState.LOADED);
      callback.onAdLoaded();
    }

    @Override
    public void onLoadFailed(AdapterLoadError error, String msg) {
      // Resetting to UNLOADED lets the unit be loaded again, since load refuses only LOADING,
      // LOADED and SHOWING.
      adUnit.setState(AdState.UNLOADED);
      // The error is converted by constant name, which works because both enums declare NO_FILL,
      // ADAPTER_PARAM_FAILURE and INITIALIZATION_ERROR. An AdapterLoadError name missing from
      // LoadError would make valueOf throw IllegalArgumentException.
      callback.onAdFailedLoad(LoadError.valueOf(error.name()), msg);
    }
  }

  /** Prints each callback that the host gets. */
  private static final class Printer implements IMediationInitializationListener, IHeaderBiddingTokenFetchListener,
      IInterstitialAdLoadListener, IRewardedAdLoadListener, IMediationInterstitialShowListener,
      IMediationRewardedShowListener, IMediationBannerListener {
    @Override public void onInitialized() { System.out.println("initialized"); }
    @Override public void onInitializationFailed(AdapterInitializationError error, String msg) { System.out.println("initialization failed: " + error + " " + msg); }
    @Override public void onTokenFetched(String token) { System.out.println("token: " + token); }
    @Override public void onTokenFetchFailed(HeaderBiddingTokenError error, String msg) { System.out.println("token failed: " + error + " " + msg); }
    @Override public void onInterstitialLoaded(InterstitialAd ad) { System.out.println("interstitial loaded"); }
    @Override public void onInterstitialFailedLoad(InterstitialAd ad, LoadError error, String msg) { System.out.println("interstitial failed: " + error + " " + msg); }
    @Override public void onRewardedLoaded(RewardedAd ad) { System.out.println("rewarded loaded"); }
    @Override public void onRewardedFailedLoad(RewardedAd ad, LoadError error, String msg) { System.out.println("rewarded failed: " + error + " " + msg); }
    /**
     * onShown through onClosed match both the interstitial and the rewarded show listener, so one
     * method prints for either ad.
     */
    @Override public void onShown() { System.out.println("shown"); }
    @Override public void onImpression() { System.out.println("impression"); }
    @Override public void onClicked() { System.out.println("clicked"); }
    @Override public void onClosed() { System.out.println("closed"); }
    @Override public void onFailed(AdapterShowError error, String msg) { System.out.println("show failed: " + error + " " + msg); }
    @Override public void onUserRewarded(IMediationReward reward) { System.out.println("rewarded: " + reward.getType() + " x" + reward.getAmount()); }
    /**
     * These two methods satisfy IMediationBannerListener only, since Printer implements neither
     * adapter load listener; that is why they print as banner events.
     */
    @Override public void onLoaded() { System.out.println("banner loaded"); }
    @Override public void onLoadFailed(AdapterLoadError error, String msg) { System.out.println("banner failed: " + error + " " + msg); }
  }
}
