/*
 * Eager singleton holding a personalized-ad switch, which starts on, and an int of flags. Each
 * setter overwrites its field, so setFlags replaces every bit instead of combining it with the old
 * value.
 */
package com.xm.ark.adcore.core;

/**
 * 广告开关：个性化广告与接入方设置的开关位
 */
public final class AdSwitchManager {

    private static final AdSwitchManager INSTANCE = new AdSwitchManager();

    private boolean personalizedAdEnabled = true;
    private int flags;

    private AdSwitchManager() {
    }

    public static AdSwitchManager getInstance() {
        return INSTANCE;
    }

    public void setPersonalizedAdEnabled(boolean enabled) {
        personalizedAdEnabled = enabled;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
