// Stand-in for the AppLovin MAX ad info (com.applovin.mediation.MaxAd): its ad unit and revenue.
package com.applovin.mediation;

public class MaxAd {

    /** The revenue every stand-in ad reports. */
    public static final double REVENUE = 0.01;

    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public double getRevenue() {
        return REVENUE;
    }
}
