/*
 * Forms a chain of responsibility over launch protocols. doLaunch first asks the subclass's
 * handle, and only when that declines does it pass the same context and protocol to the handler
 * set by setNextLaunchHandle. Subclasses read the JSON with parseProtocol and open their screen
 * with startPage.
 */
package com.obraren.tool.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

/**
 * A module's handler of launch protocols, found by {@link WebModuleLauncher#loadHandlers} through
 * META-INF/services. A protocol it does not handle goes on to the next handler of the chain.
 */
public abstract class BaseModuleProtocolHandle implements LaunchHandler {

    /**
     * Null until linked. The last handler of the chain keeps it null, so doLaunch there returns
     * false for a protocol nobody handled.
     */
    private LaunchHandler nextLaunchHandle;

    /** Opens what the protocol names; false when the protocol is not this module's. */
    protected abstract boolean handle(Context context, String protocol);

    /** The protocol's JSON {"type":..,"param":{..}}; null when it is no JSON or has no param. */
    protected static JSONObject parseProtocol(String protocol) {
        try {
            JSONObject json = new JSONObject(protocol);
            // A JSON without a param object counts as no protocol, so handlers may read param
            // without a null check.
            return json.optJSONObject("param") == null ? null : json;
        } catch (Exception e) {
            return null;
        }
    }

    /** Starts the page, in a new task when the context is no activity. */
    protected static boolean startPage(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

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
