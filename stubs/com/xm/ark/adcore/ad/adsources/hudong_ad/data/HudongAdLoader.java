package com.xm.ark.adcore.ad.adsources.hudong_ad.data;

/** Stand-in for the interactive-ad loader of an ad network (not rebuilt): nothing to close. */
public class HudongAdLoader {
    public void close() {
    }
}
