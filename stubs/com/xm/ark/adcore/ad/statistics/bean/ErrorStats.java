package com.xm.ark.adcore.ad.statistics.bean;

/** Stand-in for the ad SDK's error report: a type and a message. */
public class ErrorStats {
    public String type;
    public String message;
}
