/*
 * Shows the steps of one strengthening stage. The stage is chosen by the zero-based "Step" extra
 * sent from the stage list. The index sets the header text and picks a matching pair of string and
 * image resource arrays, which are handed together to DetailsAdapter. For stages 2 to 6, tapping
 * some rows opens Exercises_Details with a fixed exercise step number and title. The title-bar
 * menu button and the back key both close the screen.
 */
package com.AldaRo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.AldaRo.Adapter.DetailsAdapter;
import com.AldaRo.CustomViews.TextViewBold;

import java.util.ArrayList;

public class Strengthening_Details extends Activity {
	ListView lvDetails;
	DetailsAdapter adp;
	/**
	 * Starts at 0, so when the intent has no extras the stage 1 arrays are loaded.
	 */
	int index=0;
	ArrayList<String> listDesc = new ArrayList<String>();
	ArrayList<Drawable> listImage = new ArrayList<Drawable>();
	Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.stretching_details);
		mContext = this;
		
		TextViewBold tvHeader = (TextViewBold)findViewById(R.id.tvHeader);
		lvDetails = (ListView)findViewById(R.id.listDetails);
		
		// The header text is replaced only when extras exist; otherwise it keeps the text from the
		// layout.
		Bundle b= getIntent().getExtras();
		if(b!=null){
			index = b.getInt("Step");
			tvHeader.setText("Strengthening Stage "+(index+1));
		}
		
		listDesc.clear();
		listImage.clear();
		
		String[] some_array = null;
		TypedArray imgs = null;
		
		// Maps the zero-based index to the one-based resource names. For example, a "Step" of 3
		// loads strengthening_stage4 and strengthening_stage4_images.
		if(index==0){
			some_array = getResources().getStringArray(R.array.strengthening_stage1);
			imgs = getResources().obtainTypedArray(R.array.strengthening_stage1_images);
		}else if(index==1){
			some_array = getResources().getStringArray(R.array.strengthening_stage2);
			imgs = getResources().obtainTypedArray(R.array.strengthening_stage2_images);
		}else if(index==2){
			some_array = getResources().getStringArray(R.array.strengthening_stage3);
			imgs = getResources().obtainTypedArray(R.array.strengthening_stage3_images);
		}else if(index==3){
			some_array = getResources().getStringArray(R.array.strengthening_stage4);
			imgs = getResources().obtainTypedArray(R.array.strengthening_stage4_images);
		}else if(index==4){
			some_array = getResources().getStringArray(R.array.strengthening_stage5);
			imgs = getResources().obtainTypedArray(R.array.strengthening_stage5_images);
		}else if(index==5){
			some_array = getResources().getStringArray(R.array.strengthening_stage6);
			imgs = getResources().obtainTypedArray(R.array.strengthening_stage6_images);
		}
		
		// The string array and the TypedArray of images are passed side by side, so row n of the
		// list pairs text n with image n.
		adp = new DetailsAdapter(this, some_array, imgs);
		lvDetails.setAdapter(adp);
		
		// The left title-bar button routes through onBackPressed, so it closes the screen the same
		// way the back key does.
		findViewById(R.id.title_bar_left_menu).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						onBackPressed();
					}
				});
		
		lvDetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Each tap pairs the current stage with the tapped row to choose an
				// Exercises_Details step and title. Step numbers run from 6 to 15 in stage and row
				// order. For example, index 3 with row 1 opens step 10, "Seated Curl". Rows not
				// listed here start nothing, and neither does any row of stage 1 (index 0).
				if(index==1){
					if(position==0){
						Intent i = new Intent(mContext, Exercises_Details.class);
						i.putExtra("Step", 6);
						i.putExtra("Title", "Isometric contractions");
						startActivity(i);
					}
				}else if(index==2){
					if(position==0){
						Intent i = new Intent(mContext, Exercises_Details.class);
						i.putExtra("Step", 7);
						i.putExtra("Title", "Standing Leg Curls");
						startActivity(i);
					}else if(position==1){
						Intent i = new Intent(mContext, Exercises_Details.class);
						i.putExtra("Step", 8);
						i.putExtra("Title", "Hamstring catches");
						startActivity(i);
					}
				}else if(index==3){
					if(position==0){
						Intent i = new Intent(mContext, Exercises_Details.class);
						i.putExtra("Step", 9);
						i.putExtra("Title", "Bridge Exercises");
						startActivity(i);
					}else if(position==1){
						Intent i = new Intent(mContext, Exercises_Details.class);
						i.putExtra("Step", 10);
						i.putExtra("Title", "Seated Curl");
						startActivity(i);
					}
				}else if(index==4){
					if(position==0){
						Intent i = new Intent(mContext, Exercises_Details.class);
						i.putExtra("Step", 11);
						i.putExtra("Title", "Single Leg Hip Extension");
						startActivity(i);
					}else if(position==1){
						Intent i = new Intent(mContext, Exercises_Details.class);
						i.putExtra("Step", 12);
						i.putExtra("Title", "Single Leg Ball Pick Up");
						startActivity(i);
					}
				}else if(index==5){
					if(position==0){
						Intent i = new Intent(mContext, Exercises_Details.class);
						i.putExtra("Step", 13);
						i.putExtra("Title", "Lunge with ball");
						startActivity(i);
					}else if(position==1){
						Intent i = new Intent(mContext, Exercises_Details.class);
						i.putExtra("Step", 14);
						i.putExtra("Title", "Good mornings");
						startActivity(i);
					}else if(position==2){
						Intent i = new Intent(mContext, Exercises_Details.class);
						i.putExtra("Step", 15);
						i.putExtra("Title", "Norwegian curl");
						startActivity(i);
					}
				}
				
			}
		});
		
	}
	  
	 /**
	  * Runs the default back handling and then finishes the activity, returning to whatever screen
	  * opened it.
	  */
	 @Override
		public void onBackPressed() {
			super.onBackPressed();
			finish();
		}

}
