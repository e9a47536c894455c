/*
 * Robolectric tests for MainActivity's start/stop button and its looping media player. Each test
 * begins from a launched activity whose player was captured through the shadow's create listener.
 * assertButton checks the label, background color, playing state and looping together.
 */
package com.prisaren.pelz;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.ToggleButton;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;
    MediaPlayer player;
    ToggleButton button;

    @Before
    public void launch() throws Exception {
        // Every source reports a 500 ms duration with no preparation delay, so the player can
        // prepare without a real media file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Keeps a reference to the player the activity creates.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
        activity = Robolectric.setupActivity(MainActivity.class);
        button = activity.findViewById(R.id.startStop);
        // Waits up to about one second (100 × 10 ms) for playback to start.
        for (int i = 0; i < 100 && !player.isPlaying(); i++) Thread.sleep(10);
    }

    void assertButton(String text, int color, boolean playing) {
        assertEquals(text, button.getText());
        assertEquals(color, ((ColorDrawable) button.getBackground()).getColor());
        assertEquals(playing, player.isPlaying());
        assertTrue(player.isLooping());
    }

    @Test
    public void launchPlaysFullScreen() {
        assertButton("STOP", 0xff990000, true);
        assertFalse(activity.getSupportActionBar().isShowing());
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MediaPlayer old = player;
        // Recreating the activity must stop the player it was using.
        activity.recreate();
        ShadowLooper.idleMainLooper();
        assertFalse(old.isPlaying());
    }

    @Test
    public void stopPauses() {
        button.performClick();
        assertButton("START", 0xff009900, false);
    }

    @Test
    public void startPlaysFromBeginning() {
        // Lets playback advance 200 ms, so the zero position checked afterwards shows that
        // starting again rewinds to the beginning.
        SystemClock.sleep(200);
        button.performClick();
        button.performClick();
        ShadowLooper.idleMainLooper();
        assertButton("STOP", 0xff990000, true);
        assertEquals(0, player.getCurrentPosition());
    }
}
