/*
 * Shows the description of one fitness stage, chosen by the "Step" extra, under a header numbered
 * from that same value, with a title-bar button that closes the screen.
 */
package com.AldaRo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.AldaRo.CustomViews.TextViewBold;
import com.AldaRo.CustomViews.TextViewRegular;

public class Fitness_Details extends Activity {
	int index = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.handling_treatment_detals);

		TextViewRegular rvDesc;
		TextViewBold tvHeader;
		tvHeader = (TextViewBold) findViewById(R.id.tvHeader);
		rvDesc = (TextViewRegular) findViewById(R.id.tvDesc);
		Bundle b = getIntent().getExtras();
		if (b != null) {

			index = b.getInt("Step");

			// The header is one-based while index is zero-based, so Step 0 shows "Fitness Stage
			// 1"; without extras the header keeps its layout text.
			tvHeader.setText("Fitness Stage " + (index + 1));
		}

		// Index n from 0 to 7 picks fitness_stage(n+1); other values leave the description as the
		// layout sets it, while missing extras give index 0 and stage 1.
		if (index == 0) {
			rvDesc.setText(getString(R.string.fitness_stage1));
		} else if (index == 1) {
			rvDesc.setText(getString(R.string.fitness_stage2));
		} else if (index == 2) {
			rvDesc.setText(getString(R.string.fitness_stage3));
		} else if (index == 3) {
			rvDesc.setText(getString(R.string.fitness_stage4));
		} else if (index == 4) {
			rvDesc.setText(getString(R.string.fitness_stage5));
		} else if (index == 5) {
			rvDesc.setText(getString(R.string.fitness_stage6));
		} else if (index == 6) {
			rvDesc.setText(getString(R.string.fitness_stage7));
		} else if (index == 7) {
			rvDesc.setText(getString(R.string.fitness_stage8));
		}
		findViewById(R.id.title_bar_left_menu).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						onBackPressed();
					}
				});

	}

	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
