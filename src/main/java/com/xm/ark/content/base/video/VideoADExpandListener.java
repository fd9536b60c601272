/*
 * Callbacks through the life of a video ad: the request and its success or coded failure, a fill
 * failure, show, click, and playback start, pause, continue and completion. Each callback carries
 * an extras map.
 */
package com.xm.ark.content.base.video;

import java.util.Map;

public interface VideoADExpandListener {

    void onAdRequest(Map<String, Object> extras);

    void onAdRequestSuccess(Map<String, Object> extras);

    void onAdRequestFail(int errorCode, String msg, Map<String, Object> extras);

    void onAdShow(Map<String, Object> extras);

    void onAdClicked(Map<String, Object> extras);

    void onAdFillFail(Map<String, Object> extras);

    void onAdPlayStart(Map<String, Object> extras);

    void onAdPlayPause(Map<String, Object> extras);

    void onAdPlayContinue(Map<String, Object> extras);

    void onAdPlayComplete(Map<String, Object> extras);
}
