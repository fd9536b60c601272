/*
 * Draws a horizontal progress bar with three layers: a round-capped colored track across the full
 * width, a stretched slice of a background bitmap covering the filled share, and an end-cap bitmap
 * at the leading edge of that share. Callers either set a value directly with setProgress or call
 * setProgressWithAnim, which posts startProgressAnimation. Its animator adds per-frame increments
 * to animationOffset and cancels itself once targetProgress is reached. Progress carries over from
 * one animation to the next instead of restarting at zero, and completeRunnable runs when an
 * animation ends with the carried-over value at 100 or more. onMeasure must run before onDraw
 * because it creates the rectangles that drawing reuses.
 */
package com.xm.ark.adcore.ad.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.xm.ark.R;
import com.solvotor.shortvideo.StringDecoder;

public class WebTaskProgressView extends View {
    private static final int MAX_PRO = 100;
    /**
     * Scaled by 15 and MAX_PRO, one full 0 to 100 animator run lasts 10 × 15 × 100 = 15000 ms.
     */
    private static final long RING_ANIMATION_DELTA_TIME = 10;

    private RectF endRect;
    private Paint linePaint;
    private ValueAnimator progressAnimator;
    /**
     * Filled share of the bar, kept in 0..1 by setProgress and read by onDraw.
     */
    private float progressFraction;

    private Paint bitmapPaint;
    private Bitmap backgroundBitmap;
    private Bitmap endBitmap;
    private Rect clipRect;
    private RectF progressRect;

    public WebTaskProgressView(Context context) {
        super(context);
        initView();
    }

    public WebTaskProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WebTaskProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(0xffe1c96c);
        linePaint.setFilterBitmap(true);

        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sceneadsdk_web_task_progress_bg);
        endBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sceneadsdk_web_task_progress_end);
        bitmapPaint = new Paint();

        endRect = new RectF();
    }

    /**
     * Value at which a running animation cancels itself; setProgressWithAnim updates it even
     * mid-run, so a running animation stops at the newest target.
     */
    float targetProgress = 0f;
    /**
     * Progress on the 0..100 scale added up over frames; it is never reset, so each new animation
     * continues from where the last one stopped.
     */
    float animationOffset = 0F;
    /**
     * 播放进度条动画
     */
    static void startProgressAnimation(WebTaskProgressView webTaskProgressView) {
        // A call during a run does not restart it; the running animator keeps going and stops at
        // whatever targetProgress now holds.
        if (webTaskProgressView.progressAnimator != null && webTaskProgressView.progressAnimator.isRunning()) {
            return;
        }
        // Reset so the first frame's delta is measured from 0, the animator's start value.
        webTaskProgressView.animationValue = 0;
        webTaskProgressView.progressAnimator = ObjectAnimator.ofFloat(0F, MAX_PRO)
                .setDuration(RING_ANIMATION_DELTA_TIME * 15 * MAX_PRO);

            webTaskProgressView.progressAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Cancelling also leads to onAnimationEnd, so this runs for a cancelled run
                    // too, but only when the accumulated value has reached 100.
                    if (webTaskProgressView.completeRunnable != null && webTaskProgressView.animationOffset >= MAX_PRO) {
                        webTaskProgressView.completeRunnable.run();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            webTaskProgressView.progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    // advance the accumulated progress by the step since the last frame
                    webTaskProgressView.animationOffset += value - webTaskProgressView.animationValue;
                    webTaskProgressView.animationValue = value;
                    // E.g. offset 30 and target 50: frame increments add up until the offset
                    // reaches 50, about 20 animated units, then the animator is cancelled; the
                    // last step may pass 50 and is still drawn.
                    if (webTaskProgressView.animationOffset >= webTaskProgressView.targetProgress) {
                        webTaskProgressView.cancelAnimation();
                    }
                    webTaskProgressView.setProgress(webTaskProgressView.animationOffset);
                }
            });
            webTaskProgressView.progressAnimator.start();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    final void setProgress(@FloatRange(from = 0.0f, to = MAX_PRO) float progress) {
        // E.g. 150 gives 1.5, clamped to 1; -10 gives 0.
        float clampedProgressFraction = progress / MAX_PRO;

        if (clampedProgressFraction < 0) {
            clampedProgressFraction = 0;
        }

        if (clampedProgressFraction > 1) {
            clampedProgressFraction = 1;
        }

        this.progressFraction = clampedProgressFraction;
        invalidate();
    }

    /**
     * 设置进度条动画
     *
     */
    public void setProgressWithAnim(@FloatRange(from = 0.0f, to = MAX_PRO) float targetProgress) {
        this.targetProgress = targetProgress;
        // Deferred to the view's message queue, so the animator starts on the UI thread after work
        // already queued there.
        post(new Runnable() {
            @Override
            public void run() {
                WebTaskProgressView.startProgressAnimation(WebTaskProgressView.this);
            }
        });
    }

    float animationValue = 0;

    Runnable completeRunnable;
    /**
     * Runs from onAnimationEnd once accumulated progress is at least 100.
     */
    public void setCompleRunnable(Runnable completeRunnable){
        this.completeRunnable = completeRunnable;
    }

    public void cancelAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // Source width is in bitmap pixels and destination width in view pixels. With a 600 px
        // bitmap, a 300 × 40 view and fraction 0.5, clipRight is 300 and progressRight is (300 +
        // 20) × 0.5 = 160, so the bitmap's left half is squeezed into 160 px.
        int clipRight = (int) (backgroundBitmap.getWidth() * progressFraction);
        int progressRight = (int) ((getWidth()+getMeasuredHeight()/2) * progressFraction);

        // Stroke as thick as the view with round caps; starting at height/2 makes the left cap
        // reach x = 0.
        linePaint.setStrokeWidth(height);
        canvas.drawLine(height/2,height /2, width, height / 2, linePaint);

        /**只是改变它的区域范围*/
        clipRect.set(clipRect.left, clipRect.top, clipRight, clipRect.bottom);
        // Top and bottom stay at the values set on the first measure pass.
        progressRect.set(progressRect.left, progressRect.top, progressRight, progressRect.bottom);
        canvas.drawBitmap(backgroundBitmap, clipRect, progressRect, bitmapPaint);
        // The end cap spans the last height/2 pixels of the filled area at full height.
        endRect.set(progressRect.right - height/2,progressRect.top,progressRect.right,progressRect.bottom);
        canvas.drawBitmap(endBitmap, null, endRect, bitmapPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bitmap's natural size is used when the spec is UNSPECIFIED and acts as a ceiling
        // under AT_MOST.
        int width = backgroundBitmap.getWidth();
        int height = backgroundBitmap.getHeight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
        // Both rectangles are created only on the first measure pass; later passes with another
        // height keep the first one, and onDraw dereferences them, so it needs a measure pass
        // first.
        if (progressRect == null) {
            progressRect = new RectF(0, 0, 0, getMeasuredHeight());
            clipRect = new Rect(0, 0, 0, backgroundBitmap.getHeight());
        }
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
