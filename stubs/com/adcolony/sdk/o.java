/* Stand-in for the ad network's SDK (see a_2): a zone. */
package com.adcolony.sdk;

public class o {
    private final String id;

    o(String id)
    {
        this.id = id;
    }

    public String a()
    {
        return id;
    }
}
