/*
 * Inflates the hamstring page without attaching it, since the fragment manager attaches the
 * returned view, and makes its picture start the full-screen image screen.
 */
package com.AldaRo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The Hamstring Strains page; tapping the muscle picture opens it full screen (ImageActivity,
 * Image 0).
 */
public class AldaRo extends Fragment {
	private View parentView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		parentView = inflater.inflate(R.layout.hamstring_strains, container, false);
		parentView.findViewById(R.id.imageView2).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(), ImageActivity.class);
				// 0 selects the muscle picture; the Rehabilitation page passes 1, so each page's
				// value must stay distinct.
				i.putExtra("Image", 0);
				startActivity(i);
			}
		});
		return parentView;
	}
}
