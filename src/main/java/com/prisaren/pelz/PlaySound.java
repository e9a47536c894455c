/*
 * Wraps a shared MediaPlayer: start() plays it looping on a new thread, pause() stops it in place,
 * and restart() rewinds to zero and loops again.
 */
package com.prisaren.pelz;

import android.media.MediaPlayer;

public class PlaySound extends Thread{

    private final MediaPlayer sound;

    public PlaySound(MediaPlayer player) {
        this.sound = player;
    }
    public void run() {
        playSound();
    }

    public void playSound(){
        sound.setLooping(true);
        // Play the sound:
        sound.start();
    }

    public void pause(){
        sound.pause();
    }

    public void restart(){
        sound.seekTo(0);
        sound.setLooping(true);
        sound.start();
    }
}
