package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the ad SDK's pull-to-refresh container around an ObservableWebView. */
public class CommonPullToRefreshWebView extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private final ObservableWebView webView;
    private OnRefreshListener refreshListener;
    private boolean pullEnabled = true;
    private boolean refreshing;
    private float downY;

    public CommonPullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new ObservableWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Switches pulling down to refresh on or off. */
    public void setPullToRefreshEnabled(boolean enabled) {
        pullEnabled = enabled;
    }

    /** Sets the listener told when a refresh starts. */
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** Starts a refresh as if pulled. */
    public void startRefresh() {
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void finishRefreshing() {
        refreshing = false;
    }

    public View getRefreshableView() {
        return webView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && pullEnabled && !refreshing
                && webView.getScrollY() == 0 && event.getY() - downY > getHeight() / 4f) {
            startRefresh();
        }
        return false;
    }
}
