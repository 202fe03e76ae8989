/*
 * Acts as every listener the adapters call, turning each callback into a text line appended to one
 * list. A test can then assert the exact order of initialization, token, load, show and reward
 * events. It also builds the MediationAdapterConfiguration the tests pass in: the shared app id
 * and zones z1,z2 with GDPR consent given, overridden by key/value pairs. Listener interfaces that
 * declare the same method, such as onLoaded, share one implementation, so a load of any ad type
 * records the same line.
 */
package com.unity3d.mediation.adcolonyadapter;

import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.ad.banner.IMediationBannerListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationReward;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;
import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Records, in order, each callback that the adapters give; the tests share one app id. */
final class Recorder implements IMediationInitializationListener, IHeaderBiddingTokenFetchListener,
    IMediationInterstitialLoadListener, IMediationInterstitialShowListener, IMediationRewardedLoadListener,
    IMediationRewardedShowListener, IMediationBannerListener {
  static final String APP_ID = "app";

  /**
   * The list keeps the order of the callbacks. Tests compare it with whole lists, so any extra or
   * missing callback fails them.
   */
  final List<String> events = new ArrayList<>();

  /** A configuration of the shared app id and zones z1 and z2, then the given parameters. */
  static MediationAdapterConfiguration configuration(String... keysAndValues) {
    // Map.of gives an immutable map, so it is copied into a HashMap before the overrides are put.
    Map<String, String> parameters = new HashMap<>(Map.of("appId", APP_ID, "configuredZoneIds", "z1,z2"));
    // Arguments pair up as key, value, and an odd count throws ArrayIndexOutOfBoundsException on
    // the last key. Example: ("appId", "") keeps zones z1,z2 but empties the app id.
    for (int i = 0; i < keysAndValues.length; i += 2) {
      parameters.put(keysAndValues[i], keysAndValues[i + 1]);
    }
    return new MediationAdapterConfiguration(parameters, Map.of(AdapterDataPrivacyLaw.GDPR, AdapterConsentStatus.GIVEN));
  }

  @Override public void onInitialized() { events.add("initialized"); }
  @Override public void onInitializationFailed(AdapterInitializationError error, String msg) { events.add("initializationFailed " + error + " " + msg); }
  @Override public void onTokenFetched(String token) { events.add("token " + token); }
  /**
   * Token and show failures record only the error, so tests never depend on their messages.
   */
  @Override public void onTokenFetchFailed(HeaderBiddingTokenError error, String msg) { events.add("tokenFailed " + error); }
  @Override public void onLoaded() { events.add("loaded"); }
  @Override public void onLoadFailed(AdapterLoadError error, String msg) { events.add("loadFailed " + error + " " + msg); }
  @Override public void onShown() { events.add("shown"); }
  @Override public void onImpression() { events.add("impression"); }
  @Override public void onClicked() { events.add("clicked"); }
  @Override public void onClosed() { events.add("closed"); }
  @Override public void onFailed(AdapterShowError error, String msg) { events.add("showFailed " + error); }
  /**
   * Records type then amount, e.g. rewarded z2 1 for one unit named after zone z2.
   */
  @Override public void onUserRewarded(IMediationReward reward) { events.add("rewarded " + reward.getType() + " " + reward.getAmount()); }
}
