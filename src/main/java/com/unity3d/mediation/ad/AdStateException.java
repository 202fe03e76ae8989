package com.unity3d.mediation.ad;

import com.unity3d.mediation.AdState;

import java.util.Objects;

/**
 * Exception thrown when an ad unit cannot transition to a new state based on its current state.
 * @param state the current state of this adUnit
 * @param msg the message for this adUnit state
 */
public final class AdStateException extends IllegalStateException {
  public final AdState state;
  public final String msg;

  /**
   * Constructs a new {@code AdStateException} with the current {@code state} and the detailed {@code msg}.
   */
  public AdStateException(AdState state, String msg) {
    super(msg);

    this.state = state;
    this.msg = msg;
  }

  @Override
  public boolean equals(Object other) {
    // Equality uses the state and the message only; the stack trace and the cause are ignored.
    if (this == other) { return true; }
    if (!(other instanceof AdStateException)) { return false; }
    AdStateException that = (AdStateException) other;
    if (state != that.state) { return false; }
    if (!Objects.equals(msg, that.msg)) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    int res = Objects.hashCode(state);
    res = res * 31 + Objects.hashCode(msg);
    return res;
  }

  @Override
  public String toString() {
    return "IllegalAdStateException(state=" + state + ", msg=" + msg + ")";
  }
}
