/*
 * Binds an array of icon resources and a matching array of titles to grid cells, drawing each
 * title in the bold typeface passed in. The cell count follows icon's length, so title needs at
 * least as many entries.
 */
package com.sylabex.lambangdaerah;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MainAdapterNew extends BaseAdapter{
	
	private int[] icon;
	private String[] title;
	private Typeface typeBold;

	public MainAdapterNew(int[] icon, String[] title, Typeface typeBold) {
		this.icon = icon;
		this.title = title;
		this.typeBold = typeBold;
	}

	@Override
	public int getCount() {
		return icon.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		
		// A recycled view already carries its ViewHolder in its tag, so the child lookups run only
		// for a freshly inflated cell. Icon, text and typeface are still rebound every time,
		// because a recycled cell may have shown another position.
		if (view == null) {
			view = View.inflate(parent.getContext(),R.layout.view_grid_main, null);			
			holder = new ViewHolder();
			
			holder.imgicon = (ImageView)view.findViewById(R.id.imgicon);
			holder.lbltitle = (TextView)view.findViewById(R.id.lbltitle);

			view.setTag(holder);
			
		}else{
			holder = (ViewHolder) view.getTag();
		}
		
		holder.imgicon.setImageResource(icon[position]);
		holder.lbltitle.setText(title[position]);
		holder.lbltitle.setTypeface(typeBold);
					
		return view;
	}
	
	static class ViewHolder {
		ImageView imgicon;
		TextView lbltitle;
	}
}
