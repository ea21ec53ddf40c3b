/*
 * Shows a fixed list of sixteen exercise names and, when one is tapped, opens Exercises_Details
 * with the tapped position and the exercise name. The position is the only link to the detail
 * content. So the order here must match the order of the exercise images array and the numbered
 * exercise strings that Exercises_Details picks by index.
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

public class Exercises extends Fragment {
	private View parentView;
	CustomAdapter adp;
	ListView lvList;

	public View onCreateView(LayoutInflater inflator, ViewGroup parent,
			Bundle savedinstance) {
		parentView = inflator
				.inflate(R.layout.healing_treatment, parent, false);
		// Declared final so the click listener below can read it to look up the tapped title.
		final ArrayList<String> list = new ArrayList<String>();
		
		list.add("Straight leg stretch");
		list.add("Bent leg stretch");
		list.add("Dynamic stretching");
		list.add("Active straight leg raise");
		list.add("Cycling exercise");
		list.add("Dynamic walks");
		list.add("Isometric contractions");
		list.add("Standing knee flexion");
		list.add("Hamstring catches");
		list.add("Bridge exercises");
		list.add("Seated curl");
		list.add("Single leg hip extension");
		list.add("Single leg ball pick up");
		list.add("Lunge");
		list.add("Good mornings");
		list.add("Nordic curl");
		

		lvList = (ListView) parentView.findViewById(R.id.list);
		adp = new CustomAdapter(getActivity(), list);
		lvList.setAdapter(adp);
		lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position,
					long id) {
				Intent i = new Intent(getActivity(), Exercises_Details.class);
				// Positions start at 0, so tapping "Lunge" sends Step 13.
				i.putExtra("Step", position);
				i.putExtra("Title",list.get(position));
				startActivity(i);
			}

		});
		return parentView;
	}
}
