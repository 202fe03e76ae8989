package com.unity3d.mediation.errors;

/** The public causes of a failed load. */
public enum LoadError {
  /**
   * Names must match AdapterLoadError's, since UnitLoad maps errors by name through valueOf.
   */
  NO_FILL,
  ADAPTER_PARAM_FAILURE,
  INITIALIZATION_ERROR
}
