/*
 * Walks from the city grid into camera and place lists and on to the player. It checks which
 * screen each city opens and what kameraSec leaves in the globals. City positions are (country,
 * city) pairs passed to sehreDokun. No interstitial is ready in these runs, so each tap reaches
 * Reklam first.
 */
package com.welmevan.dunyamobesekameralari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.util.DataSource;

public class KameraListeleriTest extends UygulamaTesti {

	@Test
	public void sehirdenKameraListesineReklamdanOynaticiya() {
		// İstanbul has both lists, so Sehirler opens the combined screen; imageView3 there opens
		// the cameras.
		Sehirler s = sehreDokun(0, 0);
		Sehirler3dLive ekran = sonraki(s, Sehirler3dLive.class);
		assertEquals("İstanbul Kameraları", yazi(ekran, R.id.kameraBilgi));
		assertEquals(R.drawable.sehir_istanbul,
				shadowOf(((ImageView) ekran.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
		ekran.findViewById(R.id.imageView3).performClick();
		SehirKameralar liste = sonraki(ekran, SehirKameralar.class);
		assertEquals("İstanbul Kameraları", yazi(liste, R.id.kameraBilgi));
		assertEquals(2, ((GridView) liste.findViewById(R.id.gridView1)).getAdapter().getCount());

		// Position 1 picks the second camera; its URL is the shared base plus its address.
		dokun(liste, R.id.gridView1, 1);
		assertEquals(1, Sehirler.aktifKameraIndex);
		assertEquals("Kadıköy", Ulkeler.aktifKameraAd);
		assertEquals("rtsp://yayin.example.com/istanbul/kadikoy", Ulkeler.aktifKameraUrl);
		Reklam reklam = sonraki(liste, Reklam.class);
		// Closing Reklam both finishes it and opens the player with the chosen name.
		reklam.findViewById(R.id.imageView4).performClick();
		assertTrue(reklam.isFinishing());
		Oynatici o = sonraki(reklam, Oynatici.class);
		assertEquals("Kadıköy", yazi(o, R.id.kameraBilgi));
		// Creating the surface is what starts playback of the chosen URL.
		o.surfaceCreated(null);
		assertEquals(DataSource.toDataSource("rtsp://yayin.example.com/istanbul/kadikoy"), oynatilanlar.get(0));
	}

	@Test
	public void ucBoyutluSehirdenMekanListesineReklama() {
		// City (0, 2) has only places, so Sehirler3d opens and imageView2 leads to SehirMekanlar.
		Sehirler s = sehreDokun(0, 2);
		Sehirler3d ekran = sonraki(s, Sehirler3d.class);
		ekran.findViewById(R.id.imageView2).performClick();
		SehirMekanlar liste = sonraki(ekran, SehirMekanlar.class);
		assertEquals(2, ((GridView) liste.findViewById(R.id.gridView1)).getAdapter().getCount());
		dokun(liste, R.id.gridView1, 0);
		assertEquals("Göreme", Ulkeler.aktifKameraAd);
		assertEquals("rtsp://yayin.example.com/3d/goreme", Ulkeler.aktifKameraUrl);
		sonraki(liste, Reklam.class);
	}

	@Test
	public void sehirEkranlariDugmeleriDogruListeyiAcar() {
		// City (1, 1) has both lists; tapping position 0 on the same grid then opens Berlin, which
		// has only cameras.
		Sehirler s = sehreDokun(1, 1);
		Sehirler3dLive ikisi = sonraki(s, Sehirler3dLive.class);
		ikisi.findViewById(R.id.imageView2).performClick();
		sonraki(ikisi, SehirMekanlar.class);
		dokun(s, R.id.gridView1, 0);
		SehirlerLive canli = sonraki(s, SehirlerLive.class);
		assertEquals("Berlin Kameraları", yazi(canli, R.id.kameraBilgi));
		canli.findViewById(R.id.imageView3).performClick();
		sonraki(canli, SehirKameralar.class);
	}

	@Test
	public void listesiOlmayanSehirBosListeGosterir() {
		// Trabzon has no list key, so its camera list must come up empty instead of failing.
		sehreDokun(0, 3);
		SehirKameralar liste = Robolectric.buildActivity(SehirKameralar.class).setup().get();
		assertEquals("Trabzon Kameraları", yazi(liste, R.id.kameraBilgi));
		assertEquals(0, ((GridView) liste.findViewById(R.id.gridView1)).getAdapter().getCount());
		assertEquals(0, Sehirler.aktifKameralarAdlar.length);
	}
}
