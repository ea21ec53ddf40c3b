/*
 * Shows the exercise list for one of six stretching stages and opens an exercise detail screen for
 * some rows. onCreate reads the stage index from the "Step" extra, titles the header with it,
 * picks the matching string and image arrays, and hands them to a DetailsAdapter. The item click
 * listener reads the same index field to map a tapped row to an exercise number and title. It
 * sends these to Exercises_Details as "Step" and "Title"; there "Step" means an exercise, not a
 * stage.
 */
package com.AldaRo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.AldaRo.Adapter.DetailsAdapter;
import com.AldaRo.CustomViews.TextViewBold;

public class Stretching_Details extends Activity
{
	ListView lvDetails;
	DetailsAdapter adp;
	Context mContext;
	/**
	 * Stage index, 0 to 5 for the branches below; it stays 0 when the intent carries no extras.
	 */
	int index=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.stretching_details);
		mContext=Stretching_Details.this;
		TextViewBold tvHeader=(TextViewBold)findViewById(R.id.tvHeader);
		lvDetails=(ListView)findViewById(R.id.listDetails);
		Bundle bundle=getIntent().getExtras();
		if (bundle!=null)
		{
			index=bundle.getInt("Step");
			// The header is one-based: Step 2 shows "Stretching Stage 3".
			tvHeader.setText("Stretching Stage "+(index+1));
		}
		String[] list = null;
		TypedArray listImages = null;
		// Each stage has its own pair of arrays, and the title and image arrays of a stage share
		// positions, which DetailsAdapter relies on.
		if (index == 0)
		{
			list = getResources().getStringArray(R.array.stretching_stage1);
			listImages = getResources().obtainTypedArray(R.array.stretching_stage1_images);
		}
		else if (index == 1)
		{
			list = getResources().getStringArray(R.array.stretching_stage2);
			listImages = getResources().obtainTypedArray(R.array.stretching_stage2_images);
		}
		else if (index == 2)
		{
			list = getResources().getStringArray(R.array.stretching_stage3);
			listImages = getResources().obtainTypedArray(R.array.stretching_stage3_images);
		}
		else if (index == 3)
		{
			list = getResources().getStringArray(R.array.stretching_stage4);
			listImages = getResources().obtainTypedArray(R.array.stretching_stage4_images);
		}
		else if (index == 4)
		{
			list = getResources().getStringArray(R.array.stretching_stage5);
			listImages = getResources().obtainTypedArray(R.array.stretching_stage5_images);
		}
		else if (index == 5)
		{
			list = getResources().getStringArray(R.array.stretching_stage6);
			listImages = getResources().obtainTypedArray(R.array.stretching_stage6_images);
		}
		adp = new DetailsAdapter(this, list, listImages);
		lvDetails.setAdapter(adp);
		findViewById(R.id.title_bar_left_menu).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0) {
				onBackPressed();
			}
		});
		lvDetails.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,int position, long arg3) {
				// Stage 0 has no branch, so its rows open nothing, and in every stage positions
				// past the listed ones are ignored.
				if (index == 1 || index == 2)
				{
					if (position == 0)
					{
						Intent intent = new Intent(mContext, Exercises_Details.class);
						intent.putExtra("Step", 0);
						intent.putExtra("Title", "Standing Hamstring Stretch");
						startActivity(intent);		
					}
					else if (position == 1)
					{
						Intent intent = new Intent(mContext, Exercises_Details.class);
						intent.putExtra("Step", 1);
						intent.putExtra("Title", "Bent Leg Hamstring Stretch");
						startActivity(intent);	
					}
				}
				else if (index == 3 || index == 4)
				{
					if (position == 0)
					{
						Intent intent = new Intent(mContext, Exercises_Details.class);
						intent.putExtra("Step", 2);
						intent.putExtra("Title", "Dynamic Stretching");
						startActivity(intent);		
					}
					else if (position == 1)
					{
						Intent intent = new Intent(mContext, Exercises_Details.class);
						intent.putExtra("Step", 3);
						intent.putExtra("Title", "Straight Leg Raise");
						startActivity(intent);		
					}
					else if (position == 2)
					{
						Intent intent = new Intent(mContext, Exercises_Details.class);
						intent.putExtra("Step", 4);
						intent.putExtra("Title", "Cycling Exercise");
						startActivity(intent);		
					}
				}
				else if (index == 5)
				{
					if (position == 0)
					{
						Intent intent = new Intent(mContext, Exercises_Details.class);
						intent.putExtra("Step", 5);
						intent.putExtra("Title", "Dynamic Walks");
						startActivity(intent);		
					}
					else if (position == 1)
					{
						Intent intent = new Intent(mContext, Exercises_Details.class);
						intent.putExtra("Step", 2);
						intent.putExtra("Title", "Dynamic Stretching");
						startActivity(intent);		
					}
				}
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The title bar button also goes through this override, so both it and the back key end
		// this screen after the default back handling.
		finish();
	}
}
