/*
 * Feeds a list view one inflated row per string, setting the row's text view to the string at the
 * same position; the row count comes straight from the list's size.
 */
package com.AldaRo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.AldaRo.R;

import java.util.ArrayList;

/**
 * One text row for each string of the list; the click handler of the list works from position.
 */
public class CustomAdapter extends BaseAdapter
{
	Context context;
	/**
	 * Held by reference, not copied, so each row shows whatever the caller's list holds at the
	 * moment that row is drawn.
	 */
	ArrayList<String> list;
	
	public CustomAdapter(Context context,ArrayList<String> listdata) 
	{
		this.context=context;
		this.list=listdata;
	}
	
	@Override
	public int getCount() 
	{
		return list.size();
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
		View vi = mInflater.inflate(R.layout.list_row, null);
		TextView title=(TextView)vi.findViewById(R.id.textView);
		title.setText(list.get(position));
		return vi;
	}
}
