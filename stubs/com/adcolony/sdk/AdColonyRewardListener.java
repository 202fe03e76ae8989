/* Stand-in for the ad network's SDK (see a_2): receives the rewards of shown ads. */
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(l reward);
}
