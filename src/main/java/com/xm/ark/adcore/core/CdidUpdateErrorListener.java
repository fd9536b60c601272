/*
 * Shared, stateless Volley error listener. The failure is dropped with no retry, so the cdid saved
 * earlier is left as it was.
 */
package com.xm.ark.adcore.core;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * cdid 上传失败不做处理
 */
final class CdidUpdateErrorListener implements Response.ErrorListener {

    static final CdidUpdateErrorListener INSTANCE = new CdidUpdateErrorListener();

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
