package com.unity3d.mediation.adcolonyadapter;

public final class BuildConfig {
}
