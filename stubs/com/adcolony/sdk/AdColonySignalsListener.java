/* Stand-in for the ad network's SDK (see a_2): receives the header bidding token. */
package com.adcolony.sdk;

public abstract class AdColonySignalsListener {
    public abstract void onSuccess(String signals);

    public abstract void onFailure();
}
