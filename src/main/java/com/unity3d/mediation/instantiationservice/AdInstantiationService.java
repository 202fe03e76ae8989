package com.unity3d.mediation.instantiationservice;

/** Instantiates ads on the server's side. */
public interface AdInstantiationService {
}
