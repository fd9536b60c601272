package com.xm.ark.support.functions.setting;

import java.io.Serializable;

/** Stand-in for the ad SDK's settings-page options, handed to the settings screen. */
public class SettingBean implements Serializable {
}
