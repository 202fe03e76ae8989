package com.unity3d.mediation;

/** The source of time for the instantiation service. */
public class TimeSource {
}
