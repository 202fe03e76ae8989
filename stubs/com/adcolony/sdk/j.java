/* Stand-in for the ad network's SDK (see a_2): a loaded full-screen ad. */
package com.adcolony.sdk;

public class j {
    private final String zoneId;
    private final k listener;
    private final b_2 options;
    private boolean expired;

    j(String zoneId, k listener, b_2 options)
    {
        this.zoneId = zoneId;
        this.listener = listener;
        this.options = options;
    }

    /**
     * Shows the ad. With no screen it plays at once: opened, the reward for a rewarded request
     * (one unit named after its zone), then closed; a shown ad has expired.
     */
    public void a()
    {
        expired = true;
        listener.b(this);
        if (options.isRewarded() && a_2.rewardListener != null) {
            a_2.rewardListener.onReward(new l(1, zoneId, true));
        }
        listener.c(this);
    }

    public boolean f()
    {
        return expired;
    }
}
