/*
 * Holds the settings for showing one piece of video content: its content id, four optional
 * listeners, visibility switches for the play, title, bottom, close and detail-close controls, a
 * detail dark-mode flag and a detail ad bottom offset. Callers start with newBuilder(contentId),
 * chain setter calls on the Builder, and call build(). build() creates an instance through the
 * private constructor and fills every field through the public static setX helpers. The getters
 * only read, so after build() an instance changes only if someone calls those static setters
 * directly.
 */
package com.xm.ark.content.base.video;

import android.os.Build;

import com.solvotor.shortvideo.StringDecoder;

public final class VideoParams {

    /**
     * Passed through from the builder without any check, so a null id is stored as given.
     */
    private String contentId;

    /**
     * Each listener stays null unless it was set on the builder, so code reading these through the
     * getters must handle null.
     */
    private VideoClickListener clickListener;
    private VideoListener listener;
    private VideoADExpandListener videoADExpandListener;
    private VideoExpandListener videoExpandListener;

    /**
     * The defaults for these flags come from the Builder rather than from here: there every
     * visibility flag starts true and dark mode starts false.
     */
    private boolean playVisibility;
    private boolean titleVisibility;
    private boolean bottomVisibility;
    private boolean closeVisibility;
    private boolean detailCloseVisibility;
    private boolean detailDarkMode;
    /**
     * No unit or range check is applied. The value is 0 when the builder's setter was never
     * called, because the builder field is never initialized.
     */
    private int detailAdBottomOffset;

    /**
     * Private so that outside code can only get instances from Builder.build(), which applies the
     * builder's defaults.
     */
    private VideoParams() {
    }

    /**
     * The content id is required up front because Builder keeps it in a final field and offers no
     * setter for it.
     */
    public static Builder newBuilder(String contentId) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return new Builder(contentId);
    }

    public String getContentId() {
        if (67108864L>System.currentTimeMillis()){
            System.out.println(StringDecoder.decode(""));
        }
        return contentId;
    }

    public VideoClickListener getClickListener() {
        if (67108864L>System.currentTimeMillis()){
            System.out.println(StringDecoder.decode(""));
        }
        return clickListener;
    }

    public VideoListener getListener() {
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
        return listener;
    }

    public VideoADExpandListener getVideoADExpandListener() {
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
        return videoADExpandListener;
    }

    public VideoExpandListener getVideoExpandListener() {
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
        return videoExpandListener;
    }

    public boolean isPlayVisibility() {
        if (android.os.Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
        return playVisibility;
    }

    public boolean isTitleVisibility() {
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
        return titleVisibility;
    }

    public boolean isBottomVisibility() {
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
        return bottomVisibility;
    }

    public boolean isCloseVisibility() {
        for (int i = 0; i < 10; i = i+1) {}
        return closeVisibility;
    }

    public boolean isDetailCloseVisibility() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return detailCloseVisibility;
    }

    public boolean isDetailDarkMode() {
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
        return detailDarkMode;
    }

    public int getDetailAdBottomOffset() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return detailAdBottomOffset;
    }

    /**
     * Collects settings in its own fields and copies them only when build() runs, so later builder
     * calls do not touch a VideoParams that was already built. Each setter returns this for
     * chaining, and a setter called twice keeps the last value.
     */
    public static class Builder {

        private final String contentId;

        private VideoClickListener clickListener;
        private VideoListener listener;
        private VideoADExpandListener videoADExpandListener;
        private VideoExpandListener videoExpandListener;

        /**
         * Every control starts visible, so a caller only uses these setters to hide something. For
         * example, newBuilder(id).titleVisibility(false).build() yields title false, while play,
         * bottom, close and detail-close stay true.
         */
        private boolean playVisibility = true;
        private boolean titleVisibility = true;
        private boolean bottomVisibility = true;
        private boolean detailCloseVisibility = true ;
        private boolean closeVisibility = true;
        private boolean detailDarkMode = false;
        /**
         * Left at Java's default of 0 when detailAdBottomOffset is never called.
         */
        private int detailAdBottomOffset;

        private Builder(String contentId) {
            this.contentId = contentId;
        }

        /**
         * A null argument is accepted and clears any listener set earlier; the same holds for the
         * other three listener setters.
         */
        public Builder listener(VideoListener listener) {
            this.listener = listener;
            if (67108864L>System.currentTimeMillis()){
                System.out.println(StringDecoder.decode(""));
            }
            return this;
        }

        public Builder clickListener(VideoClickListener listener) {
            this.clickListener = listener;
            if (67108864L>System.currentTimeMillis()){
                System.out.println(StringDecoder.decode(""));
            }
            return this;
        }

        public Builder videoADExpandListener(VideoADExpandListener listener) {
            this.videoADExpandListener = listener;
            if (67108864L>System.currentTimeMillis()){
                System.out.println(StringDecoder.decode(""));
            }
            return this;
        }

        public Builder videoExpandListener(VideoExpandListener listener) {
            this.videoExpandListener = listener;
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println(StringDecoder.decode(""));
            }
            return this;
        }

        public Builder playVisibility(boolean visibility) {
            playVisibility = visibility;
            for (int i = 0; i < 10; i = i+1) {}
            return this;
        }

        public Builder titleVisibility(boolean visibility) {
            titleVisibility = visibility;
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println(StringDecoder.decode(""));
            }
            return this;
        }

        public Builder bottomVisibility(boolean visibility) {
            bottomVisibility = visibility;
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println(StringDecoder.decode(""));
            }
            return this;
        }

        public Builder closeVisibility(boolean visibility) {
            closeVisibility = visibility;
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println(StringDecoder.decode(""));
            }
            return this;
        }


        public Builder detailCloseVisibility(boolean visibility) {
            detailCloseVisibility = visibility;
            for (int i = 0; i < 10; i = i+1) {}
            return this;
        }

        public Builder detailDarkMode(boolean darkMode) {
            detailDarkMode = darkMode;
            if (67108864L>System.currentTimeMillis()){
                System.out.println(StringDecoder.decode(""));
            }
            return this;
        }

        /**
         * Any int is stored, including negative values, because no check is done here or in the
         * static setter.
         */
        public Builder detailAdBottomOffset(int detailAdBottomOffset) {
            this.detailAdBottomOffset = detailAdBottomOffset;
            if (android.os.Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println(StringDecoder.decode(""));
            }
            return this;
        }

        /**
         * Each call creates a new VideoParams, so one builder can produce several independent
         * instances. Those instances hold references to the same listener objects.
         */
        public VideoParams build() {
            // The fields are filled one at a time through the static setters, and their return
            // values are ignored. The order of the calls does not matter because each one writes a
            // separate field.
            VideoParams params = new VideoParams();
            VideoParams.setListener(params, listener);
            VideoParams.setClickListener(params, clickListener);
            VideoParams.setPlayVisibility(params, playVisibility);
            VideoParams.setTitleVisibility(params, titleVisibility);
            VideoParams.setBottomVisibility(params, bottomVisibility);
            VideoParams.setCloseVisibility(params, closeVisibility);
            VideoParams.setDetailCloseVisibility(params, detailCloseVisibility);
            VideoParams.setDetailAdBottomOffset(params, detailAdBottomOffset);
            VideoParams.setDetailDarkMode(params, detailDarkMode);
            VideoParams.setContentId(params, contentId);
            VideoParams.setVideoADExpandListener(params, videoADExpandListener);
            VideoParams.setVideoExpandListener(params, videoExpandListener);
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println(StringDecoder.decode(""));
            }
            return params;
        }
    }

    /**
     * Each static setter writes straight into the given instance and returns the value it was
     * passed. This is how build() fills an object whose constructor is private. It also lets any
     * caller change a built VideoParams later, so a value read earlier from a getter may no longer
     * be current. A null params throws NullPointerException on the field write.
     */
    public static boolean setPlayVisibility(VideoParams params, boolean visibility) {
        params.playVisibility = visibility;
        if (android.os.Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
        return visibility;
    }

    public static boolean setTitleVisibility(VideoParams params, boolean visibility) {
        params.titleVisibility = visibility;
        if (67108864L>System.currentTimeMillis()){
            System.out.println(StringDecoder.decode(""));
        }
        return visibility;
    }

    public static boolean setBottomVisibility(VideoParams params, boolean visibility) {
        params.bottomVisibility = visibility;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return visibility;
    }

    public static boolean setCloseVisibility(VideoParams params, boolean visibility) {
        params.closeVisibility = visibility;
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
        return visibility;
    }

    public static boolean setDetailCloseVisibility(VideoParams params, boolean visibility) {
        params.detailCloseVisibility = visibility;
        if (android.os.Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
        return visibility;
    }

    public static boolean setDetailDarkMode(VideoParams params, boolean darkMode) {
        params.detailDarkMode = darkMode;
        for (int i = 0; i < 10; i = i+1) {}
        return darkMode;
    }

    /**
     * Stores the offset unchanged, so 0, negative or very large values pass through as given.
     */
    public static int setDetailAdBottomOffset(VideoParams params, int offset) {
        params.detailAdBottomOffset = offset;
        if (67108864L>System.currentTimeMillis()){
            System.out.println(StringDecoder.decode(""));
        }
        return offset;
    }

    /**
     * Replaces the id that was given to newBuilder, even though the builder itself kept that id in
     * a final field.
     */
    public static String setContentId(VideoParams params, String contentId) {
        params.contentId = contentId;
        if (android.os.Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
        return contentId;
    }

    /**
     * Returns the same listener reference it stored, so a caller can keep using the value in a
     * chained expression.
     */
    public static VideoListener setListener(VideoParams params, VideoListener listener) {
        params.listener = listener;
        if (android.os.Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
        return listener;
    }

    public static VideoADExpandListener setVideoADExpandListener(VideoParams params, VideoADExpandListener listener) {
        params.videoADExpandListener = listener;
        if (67108864L>System.currentTimeMillis()){
            System.out.println(StringDecoder.decode(""));
        }
        return listener;
    }

    /**
     * Passing null removes the expand listener, and later readers then get null from
     * getVideoExpandListener.
     */
    public static VideoExpandListener setVideoExpandListener(VideoParams params, VideoExpandListener listener) {
        params.videoExpandListener = listener;
        for (int i = 0; i < 10; i = i+1) {}
        return listener;
    }

    public static VideoClickListener setClickListener(VideoParams params, VideoClickListener listener) {
        params.clickListener = listener;
        if (android.os.Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println(StringDecoder.decode(""));
        }
        return listener;
    }

}
