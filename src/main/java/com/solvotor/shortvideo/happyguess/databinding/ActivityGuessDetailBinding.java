/*
 * Inflates activity_guess_detail with no parent, for use as an activity's content view. The
 * private constructor looks up the back button, background, title and pager once. The fields are
 * marked NonNull, but findViewById returns null for an id the layout lacks, so the layout must
 * hold all four.
 */
package com.solvotor.shortvideo.happyguess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvotor.shortvideo.happyguess.R;

/** Written by hand for {@code activity_guess_detail}: inflates the layout and looks up the views its screen uses. */
public final class ActivityGuessDetailBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final View layoutBg;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 viewPager;

    private ActivityGuessDetailBinding(View rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.iv_back);
        layoutBg = rootView.findViewById(R.id.layout_bg);
        tvTitle = rootView.findViewById(R.id.tv_title);
        viewPager = rootView.findViewById(R.id.view_pager);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuessDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no layout params from a parent until it
        // is set as content.
        return new ActivityGuessDetailBinding(inflater.inflate(R.layout.activity_guess_detail, null, false));
    }
}
