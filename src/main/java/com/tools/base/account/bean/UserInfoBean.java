/*
 * Serializable bean with a getter and setter for the user id and the nickname, so it can travel in
 * Intent extras or a Bundle. Both fields stay null until set.
 */
package com.tools.base.account.bean;

import java.io.Serializable;

/** The signed-in user as the backend describes them. */
public class UserInfoBean implements Serializable {
    private String userId;
    private String nickName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
