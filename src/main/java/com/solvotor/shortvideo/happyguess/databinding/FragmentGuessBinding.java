/*
 * Inflates fragment_guess into parent when attachToParent is true, or only against it otherwise,
 * and finds the two mode layouts once in the private constructor. getRoot returns what inflate
 * returned. When attached, that is the parent itself, so the root is then the parent and the
 * lookups run inside it.
 */
package com.solvotor.shortvideo.happyguess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvotor.shortvideo.happyguess.R;

/** Written by hand for {@code fragment_guess}: inflates the layout and looks up the views its screen uses. */
public final class FragmentGuessBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View layoutModeOne;
    @NonNull
    public final View layoutModeTwo;

    private FragmentGuessBinding(View rootView) {
        this.rootView = rootView;
        layoutModeOne = rootView.findViewById(R.id.layout_mode_one);
        layoutModeTwo = rootView.findViewById(R.id.layout_mode_two);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new FragmentGuessBinding(inflater.inflate(R.layout.fragment_guess, parent, attachToParent));
    }
}
