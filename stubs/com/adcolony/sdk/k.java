/* Stand-in for the ad network's SDK (see a_2): the listener of a full-screen ad request. */
package com.adcolony.sdk;

public abstract class k {
    /** The request was filled. */
    public abstract void a(j ad);

    /** The request was not filled for the zone. */
    public abstract void a(o zone);

    /** The ad opened. */
    public void b(j ad)
    {
    }

    /** The ad closed. */
    public void c(j ad)
    {
    }

    /** The ad was clicked. */
    public void f(j ad)
    {
    }
}
