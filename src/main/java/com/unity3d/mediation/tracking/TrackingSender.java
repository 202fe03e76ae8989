package com.unity3d.mediation.tracking;

/** Sends tracking events. */
public class TrackingSender {
}
