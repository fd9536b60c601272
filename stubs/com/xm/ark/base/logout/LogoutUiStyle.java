package com.xm.ark.base.logout;

/** Stand-in for the ad SDK's logout page styles (SDK part not in this tree). */
public enum LogoutUiStyle {
    InfoClear, Default
}
