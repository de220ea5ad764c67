/*
 * Adapts two parallel arrays, labels and drawable ids, to a grid of image-and-text cells styled
 * with the global text theme. getCount follows the label array, so the image array must be at
 * least as long.
 */
package com.welmevan.dunyamobesekameralari;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class TurkiyeAdapter extends BaseAdapter {
	   Context context;
	   Integer[] resimler;
	   String[] isimler;
	    
	   public TurkiyeAdapter(Context context, String[] names, Integer[] picID) {
	      resimler = picID;
	      isimler = names;
	      this.context = context;
	   }

	   @Override
	   public int getCount() {
	      return isimler.length;
	   }
	   
	   public String getText(int position){
		    return isimler[position];
		   
		  }
	 
	  @Override
	  public Object getItem(int position) {
	   return isimler[position];
	  }
	 
	  @Override
	  public long getItemId(int position) {
	   return position;
	  }
	 
	  /**
	   * Reuses convertView when the grid recycles a cell and inflates a new one otherwise; text,
	   * theme and image are set on every call because a recycled cell still shows its previous
	   * item.
	   */
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	   View gridView;
	 
	   LayoutInflater layoutInflater = (LayoutInflater) context
	     .getSystemService(context.LAYOUT_INFLATER_SERVICE);
	 
	   if (convertView == null) {
	 
	    // get layout from turkiye_grid.xml
	    gridView = layoutInflater.inflate(R.layout.turkiye_grid, null);
	 
	   } else {
	    gridView = convertView;
	   }

	   // Both styling lines read Ulkeler.aktifYaziTema, so a theme change shows on each cell when
	   // it is next bound; Color.parseColor throws IllegalArgumentException on a malformed colour
	   // string.
	   TextView text = (TextView) gridView.findViewById(R.id.kameraBilgi);
	   text.setText(isimler[position]);
	   text.setBackgroundDrawable(context.getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema])); // yazı temasına göre arka plan
	   text.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema])); // text rengini değiştirmek için

	   // set image based on selected text
	   ImageView imageView = (ImageView) gridView
	     .findViewById(R.id.imageView1);
	 
	   imageView.setImageResource(resimler[position]);
	 
	   return gridView;
	  }

	}
