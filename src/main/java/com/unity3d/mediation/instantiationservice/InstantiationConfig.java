package com.unity3d.mediation.instantiationservice;

/** The configuration for server side ad instantiation. */
public class InstantiationConfig {
}
