/*
 * Shows a settings screen where the user picks a background wallpaper and a text theme from two
 * horizontal galleries, previews each choice at once and saves it to the default
 * SharedPreferences. The current choice lives in the static indexes Ulkeler.aktifDuvarKagit and
 * Ulkeler.aktifYaziTema. Gallery click handlers write those indexes, and ayarlariYukle reads them
 * to index the drawable and color arrays. onCreate loads a banner ad, fills the header, applies
 * the current theme, wires both galleries, dims the unselected items and wires the save button.
 * onResume applies the theme again.
 */
package com.welmevan.dunyamobesekameralari;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Ayarlar extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ayarlar);
		final AdView adView = (AdView) this.findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80").build();
		adView.loadAd(adRequest);

		baslikGuncelle("Ayarlar");
		puanZoomhakGuncelle();

		ayarlariYukle();

		// Arkaplan galerisi
		final LinearLayout ll = (LinearLayout) findViewById(R.id.arkaplanlarLayout);
		// A gallery index is computed as a child's view id minus the first child's id, so the
		// children's ids must rise by one in layout order and the result must stay within
		// Ulkeler.duvarkagitlari.
		final int childcount = ll.getChildCount();
		for (int i = 0; i < childcount; i++) {
			final ImageView resim = (ImageView) ll.getChildAt(i);
			resim.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// seçilen resmin sırası, ilk elemanın id'sine göre bulunur
					ImageView idEleman = (ImageView) ll.getChildAt(0);
					// For example, if the first child has id 100 and the tapped one 102, the index
					// becomes 2.
					Ulkeler.aktifDuvarKagit = resim.getId() - idEleman.getId();
					// The preview is applied before the items are restyled, so the screen shows
					// the new wallpaper right away.
					ayarlariYukle();
					for (int i = 0; i < childcount; i++) {
						// Every item is dimmed first, then only the tapped one is restored to full
						// opacity, leaving exactly one item highlighted.
						ll.getChildAt(i).setAlpha(0.5f);
					}
					resim.setAlpha(1f);
				}
			});
		}

		// Başta seçili arkaplanı göster
		for (int i = 0; i < childcount; i++) {
			final ImageView resim = (ImageView) ll.getChildAt(i);
			ImageView idEleman = (ImageView) ll.getChildAt(0);
			// At start, every item except the one whose id equals the first id plus the saved
			// index is dimmed; the selected one keeps its default opacity.
			if (Ulkeler.aktifDuvarKagit
					+ idEleman.getId() != resim.getId()) {
				resim.setAlpha(0.5f);
			}
		}

		// Yazı temaları galerisi
		final LinearLayout ll2 = (LinearLayout) findViewById(R.id.linearLayout1);
		final int childcount2 = ll2.getChildCount();
		for (int i = 0; i < childcount2; i++) {
			final TextView yazi = (TextView) ll2.getChildAt(i);
			yazi.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					TextView idEleman = (TextView) ll2.getChildAt(0);
					// Same id-offset rule as the wallpaper gallery; this index also selects from
					// yaziTemalari and yaziRenkleri in ayarlariYukle.
					Ulkeler.aktifYaziTema = yazi.getId() - idEleman.getId();
					ayarlariYukle();
					for (int i = 0; i < childcount2; i++) {
						ll2.getChildAt(i).setAlpha(0.5f);
					}
					yazi.setAlpha(1f);
				}
			});
		}

		// Başta seçili yazı temasını göster
		for (int i = 0; i < childcount2; i++) {
			final TextView yazi = (TextView) ll2.getChildAt(i);
			TextView idEleman = (TextView) ll2.getChildAt(0);
			if (Ulkeler.aktifYaziTema + idEleman.getId() != yazi
					.getId()) {
				yazi.setAlpha(0.5f);
			}
		}

		Button kaydet = (Button) findViewById(R.id.button1);
		kaydet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// öncelikle varsayılan ayarları çağırıyoruz
				final SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(getApplicationContext());
				final SharedPreferences.Editor editor = prefs.edit();

				// Only the two indexes are persisted, under keys named after the static fields.
				editor.putInt("aktifDuvarKagit", Ulkeler.aktifDuvarKagit);
				editor.putInt("aktifYaziTema", Ulkeler.aktifYaziTema);

				// commit writes synchronously, so the values are stored before the toast and the
				// sound.
				editor.commit();
				Toast.makeText(
						getBaseContext(),
						"Ayarlar\u0131n tamamen uygulanabilmesi i\u00e7in uygulamay\u0131 kapat\u0131p a\u00e7may\u0131 unutmay\u0131n.",
						Toast.LENGTH_LONG).show();
				sesCal(R.raw.basarili);
			}
		});
	}

	/**
	 * Each call creates a new MediaPlayer for the given raw resource and releases it in the
	 * completion callback, so overlapping calls each free their own player when their sound ends.
	 */
	public void sesCal(int medya) {
		MediaPlayer gelensesi = MediaPlayer.create(this, medya);

		gelensesi.start();

		gelensesi
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.release();
					}
				});
	}

	/**
	 * Applies the wallpaper to the root layout, the theme background to four views and the theme
	 * text color to two of them. An index outside the arrays throws
	 * ArrayIndexOutOfBoundsException, and a color string that Color.parseColor cannot read throws
	 * IllegalArgumentException.
	 */
	public void ayarlariYukle() {
		RelativeLayout arkaplan = (RelativeLayout) findViewById(R.id.turkiyeLayout1);
		arkaplan.setBackgroundDrawable(getResources().getDrawable(Ulkeler.duvarkagitlari[Ulkeler.aktifDuvarKagit]));

		LinearLayout yazi1 = (LinearLayout) findViewById(R.id.linearLayout1);
		yazi1.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));

		TextView yazi2 = (TextView) findViewById(R.id.TextView02);
		yazi2.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
		yazi2.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));

		TextView yazi3 = (TextView) findViewById(R.id.textView4);
		yazi3.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
		yazi3.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));

		HorizontalScrollView yazi4 = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);
		yazi4.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
	}

	public void baslikGuncelle(String gelenText) {
		TextView baslikText = (TextView) findViewById(R.id.kameraBilgi);
		baslikText.setText(gelenText);
	}

	/**
	 * Shows both counters with an "x " prefix; for example, puan 5 is shown as "x 5".
	 */
	public void puanZoomhakGuncelle() {
		TextView baslikText = (TextView) findViewById(R.id.textView2);
		baslikText.setText("x " + Ulkeler.puan);
		TextView baslikText2 = (TextView) findViewById(R.id.TextView01);
		baslikText2.setText("x " + Ulkeler.zoomHak);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Applies the theme from the current indexes each time the screen comes back to the
		// foreground; on first launch this repeats the call made in onCreate.
		ayarlariYukle();
	}
}
