package com.welmevan.dunyamobesekameralari;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Sehirler's city grid: TurkiyeAdapter's themed name and picture, with a mark for each of live and
 * 3D that is "1". The pictures are given by drawable name.
 */
public class TurkiyeAdapter2 extends TurkiyeAdapter {
	ArrayList<String> canli;
	ArrayList<String> ucBoyut;

	public TurkiyeAdapter2(Context context, ArrayList<String> ad,
			ArrayList<String> resim, ArrayList<String> live, ArrayList<String> uc) {
		// Names and pictures become arrays here; canli and ucBoyut are read by the same position,
		// so all four lists must be of equal length.
		super(context, ad.toArray(new String[0]), resimIdleri(context, resim));
		canli = live;
		ucBoyut = uc;
	}

	/**
	 * Looks each drawable up by name; an unknown name gives 0, which shows no image.
	 */
	public static Integer[] resimIdleri(Context context, ArrayList<String> resimAdlari) {
		Integer[] idler = new Integer[resimAdlari.size()];
		for (int i = 0; i < idler.length; i++) {
			idler[i] = context.getResources().getIdentifier(resimAdlari.get(i),
					"drawable", context.getPackageName());
		}
		return idler;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View gridView = super.getView(position, convertView, parent);
		// Both marks are set on every call, because a recycled view may still show the last cell's
		// marks; any value but "1" hides a mark.
		gridView.findViewById(R.id.imageView2).setVisibility(
				canli.get(position).equals("1") ? View.VISIBLE : View.GONE);
		gridView.findViewById(R.id.imageView3).setVisibility(
				ucBoyut.get(position).equals("1") ? View.VISIBLE : View.GONE);
		return gridView;
	}
}
