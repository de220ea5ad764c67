/*
 * Shows a help screen with a banner ad, a close image and two text boxes. The background and text
 * styling come from static theme state kept in Ulkeler. onCreate sets the layout before any view
 * lookup, then loads the ad, wires the close image and applies the theme last.
 */
package com.welmevan.dunyamobesekameralari;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Yardim7 extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yardim7);
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// Marks the emulator and one specific device as ad test devices, so those devices receive
		// test ads instead of live ones.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80").build();
		adView.loadAd(adRequest);
		
		ImageView kapat = (ImageView) findViewById(R.id.imageView4);
		kapat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				backPressed();									
			}
		});

		ayarlariYukle();
	}
		
	public void ayarlariYukle() {
		RelativeLayout arkaplan = (RelativeLayout) findViewById(R.id.yardimLayout1);			
		// Uses Ulkeler's active wallpaper index to pick the background, so that index must stay
		// within the bounds of duvarkagitlari or this line throws.
		arkaplan.setBackgroundDrawable(getResources().getDrawable(Ulkeler.duvarkagitlari[Ulkeler.aktifDuvarKagit]));
		
		TextView yazi1 = (TextView) findViewById(R.id.textView1);
		yazi1.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
		// One active text-theme index picks both the box drawable and the text colour, so
		// yaziTemalari and yaziRenkleri must line up entry for entry.
		yazi1.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema])); 	
		
		TextView yazi2 = (TextView) findViewById(R.id.TextView01);
		yazi2.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
		yazi2.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema])); 
	}
	
	public void backPressed() {		
		super.onBackPressed();
  	}
  
}
