package com.xm.ark.adcore.core.manager;

import android.util.Log;

import org.greenrobot.eventbus.Subscribe;

import unnamed.UserIdentifyEvent;

/** Stand-in for the ad SDK's global EventBus subscriber: it logs user-id changes. */
public class GlobalEventSubscriber {

    @Subscribe
    public void onUserIdentify(UserIdentifyEvent event) {
        Log.i("GlobalEventSubscriber", "user identify " + event.getData());
    }
}
