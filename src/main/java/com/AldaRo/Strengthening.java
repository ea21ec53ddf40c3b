/*
 * Shows a fragment with a list of six stage rows for strengthening. Tapping a row opens the
 * Strengthening_Details activity and passes the row's zero-based position as the "Step" extra.
 * That activity uses the value to choose the stage's text and images and to number its header.
 */
package com.AldaRo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.AldaRo.Adapter.CustomAdapter;

import java.util.ArrayList;

public class Strengthening extends Fragment {
	private View parentView;
	ListView lvList;
	CustomAdapter adp;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The healing_treatment layout is also used by Stretching. Passing false for attachToRoot
		// leaves attaching the returned view to the fragment host.
		parentView = inflater.inflate(R.layout.healing_treatment, container, false);
		
		ArrayList<String> list = new ArrayList<String>();
		list.add("STAGE 1");
		list.add("STAGE 2");
		list.add("STAGE 3");
		list.add("STAGE 4");
		list.add("STAGE 5");
		list.add("STAGE 6");
		
		lvList = (ListView) parentView.findViewById(R.id.list);
		adp = new CustomAdapter(getActivity(), list);
		lvList.setAdapter(adp);
		
		lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				Intent i = new Intent(getActivity(), Strengthening_Details.class);
				// Position is zero-based, so tapping "STAGE 3" sends 2, which the details screen
				// shows as "Stage 3".
				i.putExtra("Step", position);
				startActivity(i);
			}

		});
		return parentView;
	}

}
