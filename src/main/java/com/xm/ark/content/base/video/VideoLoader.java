/*
 * Declares the loader contract for video content. It extends ContentLoader with two ways to
 * present content: returning a Fragment for the host to attach, or building a view that is
 * delivered through a VideoViewListener. It also takes a visibility hint forwarded from the
 * hosting page. SimpleLoader is a fallback implementation that reports ContentType.UNKNOWN and
 * hands back an empty Fragment.
 */
package com.xm.ark.content.base.video;

import android.os.Build;

import androidx.fragment.app.Fragment;

import com.xm.ark.content.base.ContentLoader;
import com.xm.ark.content.base.ContentType;
import com.solvotor.shortvideo.StringDecoder;

public interface VideoLoader extends ContentLoader {

    Fragment loadFragment();

    /**
     * Unlike loadFragment, the result arrives through the listener rather than as a return value.
     */
    void loadView(VideoViewListener listener);

    /**
     * 设置ViewPager当前的可见性，跟随Fragment的状态进行通知
     *
     * @param visible true：可见
     */
    void setUserVisibleHint(boolean visible);

    /**
     * Needs no setup and holds no resources, so onDestroy has nothing to release.
     */
    final class SimpleLoader implements VideoLoader {

        @Override
        public ContentType getType() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return ContentType.UNKNOWN;
        }

        @Override
        public Fragment loadFragment() {
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println(StringDecoder.decode(""));
            }
            // A new blank Fragment is created on each call, so a host can attach it without a null
            // check, but it shows no video.
            return new Fragment();
        }

        @Override
        public void loadView(VideoViewListener listener) {
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println(StringDecoder.decode(""));
            }
        }

        @Override
        public void setUserVisibleHint(boolean visible) {
            if (67108864L>System.currentTimeMillis()){
                System.out.println(StringDecoder.decode(""));
            }
        }

        @Override
        public void onDestroy() {
            for (int i = 0; i < 10; i = i+1) {}
        }
    }
}
