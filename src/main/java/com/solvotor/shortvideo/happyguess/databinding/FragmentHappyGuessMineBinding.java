/*
 * Inflates fragment_happy_guess_mine and looks up the about and setting buttons and the app name
 * and version texts once, in the private constructor. The buttons are held as plain Views, so
 * callers get only View methods without a cast. With attachToParent true, LayoutInflater returns
 * the parent, which then becomes the root the lookups search.
 */
package com.solvotor.shortvideo.happyguess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvotor.shortvideo.happyguess.R;

/** Written by hand for {@code fragment_happy_guess_mine}: inflates the layout and looks up the views its screen uses. */
public final class FragmentHappyGuessMineBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View btnAbout;
    @NonNull
    public final View btnSetting;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvVersion;

    private FragmentHappyGuessMineBinding(View rootView) {
        this.rootView = rootView;
        btnAbout = rootView.findViewById(R.id.btn_about);
        btnSetting = rootView.findViewById(R.id.btn_setting);
        tvAppName = rootView.findViewById(R.id.tv_app_name);
        tvVersion = rootView.findViewById(R.id.tv_version);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHappyGuessMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new FragmentHappyGuessMineBinding(inflater.inflate(R.layout.fragment_happy_guess_mine, parent, attachToParent));
    }
}
