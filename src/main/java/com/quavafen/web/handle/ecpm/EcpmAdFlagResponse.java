/*
 * Handles the response to the switch request that decides whether the ad page jumps to video. On
 * success the Boolean result is stored inverted in EcpmAdActivity.isOutVideo and isFlagLoaded is
 * set. Both are static, so every EcpmAdActivity instance shares them. A failure changes neither.
 */
package com.quavafen.web.handle.ecpm;

import android.os.Build;

import com.solvotor.shortvideo.StringDecoder;
import com.obraren.tool.network.response.IResponse;

/**
 * <p>
 * 根据返回的开关决定是否跳转视频
 * </p>
 */
class EcpmAdFlagResponse implements IResponse {
    final EcpmAdActivity activity;

    EcpmAdFlagResponse(EcpmAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String code, String msg) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    @Override
    public void onSuccess(Object data) {
        Boolean flag = (Boolean) data;
        EcpmAdActivity.isFlagLoaded = true;
        // A true flag means stay, so isOutVideo becomes false and no jump happens. A null result
        // throws NullPointerException here when it is unboxed.
        EcpmAdActivity.isOutVideo = !flag;
        if (EcpmAdActivity.isOutVideo()) {
            activity.jumpToVideo();
        }

        for (int i = 0; i < 10; i++) {}

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

    }

}
