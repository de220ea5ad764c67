/*
 * Shows the screen for a city with only the live flag set, offering a single button that opens its
 * camera list. The title and image are read from Sehirler's static lists at Ulkeler.aktifSehir,
 * which Sehirler fills and sets before starting this activity. The interstitial pair behaves as in
 * Sehirler.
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

public class SehirlerLive extends Activity {
	public InterstitialAd gecisReklam1;

	public final static Integer[] duvarkagitlari = new Integer[] {
			R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4,
			R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Vitamio.isInitialized(getApplicationContext());
		setContentView(R.layout.sehirlerlive);

		// Reklam
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80").build();
		adView.loadAd(adRequest);

		baslikGuncelle(Sehirler.sehirAd.get(Ulkeler.aktifSehir) + " Kameraları");

		ImageView imageLive = (ImageView) findViewById(R.id.imageView3);
		imageLive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i2;
				// A token value of exactly "yes" sends the user to SehirKameralarToken; anything
				// else, such as "no" or "1", goes to SehirKameralar.
				if (Sehirler.sehirToken.get(Ulkeler.aktifSehir).equals("yes")) {
					i2 = new Intent(SehirlerLive.this, SehirKameralarToken.class);
				} else {
					i2 = new Intent(SehirlerLive.this, SehirKameralar.class);
				}
				startActivity(i2);
			}
		});

	}

	/**
	 * Resolves the image by drawable name from sehirResim at runtime, so the feed value must match
	 * a drawable in the app.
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
	 * Loads a fresh interstitial on each call, and closing it starts Oynatici; call this before
	 * gecisReklamiGoster.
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
						Intent i2 = new Intent(SehirlerLive.this, Oynatici.class);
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
