/* Stand-in for the ad network's SDK (see a_2): a reward. */
package com.adcolony.sdk;

public class l {
    private final int amount;
    private final String name;
    private final boolean success;

    l(int amount, String name, boolean success)
    {
        this.amount = amount;
        this.name = name;
        this.success = success;
    }

    public int a()
    {
        return amount;
    }

    public String b()
    {
        return name;
    }

    public boolean c()
    {
        return success;
    }
}
