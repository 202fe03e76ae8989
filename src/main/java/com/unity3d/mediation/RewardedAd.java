package com.unity3d.mediation;

/** A public rewarded ad, handed back to its load listener. */
public class RewardedAd {
}
