/*
 * Shows the screen for a city whose entry has only the 3D flag set, using the selection made in
 * Sehirler. The title and image come from Sehirler's static city lists at Ulkeler.aktifSehir, so
 * Sehirler must have been created and that index set before this starts. Tapping the 3D image
 * opens SehirMekanlar. The interstitial pair works as in Sehirler, opening Oynatici after the ad
 * closes or Reklam when none is loaded.
 */
package com.welmevan.dunyamobesekameralari;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import io.vov.vitamio.Vitamio;

public class Sehirler3d extends Activity {
    public InterstitialAd gecisReklam1;

	public final static Integer[] duvarkagitlari = new Integer[] { 
        R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4,
        R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, }; 
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Vitamio.isInitialized(getApplicationContext());
        setContentView(R.layout.sehirler3d);
                
        // Reklam
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80")
                .build();
        adView.loadAd(adRequest);
        
        // Must follow setContentView, since baslikGuncelle finds views in the layout.
        baslikGuncelle(Sehirler.sehirAd.get(Ulkeler.aktifSehir) + " Kameraları");
		ImageView image3d = (ImageView) findViewById(R.id.imageView2);
		image3d.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(Sehirler3d.this, SehirMekanlar.class);
				startActivity(intent);

			}
		});

	}

	/**
	 * Unlike the version in Sehirler, which shows the country image, this takes the image name
	 * from the city's resim field and resolves it through getIdentifier.
	 */
	public void baslikGuncelle(String gelenText) {
		TextView baslikText = (TextView) findViewById(R.id.kameraBilgi);
		baslikText.setText(gelenText);

		ImageView ulkeBayrak = (ImageView) findViewById(R.id.imageView1);
		ulkeBayrak.setImageResource(getResources().getIdentifier(
				Sehirler.sehirResim.get(Ulkeler.aktifSehir), "drawable",
				getPackageName()));
	}

	/**
	 * Must run before gecisReklamiGoster, which reads gecisReklam1.
	 */
	public void gecisReklamiYukle() {

		gecisReklam1 = new InterstitialAd(this);
		gecisReklam1.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		gecisReklam1.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
					}

					@Override
					public void onAdClosed() {
						Intent i2 = new Intent(Sehirler3d.this, Oynatici.class);
						startActivity(i2);
					}
				});

		AdRequest gecisRequest1 = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("AB16A9E5984F93D242F427B62BDF3CD2")
				.addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80").build();

		gecisReklam1.loadAd(gecisRequest1);

	}

	public void gecisReklamiGoster() {
		if (gecisReklam1.isLoaded()) {

			gecisReklam1.show();

		} else {
			Intent i2 = new Intent(this, Reklam.class);
			startActivity(i2);
		}

	}
}
