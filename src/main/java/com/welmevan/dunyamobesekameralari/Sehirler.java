/*
 * Shows the city grid for the country chosen in Ulkeler and sends a tapped city to the live, 3D or
 * combined screen. onCreate reads the feed string Ulkeler.jsonStr and takes the country object at
 * Ulkeler.aktifUlke. It fills five static parallel lists, one entry per city, which the child
 * activities later index with Ulkeler.aktifSehir, so this activity must be created before any of
 * them. A top menu grid opens the store, share, settings and other screens, and a handler loop
 * refreshes the score and zoom counters until onDestroy. The interstitial pair loads an ad that
 * opens Oynatici when closed, or falls back to Reklam when none is loaded.
 */
package com.welmevan.dunyamobesekameralari;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import io.vov.vitamio.Vitamio;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Sehirler extends Activity {
	public static String kalite = "hq";
	public static String token;
	public static String tokenBas = ".stream?TOKEN=";
	public static String tokenUrl;

	/**
	 * Scheme prefix for camera stream addresses.
	 */
	public final static String kameraUrlBAS = "rtsp://";
	/**
	 * Base page address ending in an open query parameter, so an id is concatenated directly after
	 * it.
	 */
	public final static String kameraTokenUrlBAS = "http://player.mediatriple.net/yeniplayer/embed.php?cid=";

	public static int aktifYaziTema;

	/**
	 * Keys read from the feed: the top-level country array, the per-country city array, and the
	 * five string fields every city object must carry, since getString throws JSONException on a
	 * missing key.
	 */
	private static final String TAG_COUNTRIES = "ulkeler";
	private static final String TAG_NAME = "ad";
	private static final String TAG_IMAGE = "resim";
	private static final String TAG_TOKEN = "token";
	private static final String TAG_LIVE = "live";
	private static final String TAG_3D = "3d";
	private static final String TAG_CITIES = "sehirler";

	JSONArray ulkeler = null;
	JSONArray sehirler = null;

	/**
	 * Parallel lists, rebuilt on each onCreate: index i of all five describes the same city, in
	 * feed order, which is also its grid position. They are static so Sehirler3d, SehirlerLive and
	 * Sehirler3dLive can read the selected city through Ulkeler.aktifSehir.
	 */
	public static ArrayList<String> sehirAd;
	public static ArrayList<String> sehirResim;
	public static ArrayList<String> sehirToken;
	public static ArrayList<String> sehirLive;
	public static ArrayList<String> sehir3d;

	/**
	 * Labels for the top menu; the index order must match ustMenuResim and the position branches
	 * in the menu click listener, e.g. position 2 opens Ayarlar.
	 */
	public final static String[] ustMenuAd = new String[] { "REKLAMSIZ",
			"Paylaş", "Ayarlar", "Instagram", "Kasa", "Yardım" };

	public final static Integer[] ustMenuResim = new Integer[] {
			R.drawable.noad, R.drawable.paylas, R.drawable.ayarlar,
			R.drawable.instagram2, R.drawable.kasa, R.drawable.yardim, };

	public final static Integer[] duvarkagitlari = new Integer[] { R.drawable.bg9,
			R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4,
			R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, };

	/**
	 * Theme backgrounds and text colours are paired by index, six entries each, so one theme
	 * number selects both.
	 */
	public final static Integer[] yaziTemalari = new Integer[] {
			R.drawable.yuvarlak_kose, R.drawable.font_stil1,
			R.drawable.font_stil2, R.drawable.font_stil3,
			R.drawable.font_stil4, R.drawable.font_stil5 };

	public final static String[] yaziRenkleri = new String[] { "#000000",
			"#F6FF00", "#F6FF00", "#FFFFFF", "#5CB6FF", "#FFFFFF" };
	public static int zoomHak;
	public static int puan;
	public static int aktifDuvarKagit;
	public static int aktifKameraIndex;
	public static int sehirReklamSayac = 0;
	public static int kameraReklamSayac = 0;
	public InterstitialAd gecisReklam1;

	GifImageView imageView;
	GifImageView imageView2;

	File file;
	long fileSize;

	ProgressDialog mProgressDialog;

	public static String[] aktifKameralarAdlar;

	public static String[] aktifKameralarAdresler;
	final MediaPlayer mp = new MediaPlayer();
	/**
	 * Created on the main thread along with the activity, so its posted runnables run on the UI
	 * thread and may update views.
	 */
	final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		Vitamio.isInitialized(getApplicationContext());
		setContentView(R.layout.turkiye);

		// Reklam
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80").build();
		adView.loadAd(adRequest);

		// Fresh lists replace any left from a previous country, so the grid and the child screens
		// see only the current country's cities.
		sehirAd = new ArrayList<String>();
		sehirResim = new ArrayList<String>();
		sehirToken = new ArrayList<String>();
		sehirLive = new ArrayList<String>();
		sehir3d = new ArrayList<String>();

		// Needs setContentView first because baslikGuncelle looks up views in the inflated layout.
		baslikGuncelle(Ulkeler.ulkeAd.get(Ulkeler.aktifUlke) + " Kameraları");

		GridView gridview = (GridView) findViewById(R.id.gridView1);

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				Intent intent = null;
				// Stored globally before the next activity starts, because that activity reads the
				// city from the static lists at this index.
				Ulkeler.aktifSehir = position;
				// Flags are compared as the string "1": live "1" with 3d "1" opens Sehirler3dLive,
				// live "1" with 3d "0" opens SehirlerLive, and live "0" with 3d "1" opens
				// Sehirler3d.
				if (sehirLive.get(Ulkeler.aktifSehir).equals("1")) {
					if (sehir3d.get(Ulkeler.aktifSehir).equals("1")) {
						intent = new Intent(Sehirler.this, Sehirler3dLive.class);
					} else
						intent = new Intent(Sehirler.this, SehirlerLive.class);
				} else if (sehir3d.get(Ulkeler.aktifSehir).equals("1"))
					intent = new Intent(Sehirler.this, Sehirler3d.class);
				// When neither flag is "1", intent stays null and the tap does nothing.
				if (intent != null)
					startActivity(intent);
			}
		});

		GridView gridView4 = (GridView) findViewById(R.id.GridView01);
		// Menu positions follow the order of ustMenuAd, and the branches below depend on that
		// order.
		gridView4.setAdapter(new TurkiyeAdapter(this, ustMenuAd, ustMenuResim));

		gridView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {

				// Dünyamobese = REKLAMSIZ
				if (position == 0) {
					// Tries the store app's market URI first; if no activity handles it,
					// ActivityNotFoundException sends the same listing to the browser over https.
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://details?id=com.hd.dunyamobesefull")));
					} catch (android.content.ActivityNotFoundException anfe) {
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=com.hd.dunyamobesefull")));
					}
				}
				// Dünyamobese = Paylaş
				if (position == 1) {
					// ACTION_SEND with text/plain lets the user pick any app that accepts shared
					// text.
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent
							.putExtra(
									Intent.EXTRA_TEXT,
									"Dünya Mobese artık 'Zoom Özelliği' ile birlikte geliyor. Hemen indirmek için bağlantı:  https://play.google.com/store/apps/details?id=com.hd.dunyamobesehd");
					sendIntent.setType("text/plain");
					startActivity(sendIntent);
				}
				// Dünyamobese = Ayarlar
				if (position == 2) {
					Intent i2 = new Intent(Sehirler.this, Ayarlar.class);
					startActivity(i2);
				}
				// Dünyamobese = Instagram
				if (position == 3) {
					Uri uri = Uri.parse("http://instagram.com/_u/ornekhesap");
					Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

					// Restricting the intent to one package makes startActivity throw when that
					// app is missing, and the catch then opens the profile page in a browser
					// instead.
					likeIng.setPackage("com.instagram.android");

					try {
						startActivity(likeIng);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://instagram.com/ornekhesap")));
					}
				}
				// Dünyamobese = Kasa
				if (position == 4) {
					Intent i2 = new Intent(Sehirler.this, Kasa.class);
					startActivity(i2);
				}
				// Dünyamobese = Yardim
				if (position == 5) {
					Intent i2 = new Intent(Sehirler.this, Yardim.class);
					startActivity(i2);
				}
			}
		});

		// Refreshes the score and zoom counters once a second. The runnable re-posts itself, so
		// the loop runs until onDestroy clears the handler's queue.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				puanZoomhakGuncelle();
				handler.postDelayed(this, 1000);
			}
		}, 1000);

		// Applies the wallpaper chosen by Ulkeler.aktifDuvarKagit.
		ayarlariYukle();

		String jsonGelen = Ulkeler.jsonStr;

		// A null feed only logs an error; the lists stay empty and the city grid gets no adapter.
		if (jsonGelen != null) {
			try {
				JSONObject jsonObj = new JSONObject(jsonGelen);

				// Getting JSON Array node
				ulkeler = jsonObj.getJSONArray(TAG_COUNTRIES);

				// Country objects are indexed by the same Ulkeler.aktifUlke used for the title, so
				// the feed's country order must match Ulkeler.ulkeAd.
				JSONObject c = ulkeler.getJSONObject(Ulkeler.aktifUlke);

				sehirler = c.getJSONArray(TAG_CITIES);
				Log.e("JSON STR", sehirler.length() + "");

				// Each city appends one value to all five lists, keeping them parallel; a missing
				// key throws mid-loop, the catch only prints the trace, and the adapter below is
				// never set.
				for (int i = 0; i < sehirler.length(); i++) {

					JSONObject cc = sehirler.getJSONObject(i);
					Log.e("JSON STR", cc.toString());
					sehirAd.add(cc.getString(TAG_NAME));
					sehirResim.add(cc.getString(TAG_IMAGE));
					sehirToken.add(cc.getString(TAG_TOKEN));
					sehirLive.add(cc.getString(TAG_LIVE));
					sehir3d.add(cc.getString(TAG_3D));

				}

				// The adapter gets the same lists the click listener indexes, so grid position
				// equals list index.
				gridview.setAdapter(new TurkiyeAdapter2(this, sehirAd, sehirResim,
						sehirLive, sehir3d));

			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			Log.e("ServiceHandler", "Couldn't get any data from the url");
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears every pending callback, including the once-a-second refresh loop, which would
		// otherwise keep running and touching this activity's views after it is destroyed.
		handler.removeCallbacksAndMessages(null);
		mp.release();
	}

	/**
	 * Sets the header text and loads the country image by resource name: Ulkeler.ulkeResim holds
	 * drawable names, which getIdentifier resolves at runtime.
	 */
	public void baslikGuncelle(String gelenText) {
		TextView baslikText = (TextView) findViewById(R.id.kameraBilgi);
		baslikText.setText(gelenText);

		ImageView ulkeBayrak = (ImageView) findViewById(R.id.imageView1);
		ulkeBayrak.setImageResource(getResources().getIdentifier(
				Ulkeler.ulkeResim.get(Ulkeler.aktifUlke), "drawable",
				getPackageName()));
	}

	/**
	 * Sets the root layout's background from Ulkeler.duvarkagitlari at index
	 * Ulkeler.aktifDuvarKagit; an index outside that array throws.
	 */
	public void ayarlariYukle() {
		RelativeLayout arkaplan = (RelativeLayout) findViewById(R.id.turkiyeLayout1);
		arkaplan.setBackgroundDrawable(getApplicationContext().getResources()
				.getDrawable(Ulkeler.duvarkagitlari[Ulkeler.aktifDuvarKagit]));

	}

	/**
	 * Shows Ulkeler's score and zoom counts as "x N"; the handler loop calls this every second, so
	 * changes made elsewhere appear within about a second.
	 */
	public void puanZoomhakGuncelle() {
		TextView baslikText = (TextView) findViewById(R.id.textView2); // puan gösteren
		baslikText.setText("x " + Ulkeler.puan);

		TextView baslikText2 = (TextView) findViewById(R.id.TextView01); // zoomhak
		baslikText2.setText("x " + Ulkeler.zoomHak);
	}

	/**
	 * Creates a new interstitial and starts loading it; gecisReklamiGoster reads gecisReklam1, so
	 * this must run first. Closing the ad opens Oynatici.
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
				Intent i2 = new Intent(Sehirler.this, Oynatici.class);
				startActivity(i2);
			}
		});

		AdRequest gecisRequest1 = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("AB16A9E5984F93D242F427B62BDF3CD2")
				.addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80").build();

		gecisReklam1.loadAd(gecisRequest1);

	}

	/**
	 * Shows the ad only once it has loaded; otherwise it starts Reklam instead.
	 */
	public void gecisReklamiGoster() {
		if (gecisReklam1.isLoaded()) {

			gecisReklam1.show();

		} else {
			Intent i2 = new Intent(this, Reklam.class);
			startActivity(i2);
		}

	}
}
