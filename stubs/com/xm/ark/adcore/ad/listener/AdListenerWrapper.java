/*
 * Each step walks a new list: the delegate unless it is null, then extra in order, so extra must
 * be non-null; the ErrorInfo form of onAdShowFailed drops its argument.
 */
package com.xm.ark.adcore.ad.listener;

import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's listener wrapper: hands each step to the worker's listener, then to the
 * extra listeners. The owner is the worker the loader chain runs for.
 */
public class AdListenerWrapper implements IAdListener2 {
    private final IAdListener delegate;
    private final List<IAdListener> extra;
    private Object owner;

    public AdListenerWrapper(IAdListener delegate, List<IAdListener> extra) {
        this.delegate = delegate;
        this.extra = extra;
    }

    public Object getOwner() {
        return owner;
    }

    public void setOwner(Object owner) {
        this.owner = owner;
    }

    private List<IAdListener> all() {
        List<IAdListener> list = new ArrayList<>();
        if (delegate != null) {
            list.add(delegate);
        }
        list.addAll(extra);
        return list;
    }

    @Override
    public void onAdLoaded() {
        for (IAdListener l : all()) {
            l.onAdLoaded();
        }
    }

    @Override
    public void onAdFailed(String msg) {
        for (IAdListener l : all()) {
            l.onAdFailed(msg);
        }
    }

    @Override
    public void onAdShowed() {
        for (IAdListener l : all()) {
            l.onAdShowed();
        }
    }

    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
        onAdShowFailed();
    }

    @Override
    public void onAdShowFailed() {
        for (IAdListener l : all()) {
            l.onAdShowFailed();
        }
    }

    @Override
    public void onAdClicked() {
        for (IAdListener l : all()) {
            l.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        for (IAdListener l : all()) {
            l.onAdClosed();
        }
    }

    @Override
    public void onVideoFinish() {
        for (IAdListener l : all()) {
            l.onVideoFinish();
        }
    }
}
