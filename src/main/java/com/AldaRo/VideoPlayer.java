package com.AldaRo;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays one bundled raw video, picked by the "Video" extra.
 */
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
				// A missing extra plays the video for index 0.
				index=bundle.getInt("Video");
			}
			// raw video resource ids
			if (index==0)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/2130968590");
			}
			else if (index==1)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/2130968577");
			}
			else if (index==2)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/2130968580");
			}
			else if (index==3)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/2130968591");
			}
			else if (index==4)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/2130968579");
			}
			else if (index==5)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/2130968581");
			}
			else if (index==6)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/2130968585");
			}
			else if (index==7)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/2130968589");
			}
			else if (index==8)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/2130968583");
			}
			else if (index==9)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/2130968578");
			}
			else if (index==10)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/2130968588");
			}
			else if (index==11)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/2130968584");
			}
			else if (index==12)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/2130968576");
			}
			else if (index==13)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/2130968586");
			}
			else if (index==14)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/2130968582");
			}
			else if (index==15)
			{
				uri=Uri.parse("android.resource://"+getPackageName()+"/2130968587");
			}
			// An index outside 0 to 15 leaves uri null, and that null reaches setVideoURI.
			Log.i("uri", ""+uri);
			video.setMediaController(new MediaController(this));
			video.setVideoURI(uri);
			video.requestFocus();
			video.start();
		} 
		catch (Exception e)
		{
			// Any failure while setting up only logs the stack trace and leaves the screen without
			// playback.
			e.printStackTrace();
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Playback carries on through a rotation only when the manifest declares the change as
		// handled; otherwise the activity is rebuilt and starts again.
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
