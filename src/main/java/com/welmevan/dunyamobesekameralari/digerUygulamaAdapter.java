/*
 * Fills a grid with one cell per name, showing the name and the image resource stored at the same
 * position. getCount uses isimler alone, so resimler must be at least as long. With three names
 * and two images, the cell at position 2 throws.
 */
package com.welmevan.dunyamobesekameralari;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class digerUygulamaAdapter extends BaseAdapter{
	Context context;
	Integer[] resimler;
	String[] isimler;
	
	public digerUygulamaAdapter(Context c, String[] isimler, Integer[] resimler) {
		this.context = c;  
		this.resimler = resimler;
		this.isimler = isimler;
	}
	@Override
	public int getCount() {
		return isimler.length;  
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
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		LayoutInflater inflater =  (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Reuses a recycled cell when the grid passes one in and inflates a new cell only when
		// none is given. The text and image are set again on every call, so a reused cell never
		// keeps its old content.
		if(v == null)
		{
			v = inflater.inflate(R.layout.diger_uygulama_grid, null);
		}
		
		TextView textView = (TextView) v.findViewById(R.id.kameraBilgi);  
		textView.setText(isimler[position]);  
		ImageView imageView = (ImageView) v.findViewById(R.id.imageView1);  
		imageView.setImageResource(resimler[position]);  
		return v;  
	
	}

}
