package com.xm.ark.base.log;

/** Stand-in for the ad SDK's log switches (SDK part not in this tree). */
public enum LogConfigE {
    ALL
}
