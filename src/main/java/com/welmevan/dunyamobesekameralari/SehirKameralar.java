/*
 * Builds a grid of one city's entries from the shared JSON text and turns a tapped entry into the
 * globals the player screen reads. onCreate themes the screen and starts a banner and an
 * interstitial load. It then finds the city through Ulkeler.aktifUlke and Ulkeler.aktifSehir and
 * fills the static name and address arrays on Sehirler. A tap runs kameraSec, which sets the
 * selection and then shows the interstitial or Reklam; both paths end in Oynatici. Subclasses
 * change the list key, the address or the selection step through the overridable methods.
 */
package com.welmevan.dunyamobesekameralari;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the cameras of the city selected in Sehirler. A tapped camera becomes the one Oynatici
 * plays, reached through the interstitial or, when none is ready, through Reklam.
 */
public class SehirKameralar extends Activity {
	/**
	 * Created and loading from onCreate; gecisReklamiGoster shows it only once isLoaded reports
	 * true.
	 */
	public InterstitialAd gecisReklam1;

	/**
	 * The city's raw JSON list, kept after onCreate so SehirKameralarToken can read each entry's
	 * cid by grid position.
	 */
	JSONArray kameralar;

	/**
	 * The key of the city's list in the data file.
	 */
	protected String listeAnahtari() {
		return "kameralar";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sehir_kameralar);

		// Reklam
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80").build();
		adView.loadAd(adRequest);

		ayarlariYukle();
		// Starting the load here gives the interstitial time to be ready by the first tap; until
		// then a tap falls back to Reklam.
		gecisReklamiYukle();

		GridView gridview = (GridView) findViewById(R.id.gridView1);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				kameraSec(position);
			}
		});

		try {
			// Walks ulkeler[aktifUlke].sehirler[aktifSehir] in the text Ulkeler.onCreate read, so
			// both indices must already name the chosen city.
			JSONObject sehir = new JSONObject(Ulkeler.jsonStr).getJSONArray("ulkeler")
					.getJSONObject(Ulkeler.aktifUlke).getJSONArray("sehirler")
					.getJSONObject(Ulkeler.aktifSehir);
			TextView baslikText = (TextView) findViewById(R.id.kameraBilgi);
			baslikText.setText(sehir.getString("ad") + " Kameraları");

			// A city without the list shows an empty grid.
			kameralar = sehir.has(listeAnahtari()) ? sehir.getJSONArray(listeAnahtari()) : new JSONArray();
			// Names and addresses go into static parallel arrays, one slot per grid position, and
			// are replaced on each onCreate. kameraSec and kameraAdresi index them with the tapped
			// position. For a city without the list, all three arrays have length 0.
			Sehirler.aktifKameralarAdlar = new String[kameralar.length()];
			Sehirler.aktifKameralarAdresler = new String[kameralar.length()];
			Integer[] resimler = new Integer[kameralar.length()];
			for (int i = 0; i < kameralar.length(); i++) {
				Sehirler.aktifKameralarAdlar[i] = kameralar.getJSONObject(i).getString("ad");
				Sehirler.aktifKameralarAdresler[i] = kameralar.getJSONObject(i).getString("adres");
				resimler[i] = R.drawable.kamera;
			}
			gridview.setAdapter(new TurkiyeAdapter(this, Sehirler.aktifKameralarAdlar, resimler));
		} catch (JSONException e) {
			// A parse error is only printed; if it happens before the adapter is set, the grid
			// shows nothing.
			e.printStackTrace();
		}
	}

	/**
	 * Stores the index, name and address, and only then shows the ad, because both ad paths open
	 * the player. Example: a tap on position 1 copies aktifKameralarAdlar[1] into
	 * Ulkeler.aktifKameraAd. SehirKameralarToken overrides this and calls it only once a token is
	 * at hand.
	 */
	public void kameraSec(int position) {
		Sehirler.aktifKameraIndex = position;
		Ulkeler.aktifKameraAd = Sehirler.aktifKameralarAdlar[position];
		Ulkeler.aktifKameraUrl = kameraAdresi(position);
		gecisReklamiGoster();
	}

	/**
	 * Joins the shared base with the entry's address; SehirKameralarToken appends quality and
	 * token to this result.
	 */
	public String kameraAdresi(int position) {
		return Sehirler.kameraUrlBAS + Sehirler.aktifKameralarAdresler[position];
	}

	public void ayarlariYukle() {
		RelativeLayout arkaplan = (RelativeLayout) findViewById(R.id.turkiyeLayout1);
		// aktifYaziTema picks both a drawable and a color, so the theme and color arrays must have
		// matching lengths.
		arkaplan.setBackgroundDrawable(getResources().getDrawable(Ulkeler.duvarkagitlari[Ulkeler.aktifDuvarKagit]));

		TextView baslik = (TextView) findViewById(R.id.kameraBilgi);
		baslik.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
		baslik.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
	}

	/**
	 * Closing the loaded ad opens Oynatici.
	 */
	public void gecisReklamiYukle() {

		// A fresh ad object for each onCreate, so each screen instance waits for its own load.
		gecisReklam1 = new InterstitialAd(this);
		gecisReklam1.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		gecisReklam1.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Intent i2 = new Intent(SehirKameralar.this, Oynatici.class);
				startActivity(i2);
			}
		});

		AdRequest gecisRequest1 = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("AB16A9E5984F93D242F427B62BDF3CD2")
				.addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80").build();

		// The load is asynchronous; isLoaded stays false until it completes.
		gecisReklam1.loadAd(gecisRequest1);
	}

	/**
	 * If no ad is ready, the Reklam screen is shown instead.
	 */
	public void gecisReklamiGoster() {
		// Both branches lead to Oynatici, so the selection must already be set when this runs.
		if (gecisReklam1.isLoaded()) {
			gecisReklam1.show();
		} else {
			Intent i2 = new Intent(this, Reklam.class);
			startActivity(i2);
		}
	}
}
