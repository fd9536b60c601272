package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.WebView;

/** Stand-in for the ad SDK's bridge WebView: JS interface under one name, scroll and tap callbacks. */
public class ObservableWebView extends WebView {
    public static final String JS_INTERFACE_NAME = "sceneSdk";

    public interface OnScrollChangedCallback {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public interface OnCustomClickListener {
        void onClick(int type);
    }

    private OnScrollChangedCallback scrollCallback;
    private OnCustomClickListener clickListener;
    private float downX;
    private float downY;

    public ObservableWebView(Context context) {
        super(context);
    }

    public void setJavascriptInterface(Object object) {
        addJavascriptInterface(object, JS_INTERFACE_NAME);
    }

    public void addJavascriptInterface(Object object) {
        addJavascriptInterface(object, object.getClass().getSimpleName());
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        this.scrollCallback = callback;
    }

    public void setCustomOncliclListener(OnCustomClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollCallback != null) {
            scrollCallback.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && clickListener != null) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                HitTestResult result = getHitTestResult();
                clickListener.onClick(result == null ? HitTestResult.UNKNOWN_TYPE : result.getType());
            }
        }
        return super.onTouchEvent(event);
    }
}
