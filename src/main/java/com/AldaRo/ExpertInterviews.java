package com.AldaRo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.AldaRo.Adapter.VideoAdapter;

import java.util.ArrayList;

/**
 * Fragment listing the expert interview videos with a thumbnail for each.
 */
public class ExpertInterviews extends Fragment {
	private View parentView;
	VideoAdapter adp;
	ListView lvDetails;
	ArrayList<String> listDesc = new ArrayList<String>();
	ArrayList<Integer> listImage = new ArrayList<Integer>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		parentView = inflater.inflate(R.layout.expert_interviews, container,
				false);
		lvDetails = (ListView) parentView.findViewById(R.id.listDetails);
		// listDesc and listImage are paired by position, so both must get the same number of
		// entries in the same order. They are fields, so they are emptied before each new view
		// fills them.
		listDesc.clear();
		listImage.clear();
		listDesc.add("Early stage treatment");
		listDesc.add("Rehabilitation exercises");
		listDesc.add("Recovery times");
		listDesc.add("Kinesiology taping");

		listImage.add(R.drawable.expert1);
		listImage.add(R.drawable.expert2);
		listImage.add(R.drawable.expert3);
		listImage.add(R.drawable.expert4);

		adp = new VideoAdapter(getActivity(), listDesc, listImage);
		lvDetails.setAdapter(adp);
		return parentView;
	}
}
