package com.xm.ark.base.services;

import com.android.volley.Response;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.base.BaseModuleService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the ad SDK's user service (its user server is not available): guest login makes a local
 * guest user; cdid and uuid updates are answered for that user. No WeChat or Alipay account is ever bound.
 */
public class GuestUserService extends BaseModuleService implements IUserService {

    private WxUserLoginResult user;

    @Override
    public synchronized WxUserLoginResult getWxUserInfo() {
        return user;
    }

    @Override
    public boolean hasBindWxInfo() {
        return false;
    }

    @Override
    public boolean hasBindAliInfo() {
        return false;
    }

    @Override
    public void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        WxUserLoginResult result;
        synchronized (this) {
            if (user == null) {
                user = new WxUserLoginResult(UUID.randomUUID().toString(), 1 + new Random().nextInt(Integer.MAX_VALUE - 1));
            }
            result = user;
        }
        listener.onResponse(result);
    }

    @Override
    public void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        listener.onResponse(answer("cdid", cdid));
    }

    @Override
    public void bindUuidFormAid(String uuid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        listener.onResponse(answer("uuid", uuid));
    }

    private synchronized JSONObject answer(String key, String value) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", user == null ? null : user.getUserId());
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
