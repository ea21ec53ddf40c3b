/*
 * Shows one healing stage: the extras give the header text and a step index, and the index picks
 * one of three stage strings for the description. The title-bar button and the system back key
 * both close the screen.
 */
package com.AldaRo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.AldaRo.CustomViews.TextViewBold;
import com.AldaRo.CustomViews.TextViewRegular;

/**
 * Shows the text for one healing stage chosen by the "Step" extra, under the "Title" it was listed
 * with.
 */
public class HealingTreatment_Details extends Activity {
	/**
	 * Stays 0, the first stage, when the intent has no extras, so the screen then shows stage one
	 * under an empty header.
	 */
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
			// A missing Step key also reads as 0 through the default of getInt, giving stage one.
			index = b.getInt("Step");
			tvHeader.setText(b.getString("Title"));
		}

		// Indexes outside 0 to 2 leave the description empty.
		if (index == 0) {
			rvDesc.setText(getString(R.string.healing_treatment_stage1));
		} else if (index == 1) {
			rvDesc.setText(getString(R.string.healing_treatment_stage2));
		} else if (index == 2) {
			rvDesc.setText(getString(R.string.healing_treatment_stage3));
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
