/*
 * Gives a concrete VideoADExpandListener whose callbacks for the whole ad lifecycle (request,
 * request success or failure, fill failure, show, click, and play start, pause, continue and
 * completion) do nothing with the extras map they receive. A caller can pass an instance wherever
 * a listener is required. It can also subclass it and override only the events it cares about,
 * instead of implementing every method of the interface.
 */
package com.xm.ark.content.base.video;

import android.os.Build;

import com.solvotor.shortvideo.StringDecoder;

import java.util.Map;

/**
 * No fields are held, so one instance carries no state from one ad event to the next and can be
 * handed to several VideoParams.
 */
public class SimpleVideoADExpandListener implements VideoADExpandListener {

    @Override
    public void onAdRequest(Map<String, Object> extras) {
        for (int i = 0; i < 10; i = i+1) {}
    }

    @Override
    public void onAdRequestSuccess(Map<String, Object> extras) {
        if (android.os.Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void onAdRequestFail(int errorCode, String msg, Map<String, Object> extras) {
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void onAdShow(Map<String, Object> extras) {
        if (android.os.Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void onAdClicked(Map<String, Object> extras) {
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void onAdFillFail(Map<String, Object> extras) {
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void onAdPlayStart(Map<String, Object> extras) {
        if (67108864L>System.currentTimeMillis()){
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void onAdPlayPause(Map<String, Object> extras) {
        if (67108864L>System.currentTimeMillis()){
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void onAdPlayContinue(Map<String, Object> extras) {
        if (67108864L>System.currentTimeMillis()){
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void onAdPlayComplete(Map<String, Object> extras) {
        if (android.os.Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
    }
}
