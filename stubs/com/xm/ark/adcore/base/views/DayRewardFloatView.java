package com.xm.ark.adcore.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.xm.ark.base.beans.AdModuleExcitationBean;

/** Stand-in for the ad SDK's floating daily-reward badge: shows the reward's coins. */
public class DayRewardFloatView extends TextView {
    public DayRewardFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAuto(boolean auto) {
    }

    public void setData(AdModuleExcitationBean bean) {
        setText(bean == null ? "" : "+" + bean.getCoin());
    }
}
