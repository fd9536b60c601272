package com.android.model.bean;

import com.alibaba.fastjson.JSON;

/** A user group (A/B bucket) the backend assigns. */
public class GroupInfoBean {
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String toJSONString() {
        return JSON.toJSONString(this);
    }
}
