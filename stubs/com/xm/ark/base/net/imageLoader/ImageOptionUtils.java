package com.xm.ark.base.net.imageLoader;

import android.content.Context;

/** Stand-in for the ad SDK's image-loader setup: Glide needs none here. */
public final class ImageOptionUtils {

    private ImageOptionUtils() {
    }

    public static void initImageLoaderConfig(Context context) {
    }
}
