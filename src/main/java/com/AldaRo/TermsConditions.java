/*
 * Fragment showing the terms_conditions layout; it inflates without attaching, since the fragment
 * manager adds the returned view to the container itself.
 */
package com.AldaRo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TermsConditions extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.terms_conditions, container, false);
	}
}
