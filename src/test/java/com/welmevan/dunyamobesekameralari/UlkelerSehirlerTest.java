/*
 * Drives the country and city screens through Robolectric as a user would: it taps grid cells with
 * the helpers inherited from UygulamaTesti, then checks the intent each tap started, the texts and
 * images shown, and the static fields of Ulkeler that the screens set. Each test starts from a
 * fresh launch, and hazirla resets the counters first. The last test moves the main looper forward
 * by hand to check the timed refresh and that it stops after the screen is destroyed.
 */
package com.welmevan.dunyamobesekameralari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class UlkelerSehirlerTest extends UygulamaTesti {

	@Test
	public void ulkedenSehirlereBaslikBayrakVeIsaretler() {
		Ulkeler u = baslat();
		GridView ulkeler = u.findViewById(R.id.gridView1);
		assertEquals(2, ulkeler.getAdapter().getCount());
		// Position 1 is the second country; the tap stores it in Ulkeler.aktifUlke, and the city
		// screen takes its title and flag from it.
		dokun(u, R.id.gridView1, 1);
		assertEquals(1, Ulkeler.aktifUlke);
		Sehirler s = sonraki(u, Sehirler.class);
		assertEquals("Almanya Kameraları", yazi(s, R.id.kameraBilgi));
		// The flag is checked by the resource it was created from, not by its pixels.
		assertEquals(R.drawable.bayrak_almanya,
				shadowOf(((ImageView) s.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());

		GridView sehirler = s.findViewById(R.id.gridView1);
		assertEquals(2, sehirler.getAdapter().getCount());
		// Passing a null convertView makes the adapter build a new cell, which is then checked
		// directly without scrolling the grid.
		View berlin = sehirler.getAdapter().getView(0, null, sehirler);
		assertEquals("Berlin", yazi(berlin));
		assertEquals(View.VISIBLE, berlin.findViewById(R.id.imageView2).getVisibility());
		assertEquals(View.GONE, berlin.findViewById(R.id.imageView3).getVisibility());
	}

	/**
	 * This overload reads kameraBilgi inside a single grid cell, while the inherited
	 * yazi(Activity, int) reads a view of a whole screen.
	 */
	static String yazi(View v) {
		return ((android.widget.TextView) v.findViewById(R.id.kameraBilgi)).getText().toString();
	}

	@Test
	public void sehirCanliVe3dIsaretlerineGoreYonlenir() {
		// getNextStartedActivity removes the intent it returns, so each assertion below sees only
		// the start caused by the tap just before it.
		Sehirler s = sehreDokun(0, 0);
		assertEquals(Sehirler3dLive.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
		dokun(s, R.id.gridView1, 1);
		assertEquals(SehirlerLive.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
		dokun(s, R.id.gridView1, 2);
		assertEquals(Sehirler3d.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
		dokun(s, R.id.gridView1, 3);
		assertEquals(3, Ulkeler.aktifSehir);
		// Position 3 only records the city and opens no screen.
		assertNull(shadowOf(s).getNextStartedActivity());
	}

	@Test
	public void menuPaylasAyarlarKasaYardim() {
		Sehirler s = sehreDokun(0, 3);
		// GridView01 is the menu grid; positions 0 and 3 need a browser and are covered by the
		// next test.
		dokun(s, R.id.GridView01, 1);
		Intent paylas = shadowOf(s).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, paylas.getAction());
		assertEquals("text/plain", paylas.getType());
		dokun(s, R.id.GridView01, 2);
		sonraki(s, Ayarlar.class);
		dokun(s, R.id.GridView01, 4);
		sonraki(s, Kasa.class);
		dokun(s, R.id.GridView01, 5);
		sonraki(s, Yardim.class);
	}

	@Test
	public void marketVeInstagramUygulamasiYoksaWebSayfasiAcilir() {
		Sehirler s = sehreDokun(0, 3);
		// With activity checking on, only http and https views resolve, so the store and Instagram
		// taps must fall back to web pages.
		yalnizTarayici();
		dokun(s, R.id.GridView01, 0);
		assertEquals("https://play.google.com/store/apps/details?id=com.hd.dunyamobesefull",
				shadowOf(s).getNextStartedActivity().getDataString());
		dokun(s, R.id.GridView01, 3);
		Intent instagram = shadowOf(s).getNextStartedActivity();
		assertEquals("http://instagram.com/ornekhesap", instagram.getDataString());
		// Having no package means the intent is not tied to the Instagram app.
		assertNull(instagram.getPackage());
	}

	@Test
	public void sayaclarHerSaniyeYenilenirEkranKapanincaDurur() {
		Ulkeler u = baslat();
		dokun(u, R.id.gridView1, 0);
		ActivityController<Sehirler> c = Robolectric.buildActivity(Sehirler.class, shadowOf(u).getNextStartedActivity()).setup();
		Sehirler s = c.get();
		// The values are set after setup, so they can only appear on screen through the timed
		// update.
		Ulkeler.puan = 1234;
		Ulkeler.zoomHak = 7;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("x 1234", yazi(s, R.id.textView2));
		assertEquals("x 7", yazi(s, R.id.TextView01));
		// After destroy, puan changes and two more seconds pass, yet the text keeps "x 1234",
		// which shows the updates stopped.
		c.destroy();
		Ulkeler.puan = 5;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("x 1234", yazi(s, R.id.textView2));
	}
}
