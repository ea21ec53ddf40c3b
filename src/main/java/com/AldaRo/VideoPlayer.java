/*
 * Plays one bundled exercise video, with playback controls and no title bar. onCreate reads a
 * number from the "Video" extra, which is 0 when there are no extras, and maps numbers 0 to 15 to
 * raw video resources. It builds an android.resource URI from the package name and resource id,
 * then starts playback at once. Any exception during setup is caught and printed, so setup stops
 * at the failing step and the activity stays open.
 */
package com.AldaRo;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.MediaController;
import android.widget.VideoView;

public class VideoPlayer extends Activity
{
	VideoView video;
	int index=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.videoplayer);
		try 
		{
			video=(VideoView)findViewById(R.id.videoView1);
			Uri uri = null;
			Bundle bundle=getIntent().getExtras();
			if (bundle!=null)
			{
				index=bundle.getInt("Video");
			}
			// raw video resource ids
			if (index==0)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.standing_stretch);
			}
			else if (index==1)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.bent_leg_stretch);
			}
			else if (index==2)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.dynamic_hamstring_stretching);
			}
			else if (index==3)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.straight_leg_raise);
			}
			else if (index==4)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.cycling);
			}
			else if (index==5)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.dynamic_walks);
			}
			else if (index==6)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.isometric_hamstrings);
			}
			else if (index==7)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.standing_hamstring_curl);
			}
			else if (index==8)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.hamstring_catches);
			}
			else if (index==9)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.bridge_exercise);
			}
			else if (index==10)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.seated_hamstring_curl);
			}
			else if (index==11)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.hip_extension);
			}
			else if (index==12)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.ball_pickup);
			}
			else if (index==13)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.lunge);
			}
			else if (index==14)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.good_morning);
			}
			else if (index==15)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.norwegian_curl);
			}
			// uri is still null here when the number is outside 0 to 15, and the log then shows
			// "null".
			Log.i("uri", ""+uri);
			// A MediaController gives the user play, pause and seek controls over this VideoView;
			// start begins playback without waiting for a tap.
			video.setMediaController(new MediaController(this));
			video.setVideoURI(uri);
			video.requestFocus();
			video.start();
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
