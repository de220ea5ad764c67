/*
 * Drives the player screen through its surface and media callbacks by hand and advances the main
 * looper clock to check timed behaviour. It covers the connecting toast and GIF, the point reward
 * after three seconds, the maintenance image, the reward bands and pinch zoom paid by zoom rights.
 * oynatici builds a screen for one address and brings it to the playing state; played sources are
 * read back from oynatilanlar.
 */
package com.welmevan.dunyamobesekameralari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.AnimatedImageDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class OynaticiTest extends UygulamaTesti {

	/**
	 * Oynatici is given its camera through these two globals.
	 */
	Oynatici oynatici(String adres) {
		Ulkeler.aktifKameraAd = "Galata";
		Ulkeler.aktifKameraUrl = adres;
		Oynatici o = Robolectric.buildActivity(Oynatici.class).setup().get();
		// The host creates the surface, and tells the stream's size once it is known.
		o.surfaceCreated(null);
		islet();
		o.onVideoSizeChanged(null, 640, 360);
		return o;
	}

	/**
	 * Moves the paused main looper forward by ms, running every task that falls due in that span.
	 */
	static void bekle(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void adresiOynatirUcSaniyeSonraPuanVerirGeriOnaKadarKapali() {
		Oynatici o = oynatici("rtsp://yayin.example.com/istanbul/galata");
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Galata Kameras\u0131na ba\u011flan\u0131l\u0131yor"));
		assertTrue(((AnimatedImageDrawable) ((ImageView) o.findViewById(R.id.GifImageView01)).getDrawable()).isRunning());
		assertEquals(DataSource.toDataSource("rtsp://yayin.example.com/istanbul/galata"), oynatilanlar.get(0));
		assertEquals(View.GONE, o.findViewById(R.id.progressBar1).getVisibility());
		assertTrue(o.videoYuklendimi);

		// Before three seconds the back key is swallowed and no points exist yet.
		o.onBackPressed();
		assertFalse(o.isFinishing());
		bekle(100);
		assertEquals(0, Ulkeler.puan);
		// At 3000 ms in total the reward lands and is shown in a custom toast layout.
		bekle(2900);
		int puan = Ulkeler.puan;
		assertTrue(puan > 0);
		TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
		assertEquals("Kazand\u0131\u011f\u0131n\u0131z puan : " + puan, toast.getText().toString());
		// Once the reward is given, back finishes the screen.
		o.onBackPressed();
		assertTrue(o.isFinishing());
	}

	@Test
	public void bosAdresMesajVerirOynatmaz() {
		// An empty address only warns; nothing is handed to the player.
		oynatici("");
		assertEquals("Video adresi bo\u015f!", ShadowToast.getTextOfLatestToast());
		assertTrue(oynatilanlar.isEmpty());
	}

	@Test
	public void yayinBitinceBakimResmiVeKapatGorunur() {
		Oynatici o = oynatici("rtsp://yayin.example.com/istanbul/galata");
		assertEquals(View.GONE, o.findViewById(R.id.imageView1).getVisibility());
		// Within 500 ms the maintenance image shows, and imageView2 then ends the screen.
		bekle(500);
		assertEquals(View.VISIBLE, o.findViewById(R.id.imageView1).getVisibility());
		o.findViewById(R.id.imageView2).performClick();
		assertTrue(o.isFinishing());
	}

	@Test
	public void yuzeyYenidenKuruluncaEskiYayinBirakilir() {
		Oynatici o = oynatici("rtsp://yayin.example.com/istanbul/galata");
		// A second surface starts a second playback; after 500 ms the maintenance image stays
		// hidden, unlike with a single surface.
		o.surfaceCreated(null);
		islet();
		assertEquals(2, oynatilanlar.size());
		bekle(500);
		assertEquals(View.GONE, o.findViewById(R.id.imageView1).getVisibility());
	}

	@Test
	public void puanOdulununSinirlari() {
		Oynatici o = Robolectric.buildActivity(Oynatici.class).setup().get();
		// 3000 draws sample every band. Each value must be a multiple of 10 in 50–200, 400–1700 or
		// 3000–4000, for example 120 or 3500.
		for (int i = 0; i < 3000; i++) {
			int p = o.puanKazan();
			assertEquals(0, p % 10);
			assertTrue(p + "", p >= 50 && p <= 200 || p >= 400 && p <= 1700 || p >= 3000 && p <= 4000);
		}
	}

	/**
	 * Builds a two-finger event, pointer ids 0 and 1, at x = 500 and x = 500 + aralik on the same
	 * row.
	 */
	static MotionEvent iki(int eylem, int aralik) {
		MotionEvent.PointerProperties[] pp = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		MotionEvent.PointerCoords[] pc = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		pp[1].id = 1;
		pc[0].x = 500;
		pc[1].x = 500 + aralik;
		return MotionEvent.obtain(0, 0, eylem, 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	static void kistir(Oynatici o) {
		View alan = o.findViewById(R.id.RelativeLayout1);
		alan.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 0, 0));
		// The second finger's index 1 is packed into the action's pointer-index bits.
		alan.dispatchTouchEvent(iki(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100));
		alan.dispatchTouchEvent(iki(MotionEvent.ACTION_MOVE, 100));
		// The spread grows from 100 to 130 px, a 30 px pinch outwards.
		alan.dispatchTouchEvent(iki(MotionEvent.ACTION_MOVE, 130));
	}

	@Test
	@Config(qualifiers = "w540dp-h960dp-xhdpi")
	public void zoomHakkiylaKistirmaBuyutirVeGerideBirHakHarcar() {
		// Two rights allow the pinch to zoom.
		Ulkeler.zoomHak = 2;
		Oynatici o = oynatici("rtsp://yayin.example.com/istanbul/galata");
		kistir(o);
		// 1080 px wide: the width grows by 1080 / 500 = 2 px per px of spread.
		assertEquals(1080 + 2 * 30, o.findViewById(R.id.surface).getLayoutParams().width);
		assertEquals(Color.RED, ((TextView) o.findViewById(R.id.textView1)).getCurrentTextColor());
		bekle(3000);
		// After the reward time, leaving spends one of the two rights, which leaves 1.
		o.onBackPressed();
		assertEquals(1, Ulkeler.zoomHak);
	}

	@Test
	@Config(qualifiers = "w540dp-h960dp-xhdpi")
	public void zoomHakkiYoksaKistirmaBirSeyYapmaz() {
		Oynatici o = oynatici("rtsp://yayin.example.com/istanbul/galata");
		kistir(o);
		// Without rights the pinch never counts as a zoom, and leaving spends nothing.
		assertFalse(o.zoomYaptimi);
		bekle(3000);
		o.onBackPressed();
		assertEquals(0, Ulkeler.zoomHak);
	}
}
