/*
 * Shows a full-screen image picked by the "Image" extra, with a close label that goes back and
 * finishes the activity.
 */
package com.AldaRo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.AldaRo.CustomViews.TextViewBold;

public class ImageActivity extends Activity {
	int index=0;
	ImageView ivImage;
	TextViewBold tvClose;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.image_layout); 
		tvClose=(TextViewBold)findViewById(R.id.tvClose);
		ivImage=(ImageView)findViewById(R.id.ivImage);
		Bundle b = getIntent().getExtras();
		if (b != null) {
			index = b.getInt("Image");
			
		}
		// Only 0 and 1 map to drawables; a missing extra leaves index at 0, and any other value
		// keeps whatever image the layout defines.
		if(index==0){
			ivImage.setImageResource(R.drawable.hamstring_muscles_full);
		} else if(index==1) {
			ivImage.setImageResource(R.drawable.neil_reynolds);
		}
		tvClose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
				
			}
		});
	}
	public void onBackPressed(){
		super.onBackPressed();
		finish();
	}

}
