/*
 * Lists eight fitness stages and opens Fitness_Details for the tapped one. Only the position is
 * sent, as the "Step" extra. The details screen rebuilds its header from that position and picks
 * one of eight matching description strings, so the list length and order must stay in step with
 * those strings. The list reuses the healing_treatment layout.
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

public class Fitness extends Fragment {
	private View parentView;
	CustomAdapter adp;
	ListView lvList;

	public View onCreateView(LayoutInflater inflator, ViewGroup parent,
			Bundle savedinstance) {
		parentView = inflator
				.inflate(R.layout.healing_treatment, parent, false);
		final ArrayList<String> list = new ArrayList<String>();
		list.add("STAGE 1");
		list.add("STAGE 2");
		list.add("STAGE 3");
		list.add("STAGE 4");
		list.add("STAGE 5");
		list.add("STAGE 6");
		list.add("STAGE 7");
		list.add("STAGE 8");

		lvList = (ListView) parentView.findViewById(R.id.list);
		adp = new CustomAdapter(getActivity(), list);
		lvList.setAdapter(adp);
		lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position,
					long id) {
				Intent i = new Intent(getActivity(), Fitness_Details.class);
				// No title extra is sent; position 2 becomes "Fitness Stage 3" on the next screen.
				i.putExtra("Step", position);
				startActivity(i);
			}

		});
		return parentView;
	}
}
