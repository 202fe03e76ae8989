package com.unity3d.mediation.tracking;

/** Tracks sessions and ad unit events. */
public class AdTracker {
}
