package com.xm.ark.base.services;

import android.app.Application;

import com.xm.ark.base.services.base.BaseModuleService;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's service registry: each service interface names its implementation class,
 * which is created and started once, when first asked for. A service whose class is not in the build
 * answers null.
 */
public final class ModuleService {

    private static final Map<Class<?>, String> IMPLEMENTATIONS = new HashMap<>();
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static Application application;

    static {
        IMPLEMENTATIONS.put(IModuleSceneAdService.class, "com.xm.ark.adcore.core.SceneAdModuleService");
        IMPLEMENTATIONS.put(IInnerBuyService.class, "com.xm.ark.support.functions.innerbuy.InnerBuyService");
        IMPLEMENTATIONS.put(IUserService.class, "com.xm.ark.base.services.GuestUserService");
        IMPLEMENTATIONS.put(IWeChatService.class, "com.xm.ark.base.services.WeChatServiceStandIn");
        IMPLEMENTATIONS.put(IAliLoginService.class, "com.xm.ark.base.services.AliLoginServiceStandIn");
    }

    private ModuleService() {
    }

    public static synchronized void init(Application app) {
        application = app;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null && IMPLEMENTATIONS.containsKey(type)) {
            try {
                service = Class.forName(IMPLEMENTATIONS.get(type)).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
            if (service instanceof BaseModuleService) {
                ((BaseModuleService) service).init(application);
            }
            SERVICES.put(type, service);
        }
        return (T) service;
    }
}
