package com.xm.ark.adcore.base.views;

import android.app.Activity;
import android.app.AlertDialog;

import com.xm.ark.base.beans.AdModuleExcitationBean;

/** Stand-in for the ad SDK's leave-page reward tip: a plain dialog naming the coins left to earn. */
public class DayRewardExitTipDialog {
    private final Activity activity;

    public DayRewardExitTipDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(AdModuleExcitationBean bean) {
        new AlertDialog.Builder(activity)
                .setMessage("Stay to earn " + bean.getCoin() + " coins")
                .setPositiveButton("OK", null)
                .show();
    }
}
