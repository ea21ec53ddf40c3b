/*
 * Shows one exercise: its title from the launching intent, an image picked by position from a
 * typed array resource, and one of sixteen description strings picked by the same position. The
 * position arrives as the "Step" extra and is kept in index. The video area later forwards index
 * to VideoPlayer as the "Video" extra. A title-bar button closes the screen.
 */
package com.AldaRo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.AldaRo.CustomViews.TextViewBold;
import com.AldaRo.CustomViews.TextViewRegular;

public class Exercises_Details extends Activity {
	/**
	 * Stays 0 when no extras arrive, so the screen then shows the first description with no title
	 * or image set.
	 */
	int index = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.exercises_details);

		TextViewRegular rvDesc;
		TextViewBold tvHeader;
		ImageView ivExer;
		TypedArray imgs = getResources().obtainTypedArray(
				R.array.exercises_images);
		tvHeader = (TextViewBold) findViewById(R.id.tvHeader);
		rvDesc = (TextViewRegular) findViewById(R.id.tvDesc);
		ivExer = (ImageView) findViewById(R.id.ivExercises);
		Bundle b = getIntent().getExtras();
		if (b != null) {
			
			index = b.getInt("Step");
			tvHeader.setText(b.getString("Title"));
			// The image array must list images in the same order as the Exercises list, e.g. entry
			// 13 for "Lunge".
			ivExer.setImageResource(imgs.getResourceId(index,-1));
		}
		// The typed array is released once its single lookup is done and must not be read after
		// this call.
		imgs.recycle();

		// Index n from 0 to 15 selects exercises_stage(n+1), e.g. 13 gives exercises_stage14; any
		// other index leaves the layout's text unchanged.
		if (index == 0) {
			rvDesc.setText(getString(R.string.exercises_stage1));
		} else if (index == 1) {
			rvDesc.setText(getString(R.string.exercises_stage2));
		} else if (index == 2) {

			rvDesc.setText(getString(R.string.exercises_stage3));
		} else if (index == 3) {
			rvDesc.setText(getString(R.string.exercises_stage4));
		} else if (index == 4) {

			rvDesc.setText(getString(R.string.exercises_stage5));
		} else if (index == 5) {
			rvDesc.setText(getString(R.string.exercises_stage6));
		} else if (index == 6) {
			rvDesc.setText(getString(R.string.exercises_stage7));
		} else if (index == 7) {

			rvDesc.setText(getString(R.string.exercises_stage8));
		} else if (index == 8) {
			rvDesc.setText(getString(R.string.exercises_stage9));
		} else if (index == 9) {
			rvDesc.setText(getString(R.string.exercises_stage10));
		} else if (index == 10) {
			rvDesc.setText(getString(R.string.exercises_stage11));
		} else if (index == 11) {
			rvDesc.setText(getString(R.string.exercises_stage12));
		} else if (index == 12) {
			
			rvDesc.setText(getString(R.string.exercises_stage13));
		} else if (index == 13) {
			rvDesc.setText(getString(R.string.exercises_stage14));
		} else if (index == 14) {

			rvDesc.setText(getString(R.string.exercises_stage15));
		} else if (index == 15) {
			rvDesc.setText(getString(R.string.exercises_stage16));
		}
		findViewById(R.id.title_bar_left_menu).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						onBackPressed();
					}
				});

		findViewById(R.id.relVideo).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent i = new Intent(Exercises_Details.this,
						VideoPlayer.class);
				// Reads the field rather than the extras, so the video matches the exercise shown,
				// including the default 0.
				i.putExtra("Video", index);
				startActivity(i);

			}
		});
	}

	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

}
