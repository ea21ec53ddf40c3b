/*
 * Feeds a ListView with rows built from two parallel resources read at the same position: a string
 * array gives each row's title and a TypedArray gives its image. The row count comes from the
 * string array alone, so the TypedArray needs an entry for every string.
 */
package com.AldaRo.Adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.AldaRo.R;

public class DetailsAdapter extends BaseAdapter
{
	Context context;
	String[] list;
	TypedArray listImage;
	
	public DetailsAdapter(Context context,String[] listdata,TypedArray listImages) 
	{
		this.context=context;
		this.list=listdata;
		this.listImage=listImages;
	}
	
	@Override
	public int getCount() 
	{
		return list.length;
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
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View vi = mInflater.inflate(R.layout.details_row, null);
		ImageView iv=(ImageView)vi.findViewById(R.id.imageView1);
		// getResourceId returns -1 when the entry at this position is not a resource reference,
		// and that -1 is passed straight to setImageResource.
		iv.setImageResource(listImage.getResourceId(position, -1));
		TextView title=(TextView)vi.findViewById(R.id.tvRowTitle);
		title.setText(list[position]);
		return vi;
	}
}
