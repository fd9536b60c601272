/*
 * Plain bean of three device identifier strings with getters and setters. Each stays null until
 * set, so readers such as RiskIdParams may get null.
 */
package com.xm.ark.adcore.core;

/**
 * 设备标识：数盟 cdid、oaid 与设备号
 */
public class MdidInfo {

    private String cdid;
    private String oaid;
    private String deviceid;

    public String getCdid() {
        return cdid;
    }

    public void setCdid(String cdid) {
        this.cdid = cdid;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }
}
