package com.welmevan.dunyamobesekameralari;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** What the tests share: the host's part (media the phone can play, a browser) and a few steps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class UygulamaTesti {
	/**
	 * Every source a MediaPlayer was given, in order; each test instance starts with an empty
	 * list.
	 */
	final List<DataSource> oynatilanlar = new ArrayList<DataSource>();

	@Before
	public void hazirla() {
		// ShadowMediaPlayer needs MediaInfo for each source before it can prepare; this gives any
		// source 200 ms of length and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			oynatilanlar.add(ds);
			return new ShadowMediaPlayer.MediaInfo(200, 0);
		});
		// Static state can carry over between tests, so it is reset before each one.
		Ulkeler.puan = 0;
		Ulkeler.zoomHak = 0;
		SehirKameralarToken.aktifSehirAdi = "";
	}

	/** Starts the launcher activity as a phone does. */
	static Ulkeler baslat() {
		Context c = RuntimeEnvironment.getApplication();
		Intent i = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
		return (Ulkeler) Robolectric.buildActivity(Ulkeler.class, i).setup().get();
	}

	/** Checks that the next screen the activity started is cls, and opens it. */
	static <T extends Activity> T sonraki(Activity a, Class<T> cls) {
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(cls, i).setup().get();
	}

	/**
	 * Runs what is already queued on the main looper without moving the clock.
	 */
	static void islet() {
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/**
	 * No row view is passed; the id given equals the position.
	 */
	static void dokun(Activity a, int gridId, int position) {
		((GridView) a.findViewById(gridId)).performItemClick(null, position, position);
	}

	static String yazi(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Opens country ulke in Ulkeler and taps city sehir in Sehirler. */
	static Sehirler sehreDokun(int ulke, int sehir) {
		Ulkeler u = baslat();
		dokun(u, R.id.gridView1, ulke);
		Sehirler s = sonraki(u, Sehirler.class);
		dokun(s, R.id.gridView1, sehir);
		return s;
	}

	/** Only a browser is installed, and an unknown app or store is not resolved. */
	static void yalnizTarayici() {
		// With this set, starting an intent that nothing resolves throws ActivityNotFoundException
		// instead of being recorded.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// A made-up component that only stands for some browser.
		ComponentName tarayici = new ComponentName("tarayici", "tarayici.Ana");
		IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
		f.addCategory(Intent.CATEGORY_DEFAULT);
		// Only http and https links resolve, so a market: link or an app package finds no
		// activity.
		f.addDataScheme("http");
		f.addDataScheme("https");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(tarayici);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(tarayici, f);
	}
}
