/*
 * Shows a help screen with one styled text box. It sets the layout, loads a banner ad and makes
 * the close image behave like Back. It then paints the background and text from the active
 * wallpaper and text-theme indices that Ulkeler holds statically.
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

public class Yardim8 extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yardim8);
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80").build();
		adView.loadAd(adRequest);
		
		ImageView kapat = (ImageView) findViewById(R.id.imageView4);
		kapat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				backPressed();									
			}
		});

		// Runs after setContentView, because every findViewById inside it needs the inflated
		// layout and would otherwise return null.
		ayarlariYukle();
	}
		
	public void ayarlariYukle() {
		RelativeLayout arkaplan = (RelativeLayout) findViewById(R.id.yardimLayout1);			
		arkaplan.setBackgroundDrawable(getResources().getDrawable(Ulkeler.duvarkagitlari[Ulkeler.aktifDuvarKagit]));
		
		TextView yazi1 = (TextView) findViewById(R.id.textView1);
		yazi1.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
		// Color.parseColor throws IllegalArgumentException for a string it cannot read, so every
		// yaziRenkleri entry must be a valid colour such as "#RRGGBB".
		yazi1.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema])); 		
	}
	
	/**
	 * Runs the default Back handling, which finishes this activity and returns to the screen that
	 * opened it.
	 */
	public void backPressed() {		
		super.onBackPressed();
  	}
  
}
