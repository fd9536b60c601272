package com.obraren.tool.web;

import android.content.Context;

/**
 * A module's handler of launch protocols, found by {@link WebModuleLauncher#loadHandlers} through
 * META-INF/services. A protocol it does not handle goes on to the next handler of the chain.
 */
public abstract class BaseModuleProtocolHandle implements LaunchHandler {

    private LaunchHandler nextLaunchHandle;

    /** Opens what the protocol names; false when the protocol is not this module's. */
    protected abstract boolean handle(Context context, String protocol);

    @Override
    public boolean doLaunch(Context context, String protocol) {
        if (handle(context, protocol)) {
            return true;
        }
        return nextLaunchHandle != null && nextLaunchHandle.doLaunch(context, protocol);
    }

    @Override
    public void setNextLaunchHandle(LaunchHandler handler) {
        nextLaunchHandle = handler;
    }
}
