/* Stand-in for the ad network's SDK (see a_2): a banner's size in pixels. */
package com.adcolony.sdk;

public class AdColonyAdSize {
    final int width;
    final int height;

    public AdColonyAdSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }
}
