package com.xm.ark.adcore.ad.listener;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

/** Stand-in for the ad SDK's config callback: a position's config, or why there is none. */
public interface IConfigListener {

    void onConfigLoaded(PositionConfigBean config);

    void onConfigFailed(int code, String msg);
}
