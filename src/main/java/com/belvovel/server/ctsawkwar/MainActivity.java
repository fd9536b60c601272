/*
 * Shows one screen at a time in R.id.container. Each button either hands the container and the
 * video ad code setting to VideoPlayerEngine.showVideoList, or swaps in a new guess, lyrics or
 * mine fragment.
 */
package com.belvovel.server.ctsawkwar;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obraren.videostream.VideoPlayerEngine;
import com.solvotor.shortvideo.happyguess.fragment.GuessFrg;
import com.solvotor.shortvideo.happyguess.fragment.GuessWordsFrg;
import com.solvotor.shortvideo.happyguess.fragment.HappyGuessMineFrg;

/** The launcher: one container and a button for each of the app's screens. */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_video).setOnClickListener(v -> VideoPlayerEngine.showVideoList(
                getSupportFragmentManager(), R.id.container, getString(R.string.video_ad_code)));
        // A fresh fragment is built on every click, so a screen's state is not kept between
        // visits.
        findViewById(R.id.btn_guess).setOnClickListener(v -> show(new GuessFrg()));
        findViewById(R.id.btn_lyrics).setOnClickListener(v -> show(new GuessWordsFrg()));
        findViewById(R.id.btn_mine).setOnClickListener(v -> show(new HappyGuessMineFrg()));
    }

    private void show(Fragment fragment) {
        // replace removes whatever the container held. commitAllowingStateLoss lets a click made
        // after the state was saved commit without an IllegalStateException, but that change is
        // not restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }
}
