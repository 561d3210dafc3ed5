package com.sylelin.lsb.service;

import android.app.IntentService;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;

import com.sylelin.lsb.R;

/**
 * Runs each start intent one at a time on a worker thread, so musicResource and mediaPlayer are
 * only touched from that thread.
 */
public class MusicIntentService extends IntentService {
    private int musicResource;
    private MediaPlayer mediaPlayer;

    public MusicIntentService() {
        super("MusicIntentService");
    }

    private void handleActionMusic() {

        if (mediaPlayer == null) {
            // Intents that come while the player lasts reuse it, so a different "resource" extra
            // does not change the track.
            mediaPlayer = MediaPlayer.create(this, musicResource);
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
            // Releases the player when playback ends, since looping is off; a later intent then
            // builds a new one.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    mediaPlayer = null;
                }
            });
        } else {
            mediaPlayer.start();
        }

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without a "resource" extra, R.raw.music3 is played.
        musicResource = intent.getIntExtra("resource", R.raw.music3);
        handleActionMusic();
        // The service stops, and its worker looper with it, once the last intent returns from
        // here: the track is played out first, so that onDestroy releases the player after it.
        SystemClock.sleep(mediaPlayer.getDuration());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
