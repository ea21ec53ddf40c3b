/*
 * Lists the three healing stages and opens HealingTreatment_Details for the tapped row, passing
 * its position as "Step" and its label as "Title".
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

public class HealingTreatment extends Fragment {
	private View 			parentView;
	CustomAdapter 			adp;
	ListView 				lvList;
	
	public View onCreateView(LayoutInflater inflator, ViewGroup parent,Bundle savedinstance) {
		parentView = inflator.inflate(R.layout.healing_treatment, parent,false);
		// Final so the click listener can read the label at the tapped position; positions 0, 1
		// and 2 follow the order of these adds.
		final ArrayList<String> list=new ArrayList<String>();
		list.add("Stage 1 – Acute Stage");
		list.add("Stage 2 – Sub Acute Stage");
		list.add("Stage 3 – Final Stage");
		lvList=(ListView)parentView.findViewById(R.id.list);
		adp=new CustomAdapter(getActivity(), list);
		lvList.setAdapter(adp);
		lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position,long id) {
				Intent i=new Intent(getActivity(),HealingTreatment_Details.class);
				i.putExtra("Step", position);
				// For example, tapping the second row sends Step 1 and Title "Stage 2 – Sub Acute
				// Stage".
				i.putExtra("Title", list.get(position));	
				startActivity(i);
			}

		});
		return parentView;
	}
}
