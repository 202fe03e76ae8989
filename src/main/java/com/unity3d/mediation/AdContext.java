package com.unity3d.mediation;

/** The context that the ads of one mediation session share. */
public class AdContext {
}
