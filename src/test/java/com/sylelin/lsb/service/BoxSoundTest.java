/*
 * Checks what opening a box on the trial page sets off: a one-time vibration, then two
 * MusicIntentService starts, the shake sound and then the reveal sound. Each started Intent is
 * handed to a Robolectric-built service, whose handleIntent must block for the 400 ms track before
 * the service is destroyed. A create listener collects the shadow media players, so their sources
 * and END state can be checked. The last check finds no third start queued, which proves the
 * double tap opened the box only once.
 */
package com.sylelin.lsb.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;

import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.R;
import com.sylelin.lsb.core.BaseActivity;
import com.sylelin.lsb.fragment.shop.TryFragment;
import com.sylelin.lsb.utils.ClickUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.IntentServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Opening a box shakes with a sound and a vibration, then plays the reveal sound; the service plays each
 * track out and releases its player.
 */
public class BoxSoundTest extends AppTest {

    @Test
    public void openingABoxVibratesAndPlaysTheShakeThenTheRevealSound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        launch(new Intent(app, BaseActivity.class).putExtra(BaseActivity.KEY_PAGE_CLASS, TryFragment.class.getName()));
        Thread.sleep(ClickUtil.DELAY + 50); // past the fast-click guard of the last test's taps
        // A double tap opens the box once: one shake, one reveal.
        View box = Host.find("iv_box");
        box.performClick();
        box.performClick();
        waitFor("tv_real_btn");

        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // A repeat index of -1 means the pattern runs once without looping.
        assertArrayEquals(new long[] {0, 100, 100, 100, 100, 100}, shadowOf(vibrator).getPattern());
        assertEquals(-1, shadowOf(vibrator).getRepeat());

        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The listener is set before any service runs, so both players are captured in start
        // order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        int[] sounds = {R.raw.shake_music, R.raw.music3};
        for (int sound : sounds) {
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(MusicIntentService.class.getName(), started.getComponent().getClassName());
            assertEquals(sound, started.getIntExtra("resource", 0));
            // ShadowMediaPlayer can only prepare a data source that has media info registered;
            // this one gives a 400 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                    + sound), new ShadowMediaPlayer.MediaInfo(400, 0));
            IntentServiceController<MusicIntentService> service = Robolectric.buildIntentService(MusicIntentService.class,
                    started).create();
            long start = SystemClock.uptimeMillis();
            service.handleIntent();
            // handleIntent returns only after the track plays out, so at least the 400 ms duration
            // has passed.
            assertTrue(SystemClock.uptimeMillis() - start >= 400);
            service.destroy();
        }
        assertEquals(2, players.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(sounds[i], players.get(i).getSourceResId());
            // END is the state a released player reaches, so each service released the player it
            // created.
            assertEquals(ShadowMediaPlayer.State.END, players.get(i).getState());
        }
        // A third queued start would mean a second opening from the double tap.
        assertTrue(shadowOf(app).getNextStartedService() == null);
    }
}
