package com.welmevan.dunyamobesekameralari;

import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The cameras of a city whose streams need a token. One token serves all cameras of a city, so it
 * is fetched again only for another city, or after the player was left.
 */
public class SehirKameralarToken extends SehirKameralar {
	/** The city that Sehirler.token was fetched for; "" when there is none. */
	public static String aktifSehirAdi = "";

	@Override
	public void kameraSec(final int position) {
		// The token is reused only when it was fetched for this same city name.
		final String sehirAdi = Sehirler.sehirAd.get(Ulkeler.aktifSehir);
		if (aktifSehirAdi.equals(sehirAdi)) {
			super.kameraSec(position);
			return;
		}
		// The token page is read off the main thread, and the result is applied back on it.
		new Thread(new Runnable() {
			public void run() {
				// Any failure, or a page without TOKEN=, leaves this null. The user then gets a
				// message and aktifSehirAdi is unchanged, so the next tap tries again.
				String yeniToken = null;
				try {
					Sehirler.tokenUrl = Sehirler.kameraTokenUrlBAS
							+ kameralar.getJSONObject(position).getString("cid");
					yeniToken = tokenOku(Sehirler.tokenUrl);
				} catch (Exception e) {
					Log.e("SehirKameralarToken", "token alınamadı", e);
				}
				final String token = yeniToken;
				runOnUiThread(new Runnable() {
					public void run() {
						if (token == null) {
							Toast.makeText(SehirKameralarToken.this,
									"Kamera yayınına şu an ulaşılamıyor, lütfen daha sonra tekrar deneyin.",
									Toast.LENGTH_LONG).show();
							return;
						}
						// The token is stored before super.kameraSec, since kameraAdresi appends
						// it to the address.
						Sehirler.token = token;
						aktifSehirAdi = sehirAdi;
						SehirKameralarToken.super.kameraSec(position);
					}
				});
			}
		}).start();
	}

	@Override
	public String kameraAdresi(int position) {
		// Base address, quality, token prefix and token, joined in this order.
		return super.kameraAdresi(position) + Sehirler.kalite + Sehirler.tokenBas + Sehirler.token;
	}

	/**
	 * Reads the token page and returns the value that follows TOKEN= in it, or null when the page
	 * holds none.
	 */
	static String tokenOku(String adres) throws IOException {
		HttpURLConnection baglanti = (HttpURLConnection) new URL(adres).openConnection();
		try {
			// The value ends at a quote, ampersand, angle bracket or whitespace; only the first
			// match counts.
			Matcher m = Pattern.compile("TOKEN=([^\"'&<\\s]+)")
					.matcher(Ulkeler.metinOku(baglanti.getInputStream()));
			return m.find() ? m.group(1) : null;
		} finally {
			baglanti.disconnect();
		}
	}
}
