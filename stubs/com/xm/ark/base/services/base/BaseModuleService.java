package com.xm.ark.base.services.base;

import android.app.Application;

/** Stand-in for the ad SDK's module-service base: a service keeps the application it was started with. */
public abstract class BaseModuleService {

    protected Application application;

    public void init(Application application) {
        this.application = application;
    }
}
