/*
 * Checks two screens that change shared state in Ulkeler. Ayarlar applies a pick at once and
 * stores it only through its save button. Kasa trades points for zoom rights after a confirmation
 * dialog. Each test starts from baslat, drives views by click, then reads the statics, the default
 * shared preferences and the resource ids that backgrounds were created from.
 */
package com.welmevan.dunyamobesekameralari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AyarlarKasaTest extends UygulamaTesti {

	/**
	 * Returns the drawable resource id a view's background came from, read through Robolectric's
	 * shadow, so themes can be compared by id.
	 */
	static int arkaplan(android.app.Activity a, int id) {
		return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void ayarlarSecilenTemayiHemenUygularKaydederVeSonrakiAcilisOkur() {
		baslat();
		Ayarlar a = Robolectric.buildActivity(Ayarlar.class).setup().get();
		// The index is the id offset from the first child: the fourth wallpaper is bg3.
		a.findViewById(R.id.duvarKagit3).performClick();
		a.findViewById(R.id.yaziTema4).performClick();
		assertEquals(3, Ulkeler.aktifDuvarKagit);
		assertEquals(4, Ulkeler.aktifYaziTema);
		assertEquals(R.drawable.bg3, arkaplan(a, R.id.turkiyeLayout1));
		assertEquals(R.drawable.font_stil4, arkaplan(a, R.id.TextView02));
		assertEquals(Color.parseColor("#5CB6FF"), ((TextView) a.findViewById(R.id.textView4)).getCurrentTextColor());
		// The chosen wallpaper is fully opaque while unchosen ones, such as the first, are dimmed
		// to half.
		assertEquals(1f, a.findViewById(R.id.duvarKagit3).getAlpha(), 0);
		assertEquals(0.5f, a.findViewById(R.id.duvarKagit0).getAlpha(), 0);

		// button1 saves; only then does the theme reach shared preferences.
		a.findViewById(R.id.button1).performClick();
		assertEquals(4, PreferenceManager.getDefaultSharedPreferences(a).getInt("aktifYaziTema", -1));
		// Clearing the statics makes the next assertions prove the values came back from
		// preferences, not from memory.
		Ulkeler.aktifDuvarKagit = 0;
		Ulkeler.aktifYaziTema = 0;
		Ulkeler u = baslat();
		assertEquals(3, Ulkeler.aktifDuvarKagit);
		assertEquals(4, Ulkeler.aktifYaziTema);
		assertEquals(R.drawable.bg3, arkaplan(u, R.id.turkiyeLayout1));
	}

	@Test
	public void kaydedilmemisSecimSonrakiAcilistaKalmaz() {
		baslat();
		Ayarlar a = Robolectric.buildActivity(Ayarlar.class).setup().get();
		// Picking wallpaper 8 themes Ayarlar at once but is never saved.
		a.findViewById(R.id.duvarKagit8).performClick();
		assertEquals(R.drawable.bg8, arkaplan(a, R.id.turkiyeLayout1));
		baslat();
		// Ulkeler reads the unsaved default of 0 again.
		assertEquals(0, Ulkeler.aktifDuvarKagit);
	}

	@Test
	public void kasaPuanYetmezseUyarirYeterseOnayIster() {
		baslat();
		Kasa k = Robolectric.buildActivity(Kasa.class).setup().get();
		// One zoom costs 15000 points, so 14999 is one short and only a warning toast appears,
		// with no dialog.
		Ulkeler.puan = 14999;
		k.findViewById(R.id.button1).performClick();
		assertEquals("1 adet zoom alabilmek için puanınız yeterli değildir!", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(1, oynatilanlar.size());

		Ulkeler.puan = 15000;
		k.findViewById(R.id.button1).performClick();
		// At exactly 15000 the confirmation appears; its positive button is labelled İptal, so
		// pressing it cancels and leaves points and rights untouched.
		AlertDialog onay = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("İptal", onay.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		onay.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		islet();
		assertFalse(onay.isShowing());
		assertEquals(15000, Ulkeler.puan);
		assertEquals(0, Ulkeler.zoomHak);
	}

	@Test
	public void kasaEvetPuaniDuserZoomHakkiEkler() {
		baslat();
		Kasa k = Robolectric.buildActivity(Kasa.class).setup().get();
		// Button01 buys five zooms; from 60000 points 5000 remain, so the purchase costs 55000.
		Ulkeler.puan = 60000;
		k.findViewById(R.id.Button01).performClick();
		AlertDialog onay = ShadowAlertDialog.getLatestAlertDialog();
		// Here the accepting button is the neutral one, labelled Evet.
		assertEquals("Evet", onay.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		onay.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		islet();
		assertEquals(5000, Ulkeler.puan);
		assertEquals(5, Ulkeler.zoomHak);
		// Both counters on the screen are refreshed after the purchase.
		assertEquals("x 5000", yazi(k, R.id.textView2));
		assertEquals("x 5", yazi(k, R.id.TextView01));
		assertEquals("5 Adet Zoom Hakkı Aldınız.\nKalan Puanınız : 5000 . Teşekkürler.", ShadowToast.getTextOfLatestToast());
	}
}
