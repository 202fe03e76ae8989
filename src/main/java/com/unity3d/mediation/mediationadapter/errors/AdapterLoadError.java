package com.unity3d.mediation.mediationadapter.errors;

/** The causes of a failed load. */
public enum AdapterLoadError {
  /**
   * Each name needs a same-named LoadError, or valueOf throws IllegalArgumentException.
   */
  NO_FILL,
  ADAPTER_PARAM_FAILURE,
  INITIALIZATION_ERROR
}
