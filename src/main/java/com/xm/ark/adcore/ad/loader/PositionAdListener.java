/*
 * Holds the loader and the position type. Both callbacks make the same two loader calls, so a
 * success and a failure lead to the same next step for that type.
 */
package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.listener.AdLoadListener;

/**
 * The listener of a pool worker started for one position type: loaded or failed, the type is free
 * to load again and its refresh is scheduled.
 */
class PositionAdListener extends AdLoadListener {
    private final HighEcpmPositionLoader loader;
    private final String positionType;

    PositionAdListener(HighEcpmPositionLoader loader, String poolId, String positionType) {
        this.loader = loader;
        this.positionType = positionType;
    }

    @Override
    public void onAdLoaded() {
        // The mark is cleared first, so the refresh scheduled next finds the type unmarked.
        HighEcpmPositionLoader.unmarkLoaded(loader, positionType);
        loader.scheduleRetry(positionType);
    }

    @Override
    public void onAdFailed(String msg) {
        // A failure takes the success path, so one failed load does not leave the type marked.
        HighEcpmPositionLoader.unmarkLoaded(loader, positionType);
        loader.scheduleRetry(positionType);
    }
}
