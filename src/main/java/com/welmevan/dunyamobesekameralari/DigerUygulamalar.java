/*
 * Shows a grid of other apps and opens the chosen app's store page. Three parallel static arrays
 * are indexed by grid position: names and images feed the adapter, and package ids build the store
 * link. onCreate loads a banner ad and, whenever the shared counter Ulkeler.sehirReklamSayac
 * becomes even after being incremented, also requests an interstitial that is shown once it has
 * loaded.
 */
package com.welmevan.dunyamobesekameralari;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DigerUygulamalar extends Activity {

	/**
	 * UygulamaAd, UygulamaUrl and UygulamaResim must keep the same length and order, because grid
	 * position i reads index i from each.
	 */
	public static final String[] UygulamaAd = { 
			"D\u00fcnya Mobese",
			"Almanya Mobese",
			"\u0130stanbul Mobese",
			"\u0130stanbul Trafik Kameralar\u0131",
			"Sevgili G\u00fcn hesaplay\u0131c\u0131"
			};

	public static final String[] UygulamaUrl = { 
			"com.hd.dunyamobese",
			"com.hd.almanyamobese",
			"com.hd.istanbulmobese",
			"com.samplestudio.istanbultrafik",
			"com.hd.sevgilimlekacgunoldu"
		};

	public static final Integer[] UygulamaResim = { 
		R.drawable.dunya,
		R.drawable.almanyamobese,
		R.drawable.mobese,
		R.drawable.istanbultrafik,
		R.drawable.askimgunsay
		};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.diger_uygulamalar);
		final AdView adView = (AdView) this.findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("AB16A9E5984F93D242F427B62BDF3CD2")
				.addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80")
				.build();
		adView.loadAd(adRequest);

		// her iki girişte bir geçiş reklamı gösterelim
		Ulkeler.sehirReklamSayac++; // önce sayacı bir arttır
		// The counter is incremented before the test, so going from 1 to 2 shows an ad, going from
		// 2 to 3 does not, and 3 to 4 shows one again.
		if (Ulkeler.sehirReklamSayac % 2 == 0) {
			gecisReklamiVer();
		}

		setTitle("Di\u011fer Uygulamalar\u0131m");

		final GridView gridview = (GridView) findViewById(R.id.gridView1);
		gridview.setAdapter(new digerUygulamaAdapter(this, UygulamaAd,
				UygulamaResim));

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// The market scheme is tried first; if no app handles it, the https store page is
				// opened instead. If that also has no handler, the second startActivity throws an
				// exception that is not caught.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id="
									+ UygulamaUrl[position])));
				} catch (ActivityNotFoundException anfe) {
					// market uygulaması yoksa tarayıcıda aç
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id="
									+ UygulamaUrl[position])));
				}
			}
		});
	}

	/**
	 * Builds a new interstitial on every call; loading is asynchronous, so showing happens only in
	 * onAdLoaded, and failed loads and closes do nothing.
	 */
	public void gecisReklamiVer() {
		final InterstitialAd gecisReklam1 = new InterstitialAd(this);
		gecisReklam1.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		gecisReklam1.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// The isLoaded check guards show() so it runs only on an ad that has finished
				// loading.
				if (gecisReklam1.isLoaded()) {
					gecisReklam1.show();
				}
			}

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdFailedToLoad(int hata) {
			}
		});

		AdRequest gecisRequest1 = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("AB16A9E5984F93D242F427B62BDF3CD2")
				.addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80")
				.build();

		gecisReklam1.loadAd(gecisRequest1);
	}
}
