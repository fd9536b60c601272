package com.xm.ark.adcore.ad.statistics.bean;

/**
 * Stand-in for the ad SDK's statistics of one load of a position: the start time (set as the request
 * start, read as the start), counts and the bean of the finish report.
 */
public class PositionStatistics {
    private String adCodeType;
    private String unitRequestType;
    private boolean reported;
    private int fillCount;
    private int unitRequestNum;
    private long startTime;
    private StatisticsAdBean statisticsAdBean;

    public void setAdCodeType(String adCodeType) {
        this.adCodeType = adCodeType;
    }

    public String getUnitRequestType() {
        return unitRequestType;
    }

    public void setUnitRequestType(String unitRequestType) {
        this.unitRequestType = unitRequestType;
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public boolean isFinished() {
        return reported;
    }

    public int getFillCount() {
        return fillCount;
    }

    public void setFillCount(int fillCount) {
        this.fillCount = fillCount;
    }

    public int getUnitRequestNum() {
        return unitRequestNum;
    }

    public void setUnitRequestNum(int unitRequestNum) {
        this.unitRequestNum = unitRequestNum;
    }

    public void setRequestStartTime(long time) {
        startTime = time;
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getLoadStartTime() {
        return startTime;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    public void attachBean(StatisticsAdBean bean) {
        statisticsAdBean = bean;
    }
}
