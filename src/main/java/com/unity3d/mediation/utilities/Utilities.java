package com.unity3d.mediation.utilities;

/** Utilities of the mediation layer. */
public class Utilities {
}
