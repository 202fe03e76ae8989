/*
 * Checks AdUnit's state rules. Load moves an unloaded unit to LOADING and show moves a LOADED unit
 * to SHOWING, while each refused call throws an AdStateException that is compared whole, state and
 * message together. setState puts the unit in each starting state directly.
 */
package com.unity3d.mediation.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.unity3d.mediation.AdState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdUnitTest {
  /**
   * JUnit builds a new instance for each test method, so every test starts from a fresh unit whose
   * id "unit" appears in each expected message.
   */
  private final AdUnit adUnit = new AdUnit("unit");

  /**
   * Sets the state, expects load to throw, and returns the exception so the caller can compare it
   * by equals.
   */
  private AdStateException refusedLoad(AdState state) {
    adUnit.setState(state);
    return assertThrows(AdStateException.class, adUnit::load);
  }

  private AdStateException refusedShow(AdState state) {
    adUnit.setState(state);
    return assertThrows(AdStateException.class, adUnit::show);
  }

  @Test
  public void loadThenShowMoveThroughTheStates() {
    adUnit.load();
    assertEquals(AdState.LOADING, adUnit.getState());
    // setState does what UnitLoad does after a successful adapter load, because show accepts only
    // LOADED.
    adUnit.setState(AdState.LOADED);
    adUnit.show();
    assertEquals(AdState.SHOWING, adUnit.getState());
  }

  @Test
  public void refusedLoadsCarryTheStateAndMessage() {
    assertEquals(new AdStateException(AdState.LOADING,
        "You cannot call load on a currently loading ad. AdUnit with adUnitId: unit is currently being loaded."),
        refusedLoad(AdState.LOADING));
    assertEquals(new AdStateException(AdState.SHOWING,
        "You cannot call load on a currently showing ad. AdUnit with adUnitId: unit is currently showing."),
        refusedLoad(AdState.SHOWING));
    // A loaded unit refuses load as well, so across the four states load accepts only UNLOADED.
    assertEquals(new AdStateException(AdState.LOADED, "AdUnit with adUnitId: unit has already loaded."),
        refusedLoad(AdState.LOADED));
  }

  @Test
  public void refusedShowsCarryTheStateAndMessage() {
    assertEquals(new AdStateException(AdState.LOADING,
        "Cannot show a loading ad unit. Ad with adUnitId: unit is currently loading."),
        refusedShow(AdState.LOADING));
    assertEquals(new AdStateException(AdState.SHOWING,
        "Ad with adUnitId: unit is already showing. You cannot call show on it again."),
        refusedShow(AdState.SHOWING));
    // With LOADING, SHOWING and UNLOADED refused, LOADED is the only state show accepts.
    assertEquals(new AdStateException(AdState.UNLOADED,
        "Must load AdUnit before showing. Ad with adUnitId: unit is currently not loaded."),
        refusedShow(AdState.UNLOADED));
  }

  @Test
  public void stateExceptionsAreEqualByStateAndMessageAndHashWithANullMessage() {
    // These two lines show that equality needs both the state and the message to match.
    assertNotEquals(new AdStateException(AdState.LOADED, "a"), new AdStateException(AdState.LOADING, "a"));
    assertNotEquals(new AdStateException(AdState.LOADED, "a"), new AdStateException(AdState.LOADED, "b"));
    // Two exceptions with null messages are equal and hash alike, so equals and hashCode must
    // handle a null message.
    assertEquals(new AdStateException(AdState.LOADED, null), new AdStateException(AdState.LOADED, null));
    assertEquals(new AdStateException(AdState.LOADED, null).hashCode(), new AdStateException(AdState.LOADED, null).hashCode());
  }
}
