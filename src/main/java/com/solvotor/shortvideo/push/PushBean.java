/*
 * Plain holder with public fields, filled from the push config. The start and end time strings are
 * not parsed or checked here.
 */
package com.solvotor.shortvideo.push;

/** One local push of the config: its time window, how often a day and how far apart (minutes) it shows. */
public class PushBean {
    public int id;
    public String startTime;
    public String endTime;
    public int showTimes;
    public int showInterval;
}
