/*
 * Loads the bundled JSON at start-up, lists its countries in a grid, and keeps in static fields
 * the data and selection the later screens read. onCreate restores the wallpaper and text theme
 * indices from default shared preferences and reads the raw resource into jsonStr. It copies each
 * country's name and picture name into two parallel lists and builds the grid from them. A tap
 * stores the country index before opening Sehirler. The two static helpers read a stream to text
 * and play a sound that releases itself.
 */
package com.welmevan.dunyamobesekameralari;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The start: lists the countries of the data file and holds the state that every screen reads.
 */
public class Ulkeler extends Activity {
	/**
	 * Parallel with ulkeResim: index i holds the i-th country's name, and ulkeResim its drawable
	 * name.
	 */
	public static ArrayList<String> ulkeAd;
	public static ArrayList<String> ulkeResim;
	/**
	 * The whole data file as text; SehirKameralar parses it again on each open.
	 */
	public static String jsonStr;
	/**
	 * Set from the grid position here; SehirKameralar pairs it with aktifSehir to find the city.
	 */
	public static int aktifUlke;
	public static int aktifSehir;
	public static int puan;
	public static int zoomHak;
	public static int aktifDuvarKagit;
	public static int aktifYaziTema;
	public static int sehirReklamSayac = 0;
	public static String aktifKameraAd;
	public static String aktifKameraUrl;

	/**
	 * These refer to the same array objects as Sehirler's, so one index selects the same theme on
	 * every screen.
	 */
	public final static Integer[] duvarkagitlari = Sehirler.duvarkagitlari;
	public final static Integer[] yaziTemalari = Sehirler.yaziTemalari;
	public final static String[] yaziRenkleri = Sehirler.yaziRenkleri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ulkeler);

		// Ayarlar saves these two indices; the whole app is themed with them.
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// A missing key gives 0, the first wallpaper and theme.
		aktifDuvarKagit = prefs.getInt("aktifDuvarKagit", 0);
		aktifYaziTema = prefs.getInt("aktifYaziTema", 0);

		// If parsing fails, the lists keep only the entries added before the failing one, and the
		// grid shows just those.
		jsonStr = metinOku(getResources().openRawResource(R.raw.ulkeler));
		ulkeAd = new ArrayList<String>();
		ulkeResim = new ArrayList<String>();
		try {
			JSONArray ulkeler = new JSONObject(jsonStr).getJSONArray("ulkeler");
			for (int i = 0; i < ulkeler.length(); i++) {
				ulkeAd.add(ulkeler.getJSONObject(i).getString("ad"));
				ulkeResim.add(ulkeler.getJSONObject(i).getString("resim"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		RelativeLayout arkaplan = (RelativeLayout) findViewById(R.id.turkiyeLayout1);
		arkaplan.setBackgroundDrawable(getResources().getDrawable(duvarkagitlari[aktifDuvarKagit]));

		GridView gridview = (GridView) findViewById(R.id.gridView1);
		gridview.setAdapter(new TurkiyeAdapter(this, ulkeAd.toArray(new String[0]),
				TurkiyeAdapter2.resimIdleri(this, ulkeResim)));
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// The index is stored before the start so the next screens see the tapped country.
				aktifUlke = position;
				startActivity(new Intent(Ulkeler.this, Sehirler.class));
			}
		});

		Button digerUygulamalar = (Button) findViewById(R.id.button1);
		digerUygulamalar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Ulkeler.this, DigerUygulamalar.class));
			}
		});
	}

	/**
	 * Reads the whole stream as UTF-8 text and closes it.
	 */
	public static String metinOku(InputStream is) {
		// The \A delimiter matches only at the start of input, so the first token is the whole
		// stream; an empty stream has no token and yields an empty string.
		Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A");
		String metin = s.hasNext() ? s.next() : "";
		// Closing the Scanner also closes the stream it wraps.
		s.close();
		return metin;
	}

	public static void sesCal(int medya, Context context) {
		MediaPlayer ses = MediaPlayer.create(context, medya);
		ses.start();
		// The player releases itself when the sound ends, so callers keep no reference to it.
		ses.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
	}
}
