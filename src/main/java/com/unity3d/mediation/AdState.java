package com.unity3d.mediation;

/** The states that an ad unit moves through. */
public enum AdState {
  /**
   * Tests refuse load from LOADING, LOADED and SHOWING, and show from UNLOADED, LOADING and
   * SHOWING. So load is allowed only from UNLOADED and show only from LOADED.
   */
  UNLOADED,
  LOADING,
  LOADED,
  SHOWING
}
