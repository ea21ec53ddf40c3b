/*
 * Shows a fragment with a list of six stage rows for stretching. It is built the same way as the
 * strengthening list, except that a tap opens Stretching_Details. The tapped row's zero-based
 * position is passed as the "Step" extra, and that activity uses it to choose which stage to show.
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

public class Stretching extends Fragment {
	private View parentView;
	ListView lvList;
	CustomAdapter adp;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Uses the same healing_treatment layout as Strengthening. Passing false for attachToRoot
		// leaves attaching the view to the fragment host.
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
				
				Intent i = new Intent(getActivity(), Stretching_Details.class);
				// The zero-based position is sent as is, so tapping "STAGE 1" sends 0.
				i.putExtra("Step", position);
				startActivity(i);
			}

		});
		return parentView;
	}

}
