/*
 * Adapts a reward object to the mediation reward interface, passing b() through as the type and
 * a() as the amount string.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import com.adcolony.sdk.l;
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationReward;

public class AdColonyRewardResult implements IMediationReward {
    private final l reward;

    public AdColonyRewardResult(l reward)
    {
        this.reward = reward;
    }

    @Override public String getType()
    {
        return reward.b();
    }

    @Override public String getAmount()
    {
        return String.valueOf(reward.a());
    }
}
