/*
 * Presents the terms acceptance screen under an action bar whose title and icon are replaced by a
 * white custom header. Tapping the terms text opens Terms. Tapping the agree image records
 * acceptance in the default shared preferences and then opens MenuActivity.
 */
package com.AldaRo;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.AldaRo.CustomViews.TextViewBold;

public class HomeScreen extends Activity {
	SharedPreferences shared;
	TextViewBold tvterm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homescreen);
		shared = PreferenceManager.getDefaultSharedPreferences(this);
		ActionBar mActionBar = getActionBar();
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);
		LayoutInflater mInflater = LayoutInflater.from(this);

		// Inflated with no parent because the action bar sizes it through the FILL_PARENT layout
		// params passed below.
		View mCustomView = mInflater.inflate(R.layout.header, null);

		mActionBar.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		mActionBar.setCustomView(mCustomView, new ActionBar.LayoutParams(
				ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.FILL_PARENT));
		mActionBar.setDisplayShowCustomEnabled(true);

		tvterm = (TextViewBold) findViewById(R.id.tvterms);
		tvterm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), Terms.class);
				startActivity(i);
			}
		});
		ImageView ivAgree = (ImageView) findViewById(R.id.ivAgree);
		ivAgree.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = shared.edit();
				// Stores true under "FirstTime" once the user agrees; commit writes synchronously
				// before the next screen starts, and its result is not checked.
				editor.putBoolean("FirstTime", true);
				editor.commit();

				Intent i = new Intent(getApplicationContext(),
						MenuActivity.class);
				// This activity is not finished, so it remains beneath MenuActivity in the back
				// stack.
				startActivity(i);
			}
		});
	}

	public void onBackPressed() {
		super.onBackPressed();
	}
}
