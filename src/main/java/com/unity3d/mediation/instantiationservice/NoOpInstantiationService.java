package com.unity3d.mediation.instantiationservice;

/** The instantiation service used while the feature is inactive: it does nothing. */
public class NoOpInstantiationService implements AdInstantiationService {
}
