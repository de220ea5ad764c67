/*
 * Builds the help index screen: a banner ad, a close button and two themed entries that each open
 * one help page. ayarlariYukle paints the background and both entries from the indices in Ulkeler.
 * The close button hands off to the platform's default back handling.
 */
package com.welmevan.dunyamobesekameralari;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The help index: one entry for each help page.
 */
public class Yardim extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yardim);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80").build();
		adView.loadAd(adRequest);

		// Closing goes through backPressed, which finishes this screen the same way the back key
		// does.
		ImageView kapat = (ImageView) findViewById(R.id.imageView4);
		kapat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				backPressed();
			}
		});

		// Puan ve zoom hakkı
		findViewById(R.id.textView1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Yardim.this, Yardim7.class));
			}
		});

		// Duvar kağıdı ve yazı teması
		findViewById(R.id.TextView01).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Yardim.this, Yardim8.class));
			}
		});

		ayarlariYukle();
	}

	public void ayarlariYukle() {
		// aktifDuvarKagit chooses the wallpaper; aktifYaziTema chooses both entries' drawable and
		// text color from parallel arrays.
		RelativeLayout arkaplan = (RelativeLayout) findViewById(R.id.yardimLayout1);
		arkaplan.setBackgroundDrawable(getResources().getDrawable(Ulkeler.duvarkagitlari[Ulkeler.aktifDuvarKagit]));

		TextView yazi1 = (TextView) findViewById(R.id.textView1);
		yazi1.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
		yazi1.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));

		TextView yazi2 = (TextView) findViewById(R.id.TextView01);
		yazi2.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
		yazi2.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
	}

	public void backPressed() {
		// Activity's default back handling, which finishes this screen.
		super.onBackPressed();
	}
}
