/*
 * Streams one of four fixed RTSP videos chosen by the "Video" extra. A progress bar shows until
 * the player is prepared, and then playback starts with standard media controls. When the video
 * finishes, the completion listener goes back, so the screen closes itself and returns to whatever
 * launched it.
 */
package com.AldaRo;

import android.app.Activity;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

public class Expert_VideoPlayer extends Activity {
	ProgressBar pbar;
	VideoView video;
	int index = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.videoplayer);
		
		video = (VideoView) findViewById(R.id.videoView1);
		pbar = (ProgressBar) findViewById(R.id.progressBar1);

		Uri video_uri = null;

		Bundle b = getIntent().getExtras();
		if (b != null) {
			index = b.getInt("Video");
		}
		// Only indices 0 to 3 have a stream address; any other value leaves video_uri null.
		if (index == 0) {
			video_uri = Uri
					.parse("rtsp://r8---sn-a5m7zu7l.c.youtube.com/CiILENy73wIaGQmpgqQmcwHE8RMYDSANFEgGUgZ2aWRlb3MM/0/0/0/video.3gp");

		} else if (index == 1) {
			video_uri = Uri
					.parse("rtsp://r7---sn-a5m7zu76.c.youtube.com/CiILENy73wIaGQkfi3MtVUxG9hMYDSANFEgGUgZ2aWRlb3MM/0/0/0/video.3gp");
		} else if (index == 2) {
			video_uri = Uri
					.parse("rtsp://r5---sn-a5m7zu7e.c.youtube.com/CiILENy73wIaGQligUjMA-UY1BMYDSANFEgGUgZ2aWRlb3MM/0/0/0/video.3gp");
		} else if (index == 3) {
			video_uri = Uri
					.parse("rtsp://r2---sn-a5m7zu7z.c.youtube.com/CiILENy73wIaGQmypwdYhoGbtRMYDSANFEgGUgZ2aWRlb3MM/0/0/0/video.3gp");
		}

		// The bar is shown before the URI is set so that it covers the time the stream takes to
		// buffer.
		pbar.setVisibility(View.VISIBLE);
		video.setMediaController(new MediaController(this));
		video.setVideoURI(video_uri);
		video.requestFocus();
		video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			// Close the progress bar and play the
			// video
			public void onPrepared(MediaPlayer mp) {
				pbar.setVisibility(View.GONE);
				video.start();
			}
		});
		video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				// Ending playback closes the activity the same way the back key does.
				onBackPressed();

			}
		});

	}

	/**
	 * Adds nothing beyond the base handling.
	 */
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
