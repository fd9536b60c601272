package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xm.ark.adcore.ad.listener.AdListenerWrapper;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;

import unnamed.AdConfigProvider;
import unnamed.HighEcpmAdPool;

/**
 * Stand-in for a node of the ad SDK's loader chain: runs one placeholder loader for one worker. The
 * load answers on the main thread as soon as it can; a cache or pool request keeps the loaded ad in
 * its pool under the worker's load key. Showing puts a plain placeholder over the page, which the
 * user can click or close; each step goes to the worker's listener.
 */
public class LoaderNode {
    /** How long the worker waits for this node before it releases the request. */
    private static final long WAIT_TIME = 10_000L;
    public static final String CLOSE_TAG = "placeholder_ad_close";

    private final AdLoader loader;
    private final AdWorker worker;
    private final IAdListener2 listener;
    private final String sessionId;
    private boolean destroyed;

    LoaderNode(AdLoader loader, LoaderBuilder builder) {
        this.loader = loader;
        this.worker = builder.worker;
        this.listener = builder.listener;
        this.sessionId = builder.sessionId;
        if (listener instanceof AdListenerWrapper) {
            ((AdListenerWrapper) listener).setOwner(worker);
        }
    }

    public int getLevel() {
        return loader.getPriorityS();
    }

    public LoaderNode getNext() {
        return null;
    }

    public long getWaitTime() {
        return WAIT_TIME;
    }

    public AdLoader getLoader() {
        return loader;
    }

    public boolean isLoaded() {
        return loader.isLoaded();
    }

    public boolean isReady() {
        return loader.isLoaded() && !loader.isHasTransferShow();
    }

    public void start() {
        worker.incrementRequestNum(sessionId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (!loader.isLoaded()) {
                loader.load();
                if (worker.isCacheRequest()) {
                    AdConfigProvider.getAdCache().putLoader(worker.getLoadKey(), loader);
                } else if (worker.isHighEcpmPoolRequest()) {
                    ((HighEcpmAdPool) AdConfigProvider.getHighEcpmPool()).putLoader(worker.getLoadKey(), loader);
                }
            }
            worker.incrementFillCount(sessionId);
            worker.reportFinish(sessionId);
            listener.onAdLoaded();
        });
    }

    public void showAd(Activity activity, int containerId) {
        ViewGroup container = activity == null ? null
                : activity.findViewById(containerId > 0 ? containerId : android.R.id.content);
        if (!isReady() || container == null || activity.isFinishing()) {
            listener.onAdShowFailed(new ErrorInfo(-1, "no ad ready to show"));
            return;
        }
        loader.setHasTransferShow();
        FrameLayout ad = new FrameLayout(activity);
        ad.setBackgroundColor(0xFF1E3A5F);
        ad.setOnClickListener(v -> listener.onAdClicked());
        TextView text = new TextView(activity);
        text.setText("Ad\n" + loader.getSource().getSourceType() + "  eCPM " + loader.getEcpm());
        text.setTextColor(Color.WHITE);
        text.setTextSize(24);
        text.setGravity(Gravity.CENTER);
        ad.addView(text, new FrameLayout.LayoutParams(-1, -1));
        Button close = new Button(activity);
        close.setText("Close");
        close.setTag(CLOSE_TAG);
        close.setOnClickListener(v -> {
            container.removeView(ad);
            listener.onAdClosed();
        });
        ad.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        container.addView(ad, new ViewGroup.LayoutParams(-1, -1));
        listener.onAdShowed();
    }

    public void destroy() {
        destroyed = true;
    }
}
