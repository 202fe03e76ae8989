/* Stand-in for the ad network's SDK (see a_2): the app options, with the privacy consents. */
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class f {
    boolean flag;
    final Map<String, Boolean> requiredLaws = new HashMap<>();
    final Map<String, String> consents = new HashMap<>();

    public void a(boolean flag)
    {
        this.flag = flag;
    }

    public void a(String law, boolean required)
    {
        requiredLaws.put(law, required);
    }

    public void a(String law, String consent)
    {
        consents.put(law, consent);
    }
}
