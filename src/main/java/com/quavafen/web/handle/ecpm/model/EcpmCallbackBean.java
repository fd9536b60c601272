/*
 * Plain holder that the ad pages fill step by step; EcpmAdActivity serializes it whole with
 * StringUtils.createGson when an ad fails. Fields left unset keep 0 or null.
 */
package com.quavafen.web.handle.ecpm.model;

/**
 * What an eCPM ad page reports as its status event: a code (0 signed, 1 no timestamp, 2 load failed,
 * 3 show failed, 4 same sign as before), an error message, the ad's eCPM and the sign.
 */
public class EcpmCallbackBean {
    private int code;
    private String error_message;
    private float ecpm;
    private String signE;

    public void setCode(int code) {
        this.code = code;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public float getEcpm() {
        return ecpm;
    }

    public void setEcpm(float ecpm) {
        this.ecpm = ecpm;
    }

    public String getSignE() {
        return signE;
    }

    public void setSignE(String signE) {
        this.signE = signE;
    }
}
