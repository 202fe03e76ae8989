/* Stand-in for the ad network's SDK (see a_2): the options of one ad request. */
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    /** The confirmation dialog flag, null until set. */
    public Boolean confirmationDialog;
    /** The result dialog flag, null until set. */
    public Boolean resultDialog;
    final Map<String, String> values = new HashMap<>();

    public void a(boolean confirmationDialog)
    {
        this.confirmationDialog = confirmationDialog;
    }

    public void b(boolean resultDialog)
    {
        this.resultDialog = resultDialog;
    }

    public void a(String key, String value)
    {
        values.put(key, value);
    }

    /** A rewarded request is one that sets both dialog flags. */
    boolean isRewarded()
    {
        return confirmationDialog != null && resultDialog != null;
    }
}
