/*
 * Holds no members; the private constructor prevents instances.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

public class AdColonyKeys {
    private AdColonyKeys() {
    }
}
