/*
 * Runs the token-city flow against a local Python HTTP server set as the JVM's proxy, so the fetch
 * in SehirKameralarToken really goes over a socket. The tests check that one token serves every
 * camera of Ankara and that leaving the player forces a new fetch. They also check that a failed
 * fetch warns and opens nothing. sonucuBekle polls because the token is read on a background
 * thread.
 */
package com.welmevan.dunyamobesekameralari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Reaches the token page through the stand-in in stubs/, started here on a free loopback port. */
public class TokenKameralarTest extends UygulamaTesti {
	Process sunucu;

	@Before
	public void sunucuyuBaslat() throws Exception {
		// Port 0 asks the server to pick a free port; the first line it prints is split on spaces,
		// and its second word becomes the proxy port.
		sunucu = new ProcessBuilder("python3", "stubs/token_server.py", "0").start();
		String hazir = new BufferedReader(new InputStreamReader(sunucu.getInputStream())).readLine();
		// With these set, HttpURLConnection sends plain HTTP requests through the server, whatever
		// host the token URL names.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", hazir.split(" ")[1]);
	}

	@After
	public void sunucuyuDurdur() {
		sunucu.destroy();
		// Clearing keeps later tests from routing through a stopped process.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** Waits for the fetch thread to hand its result to the main thread. */
	static void sonucuBekle(Activity a) throws InterruptedException {
		int toastlar = ShadowToast.shownToastCount();
		// Up to 200 rounds of 25 ms, about 5 s. It stops as soon as an activity start is queued or
		// a new toast appears, and islet runs the posted UI-thread result each round.
		for (int i = 0; i < 200 && shadowOf(a).peekNextStartedActivity() == null
				&& ShadowToast.shownToastCount() == toastlar; i++) {
			Thread.sleep(25);
			islet();
		}
	}

	/**
	 * City (0, 1) opens the live screen, whose imageView3 opens the token list for Ankara.
	 */
	static SehirKameralarToken ankara() {
		SehirlerLive ekran = sonraki(sehreDokun(0, 1), SehirlerLive.class);
		ekran.findViewById(R.id.imageView3).performClick();
		return sonraki(ekran, SehirKameralarToken.class);
	}

	@Test
	public void tokenAlinirSehirIcindeKullanilirOynaticidanCikincaYenilenir() throws Exception {
		SehirKameralarToken liste = ankara();
		dokun(liste, R.id.gridView1, 0);
		sonucuBekle(liste);
		sonraki(liste, Reklam.class);
		String token = Sehirler.token;
		// The token is 32 lowercase hex characters, and the cid of position 0 is ankara1.
		assertTrue(token.matches("[0-9a-f]{32}"));
		assertEquals(Sehirler.kameraTokenUrlBAS + "ankara1", Sehirler.tokenUrl);
		assertEquals("rtsp://yayin.example.com/live/ankara_kizilay_hq.stream?TOKEN=" + token, Ulkeler.aktifKameraUrl);
		assertEquals("Ankara", SehirKameralarToken.aktifSehirAdi);

		// With the server gone, the second camera still opens, because the city's token is reused
		// without a fetch.
		sunucu.destroy();
		dokun(liste, R.id.gridView1, 1);
		sonraki(liste, Reklam.class);
		assertEquals("rtsp://yayin.example.com/live/ankara_ulus_hq.stream?TOKEN=" + token, Ulkeler.aktifKameraUrl);

		Oynatici o = Robolectric.buildActivity(Oynatici.class).setup().get();
		// Three seconds let the player pass its reward time so back can finish it; leaving the
		// player clears aktifSehirAdi.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		o.onBackPressed();
		assertEquals("", SehirKameralarToken.aktifSehirAdi);
		sunucuyuBaslat();
		// A fresh server and a new fetch give a different token.
		dokun(liste, R.id.gridView1, 0);
		sonucuBekle(liste);
		sonraki(liste, Reklam.class);
		assertNotEquals(token, Sehirler.token);
	}

	@Test
	public void tokenSayfasinaUlasilamazsaUyariVerirOynaticiAcilmaz() throws Exception {
		// waitFor makes sure the server has exited before the fetch, so the connection fails.
		sunucu.destroy();
		sunucu.waitFor();
		SehirKameralarToken liste = ankara();
		dokun(liste, R.id.gridView1, 0);
		sonucuBekle(liste);
		assertEquals("Kamera yayınına şu an ulaşılamıyor, lütfen daha sonra tekrar deneyin.", ShadowToast.getTextOfLatestToast());
		// On failure no screen starts and the city stays unmarked, so the next tap fetches again.
		assertNull(shadowOf(liste).getNextStartedActivity());
		assertEquals("", SehirKameralarToken.aktifSehirAdi);
	}
}
