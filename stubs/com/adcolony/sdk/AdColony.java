/* Stand-in for the ad network's SDK (see a_2): its version and the header bidding token. */
package com.adcolony.sdk;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class AdColony {
    public static String getSDKVersion()
    {
        // Always this fixed string here, unlike AdColony, which returns its own version.
        return "0.0.1-stand-in";
    }

    /** Gives a token made from the configured app id and zones, or fails while unconfigured. */
    public static void collectSignals(AdColonySignalsListener listener)
    {
        if (a_2.appId == null) {
            listener.onFailure();
            return;
        }
        String signals = a_2.appId + ":" + String.join(",", a_2.zoneIds);
        listener.onSuccess(Base64.getEncoder().encodeToString(signals.getBytes(StandardCharsets.UTF_8)));
    }
}
