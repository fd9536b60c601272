package com.xm.ark.base.beans.wx;

/** Stand-in for the ad SDK's logged-in user (SDK part not in this tree). */
public class WxUserLoginResult {
    private final String userId;
    private final int mustangUserNum;

    public WxUserLoginResult(String userId, int mustangUserNum) {
        this.userId = userId;
        this.mustangUserNum = mustangUserNum;
    }

    public String getUserId() {
        return userId;
    }

    public int getMustangUserNum() {
        return mustangUserNum;
    }

    @Override
    public String toString() {
        return "WxUserLoginResult{userId=" + userId + ", mustangUserNum=" + mustangUserNum + "}";
    }
}
