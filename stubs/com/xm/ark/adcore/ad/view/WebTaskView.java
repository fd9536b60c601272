package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xm.ark.R;

/**
 * Stand-in for the ad SDK's browse-task bar (its task comes from the SDK's server, not rebuilt):
 * a fixed 30 s browse task whose time drives the WebTaskProgressView of its layout.
 */
public class WebTaskView extends LinearLayout {
    static final long TASK_TIME = 30_000L;
    private long browsedTime;
    private WebTaskProgressView progressView;
    private TextView statusText;

    public WebTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        progressView = findViewById(R.id.web_task_progress);
        statusText = findViewById(R.id.web_task_status);
        progressView.setCompleRunnable(() -> statusText.setText("Browse task done"));
    }

    public void addProgressTime(long millis) {
        browsedTime = Math.min(TASK_TIME, browsedTime + millis);
        refreshTask();
    }

    public void refreshTask() {
        progressView.setProgressWithAnim(browsedTime * 100f / TASK_TIME);
    }

    public void release() {
        progressView.cancelAnimation();
    }
}
