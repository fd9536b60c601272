/*
 * Volley success listener that writes the uploaded cdid into the SDK's preference store once the
 * server answers. The response body is not read. Saving only on success means a failed upload
 * leaves the previously saved value in place.
 */
package com.xm.ark.adcore.core;

import android.app.Application;

import com.android.volley.Response;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONObject;

/**
 * cdid 上传成功后保存，下次启动时与新 cdid 比较
 */
class CdidUpdateListener implements Response.Listener<JSONObject> {

    final Application application;
    final String cdid;

    CdidUpdateListener(Application application, String cdid) {
        this.application = application;
        this.cdid = cdid;
    }

    @Override
    public void onResponse(JSONObject response) {
        // StringDecoder supplies both the preference file name and the key name.
        new SharePrefenceUtils(application, StringDecoder.decode("")).putString(StringDecoder.decode(""), cdid);
    }
}
