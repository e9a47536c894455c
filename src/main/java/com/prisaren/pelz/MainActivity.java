/*
 * Runs a full-screen screen with one toggle button that loops a bundled sound from launch:
 * unchecking pauses it, and checking again replays it from the start. One MediaPlayer is shared
 * with PlaySound, which begins the first playback on its own thread, and the player is released in
 * onDestroy.
 */
package com.prisaren.pelz;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    private MediaPlayer player;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hide the system bars
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        setContentView(R.layout.activity_main);
        final int green = Color.rgb(0, 153, 0);
        final int red = Color.rgb(153, 0, 0);
        player = MediaPlayer.create(this, R.raw.beat);
        final PlaySound sound = new PlaySound(player);
        final ToggleButton startStop = this.findViewById(R.id.startStop);
        startStop.setTextOn("STOP");
        startStop.setTextOff("START");

        // Set before the listener is attached, so this checked state (red, STOP) matches the
        // playback started below without calling restart.
        startStop.setChecked(true);
        startStop.setBackgroundColor(red);

        sound.start();
        startStop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    startStop.setBackgroundColor(red);
                    sound.restart();
                }
                else {
                    startStop.setBackgroundColor(green);
                    sound.pause();
                }
            }
        });
    }

    protected void onDestroy() {
        super.onDestroy();
        // Frees the player that PlaySound also holds, so the shared player cannot be used after
        // this.
        player.release();
    }
}
