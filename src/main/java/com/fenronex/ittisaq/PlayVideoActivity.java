/*
 * Plays the video whose location arrives in the "path" intent extra, using a VideoView with
 * standard media controls. Playback pauses in onPause and resumes in onResume, and the back button
 * stops playback before closing the screen.
 */
package com.fenronex.ittisaq;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public class PlayVideoActivity extends AppCompatActivity {

    VideoView videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // Must run after bind, which sets videoPlayer.
            PlayVideoPlayer(getIntent().getStringExtra("path"));
        }
    }

    private void PlayVideoPlayer(String path) {
        // The extra is parsed as a URI string, so the caller decides whether it names a local file
        // or another URI scheme.
        videoPlayer.setVideoURI(Uri.parse(path));
        MediaController mediaController = new MediaController(this);
        // Anchoring places the play, pause and seek controls over the video view.
        mediaController.setAnchorView(videoPlayer);
        videoPlayer.setMediaController(mediaController);
        videoPlayer.start();
    }

    @Override
    public void onBackPressed() {
        // stopPlayback stops and releases the media player, so nothing keeps playing while the
        // activity closes.
        videoPlayer.stopPlayback();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null)
            videoPlayer.resume();
    }
}
