/*
 * Builds video list rows from two parallel lists, a description and a drawable resource id for
 * each position, and makes each row open a player screen when tapped. getCount follows the
 * description list, so the image list needs at least as many entries. Tapping a row sends its
 * position as the "Video" extra to Expert_VideoPlayer, but only when Global.isNetworkAvailable
 * reports a connection; otherwise a short toast is shown.
 */
package com.AldaRo.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.AldaRo.Expert_VideoPlayer;
import com.AldaRo.Global;
import com.AldaRo.R;

import java.util.ArrayList;

public class VideoAdapter extends BaseAdapter
{
	Context context;
	/**
	 * These empty lists are replaced by the constructor's arguments, which the adapter keeps and
	 * reads on each getView call.
	 */
	ArrayList<String> listDesc = new ArrayList<String>();
	ArrayList<Integer> listImage = new ArrayList<Integer>();
	
	public VideoAdapter(Context context,ArrayList<String> listdata,ArrayList<Integer> listImages) 
	{
		this.context=context;
		this.listDesc=listdata;
		this.listImage=listImages;
	}
	
	@Override
	public int getCount() 
	{
		return listDesc.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View vi = mInflater.inflate(R.layout.video_row, null);
		TextView title=(TextView)vi.findViewById(R.id.tvDesc);
		title.setText(listDesc.get(position));
		ImageView iView=(ImageView)vi.findViewById(R.id.ivVideo);
		iView.setImageResource(listImage.get(position));
		RelativeLayout rel=(RelativeLayout)vi.findViewById(R.id.relVideo);
		// position is final so this listener captures the row index it was built for; for example,
		// the third row sends Video = 2.
		rel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (Global.isNetworkAvailable(context))
				{
					Intent intent=new Intent(context, Expert_VideoPlayer.class);
					intent.putExtra("Video",position);
					context.startActivity(intent);
				}
				else
				{
					Toast.makeText(context,"Internet connection not available!",Toast.LENGTH_SHORT).show();
				}
			}
		});
		return vi;
	}
}
