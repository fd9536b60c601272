package com.xm.ark.adcore.ad.statistics.bean;

/** Stand-in for the ad SDK's statistics event. */
public class StatisticsEventBean {
    public String eventType;
    public String eventKey;
    public String eventValue;

    @Override
    public String toString() {
        return eventType + " " + eventKey + " " + eventValue;
    }
}
