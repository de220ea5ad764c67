/*
 * Checks the other-apps list and the help pages reached from a city screen. Each started activity
 * is followed with sonraki, and grid cells are tapped with dokun.
 */
package com.welmevan.dunyamobesekameralari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;

import org.junit.Test;

public class DigerEkranlarTest extends UygulamaTesti {

	@Test
	public void digerUygulamalarMarketYoksaWebSayfasiniAcar() {
		Ulkeler u = baslat();
		u.findViewById(R.id.button1).performClick();
		DigerUygulamalar d = sonraki(u, DigerUygulamalar.class);
		assertEquals(5, ((GridView) d.findViewById(R.id.gridView1)).getAdapter().getCount());
		// After yalnizTarayici, tapping position 2 must start an intent whose data is that app's
		// web store page.
		yalnizTarayici();
		dokun(d, R.id.gridView1, 2);
		assertEquals("https://play.google.com/store/apps/details?id=com.hd.istanbulmobese",
				shadowOf(d).getNextStartedActivity().getDataString());
	}

	@Test
	public void yardimKonulariSayfalariniAcarKapatGeriDoner() {
		Sehirler s = sehreDokun(0, 3);
		// Set before Yardim opens, so both help pages must show text theme 3, drawn with
		// font_stil3.
		Ulkeler.aktifYaziTema = 3;
		dokun(s, R.id.GridView01, 5);
		Yardim y = sonraki(s, Yardim.class);
		assertEquals("Puan ve Zoom Hakkı", yazi(y, R.id.textView1));
		y.findViewById(R.id.textView1).performClick();
		Yardim7 y7 = sonraki(y, Yardim7.class);
		assertEquals(R.drawable.font_stil3, shadowOf(y7.findViewById(R.id.TextView01).getBackground()).getCreatedFromResId());
		// Each help page's close button finishes only that page; Yardim's own close then finishes
		// the index.
		y7.findViewById(R.id.imageView4).performClick();
		assertTrue(y7.isFinishing());
		y.findViewById(R.id.TextView01).performClick();
		Yardim8 y8 = sonraki(y, Yardim8.class);
		assertEquals(R.drawable.font_stil3, shadowOf(y8.findViewById(R.id.textView1).getBackground()).getCreatedFromResId());
		y8.findViewById(R.id.imageView4).performClick();
		assertTrue(y8.isFinishing());
		y.findViewById(R.id.imageView4).performClick();
		assertTrue(y.isFinishing());
	}
}
