/*
 * Extends a request with the two rewarded-ad flags by copying another RequestData through its
 * getters. A null app id, zone id or zone list therefore arrives already replaced by an empty
 * string or empty array.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

public class RewardedAdRequestData extends RequestData {
    private final boolean promptEnabled;
    private final boolean rewardConfirmationEnabled;

    public RewardedAdRequestData(RequestData requestData,
            boolean promptEnabled,
            boolean rewardConfirmationEnabled)
    {
        super(requestData.getAppId(),
                requestData.getZoneIds(),
                requestData.getZoneId(),
                requestData.getGdprConsent(),
                requestData.getCcpaConsent(),
                requestData.getAdMarkup());

        this.promptEnabled = promptEnabled;
        this.rewardConfirmationEnabled = rewardConfirmationEnabled;
    }

    public boolean isPromptEnabled()
    {
        return promptEnabled;
    }

    public boolean isRewardConfirmationEnabled()
    {
        return rewardConfirmationEnabled;
    }
}
