/*
 * Tracks the lifecycle state of one ad unit in an atomic reference and checks load and show
 * requests against it. load succeeds only by atomically moving UNLOADED to LOADING, and show
 * succeeds only by moving LOADED to SHOWING. Any other starting state is logged and raised as an
 * AdStateException that carries the state it found. Moves such as LOADING to LOADED are not made
 * here; they must come through setState, which writes without any check.
 */
package com.unity3d.mediation.ad;

import static com.unity3d.mediation.AdState.LOADED;
import static com.unity3d.mediation.AdState.LOADING;
import static com.unity3d.mediation.AdState.SHOWING;
import static com.unity3d.mediation.AdState.UNLOADED;

import com.unity3d.mediation.AdState;
import com.unity3d.mediation.logger.Logger;

import java.util.concurrent.atomic.AtomicReference;

/** Represents the state of an ad unit and handles setup to load and show ads. */
public final class AdUnit {
  public final AtomicReference<AdState> adState;
  public final String adUnitId;

  public AdUnit(String adUnitId) {
    this.adUnitId = adUnitId;
    adState = new AtomicReference<>(UNLOADED);
  }

  public final void load() throws AdStateException {
    // The swap is atomic, so when two load calls race on an UNLOADED unit, only one of them
    // succeeds and the other sees LOADING and throws.
    if (adState.compareAndSet(UNLOADED, LOADING)) {
      return;
    }

    String msg = "AdUnit with adUnitId: " + adUnitId;
    // The state is read again after the failed swap, so the message and the exception report this
    // later value.
    AdState currentState = adState.get();

    if (currentState == LOADING) {
      msg += " is currently being loaded.";
      msg = "You cannot call load on a currently loading ad. " + msg;
    } else if (currentState == SHOWING) {
      msg += " is currently showing.";
      msg = "You cannot call load on a currently showing ad. " + msg;
    } else {
      // This branch handles LOADED and any state not tested above, so a unit in LOADED gets a
      // message ending in "has already loaded.".
      msg += currentState == LOADED ? " has already loaded." : " cannot be loaded";
    }
    Logger.e(msg);
    throw new AdStateException(currentState, msg);
  }

  /**
   * This is an unconditional write that skips the transition rules enforced by load and show.
   */
  public final void setState(AdState state) {
    adState.set(state);
  }

  public final AdState getState() {
    return adState.get();
  }

  public final void show() throws AdStateException {
    if (adState.compareAndSet(LOADED, SHOWING)) {
      return;
    }

    String msg = "Ad with adUnitId: " + adUnitId;
    AdState currentState = adState.get();

    if (currentState == LOADING) {
      msg += " is currently loading.";
      msg = "Cannot show a loading ad unit. " + msg;
    } else if (currentState == SHOWING) {
      msg += " is already showing. You cannot call show on it again.";
    } else if (currentState == UNLOADED) {
      msg += " is currently not loaded.";
      msg = "Must load AdUnit before showing. " + msg;
    } else {
      msg += " cannot be shown";
    }
    Logger.e(msg);
    throw new AdStateException(currentState, msg);
  }
}
