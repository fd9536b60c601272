/*
 * Inflates fragment_guess_words and finds its pager once in the private constructor; the caller
 * chooses parent and attachToParent. With attachToParent true, inflate returns the parent, so
 * getRoot is the parent and the pager is searched in it.
 */
package com.solvotor.shortvideo.happyguess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvotor.shortvideo.happyguess.R;

/** Written by hand for {@code fragment_guess_words}: inflates the layout and looks up the views its screen uses. */
public final class FragmentGuessWordsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ViewPager2 viewPager;

    private FragmentGuessWordsBinding(View rootView) {
        this.rootView = rootView;
        // Null if the layout has no view_pager, despite the NonNull mark.
        viewPager = rootView.findViewById(R.id.view_pager);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuessWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new FragmentGuessWordsBinding(inflater.inflate(R.layout.fragment_guess_words, parent, attachToParent));
    }
}
