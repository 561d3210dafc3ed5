/*
 * Plays the video at the given URL inside a dialog with a black window background, and closes when
 * playback ends or the close button is tapped.
 */
package com.sylelin.lsb.fragment.home;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import com.sylelin.lsb.R;

public class VideoDialog extends Dialog implements View.OnClickListener{
    String url;
    public VideoDialog(@NonNull Context context,String url) {
        super(context,R.style.DialogTheme);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_video, null);
        setContentView(contentView);

        VideoView videoView = findViewById(R.id.videoView);
        // Playback is started as soon as the dialog is created, with no wait for a prepared
        // callback.
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        findViewById(R.id.close_btn).setOnClickListener(this);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                dismiss();
            }
        });
        getWindow().setBackgroundDrawableResource(android.R.color.black);
    }

    @Override
    public void onClick(View v) {
        // Only the close button is wired to this listener.
        dismiss();
    }
}
