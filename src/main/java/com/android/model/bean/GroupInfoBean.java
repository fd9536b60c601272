/*
 * Holds a desc text and turns the whole object into a JSON string with fastjson.
 */
package com.android.model.bean;

import com.alibaba.fastjson.JSON;

/** A user group (A/B bucket) the backend assigns. */
public class GroupInfoBean {
    public String desc;

    public String toJSONString() {
        return JSON.toJSONString(this);
    }
}
