package com.unity3d.mediation;

/** A public interstitial ad, handed back to its load listener. */
public class InterstitialAd {
}
