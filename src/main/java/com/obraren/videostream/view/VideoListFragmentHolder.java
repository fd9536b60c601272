/*
 * Wraps one VideoListFragment in a FragmentCallback implementation, keeping it in a public final
 * field set by the constructor.
 */
package com.obraren.videostream.view;

import unnamed.FragmentCallback;

public final class VideoListFragmentHolder implements FragmentCallback {
    public final VideoListFragment fragment;

    public VideoListFragmentHolder(VideoListFragment fragment) {
        this.fragment = fragment;
    }
}
