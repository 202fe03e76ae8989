/*
 * Checks that InterstitialLoadCallback and RewardedLoadCallback pass the ad they were built with
 * to the public listener, both on success and on failure. On failure they also pass the error and
 * message unchanged. It runs as plain JUnit, without Robolectric.
 */
package com.unity3d.mediation.ad;

import static org.junit.Assert.assertEquals;

import com.unity3d.mediation.IInterstitialAdLoadListener;
import com.unity3d.mediation.IRewardedAdLoadListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.RewardedAd;
import com.unity3d.mediation.errors.LoadError;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class LoadCallbacksTest {
  /**
   * Records each argument in call order, and a new list comes with each test instance.
   */
  private final List<Object> received = new ArrayList<>();

  @Test
  public void interstitialCallbackHandsOnTheAdTheErrorAndTheMessage() {
    InterstitialAd ad = new InterstitialAd();
    InterstitialLoadCallback callback = new InterstitialLoadCallback(new IInterstitialAdLoadListener() {
      @Override public void onInterstitialLoaded(InterstitialAd loaded) { received.add(loaded); }
      @Override public void onInterstitialFailedLoad(InterstitialAd failed, LoadError error, String msg) { received.addAll(List.of(failed, error, msg)); }
    }, ad);
    callback.onAdLoaded();
    callback.onAdFailedLoad(LoadError.NO_FILL, "no fill");

    // The first ad comes from onAdLoaded and the next three values from onAdFailedLoad, so this
    // proves each call reached the listener once, in order.
    assertEquals(List.of(ad, ad, LoadError.NO_FILL, "no fill"), received);
  }

  @Test
  public void rewardedCallbackHandsOnTheAdTheErrorAndTheMessage() {
    RewardedAd ad = new RewardedAd();
    RewardedLoadCallback callback = new RewardedLoadCallback(new IRewardedAdLoadListener() {
      @Override public void onRewardedLoaded(RewardedAd loaded) { received.add(loaded); }
      @Override public void onRewardedFailedLoad(RewardedAd failed, LoadError error, String msg) { received.addAll(List.of(failed, error, msg)); }
    }, ad);
    callback.onAdLoaded();
    callback.onAdFailedLoad(LoadError.INITIALIZATION_ERROR, "not initialized");

    // Same check for rewarded ads, here with INITIALIZATION_ERROR to show that a different error
    // passes through unchanged.
    assertEquals(List.of(ad, ad, LoadError.INITIALIZATION_ERROR, "not initialized"), received);
  }
}
