/*
 * Describes one link in a chain of protocol launchers: each tries a protocol string and can be
 * given a successor.
 */
package com.obraren.tool.web;

import android.content.Context;

interface LaunchHandler {

    boolean doLaunch(Context context, String protocol);

    void setNextLaunchHandle(LaunchHandler handler);

}
