/*
 * Runs as a test with no assertions, so it fails only if the launch, the layout or the file write
 * throws. baslat does not name a screen in the code, draws the laid-out decor view into a bitmap,
 * and walks the view tree with yazdir.
 */
package com.welmevan.dunyamobesekameralari;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way a phone does: the launcher activity of the package. Prints the visible
 * views and saves the screen to target/screen.png. Run with: mvn -q test -Dtest=UygulamayiBaslat
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UygulamayiBaslat {

	@Test
	public void baslat() throws Exception {
		android.content.Context c = RuntimeEnvironment.getApplication();
		Intent intent = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// visible() attaches the window so the decor view is measured; with zero width or height
		// createBitmap would throw.
		Activity a = Robolectric.buildActivity(cls, intent).setup().visible().get();
		View kok = a.getWindow().getDecorView();
		yazdir(kok, "");
		Bitmap ekran = Bitmap.createBitmap(kok.getWidth(), kok.getHeight(), Bitmap.Config.ARGB_8888);
		kok.draw(new Canvas(ekran));
		// The path is relative to the working directory, and the target folder must already exist
		// or the stream cannot be opened.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			ekran.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("target/screen.png");
	}

	static void yazdir(View v, String girinti) {
		// A view that is invisible or gone is skipped along with all of its children.
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		// The check id > 0 skips views with no id (View.NO_ID is -1). For example, a TextView with
		// id title showing "Hi" prints TextView #title "Hi", indented two more spaces at each
		// level.
		String id = v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
		String yazi = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
		System.out.println(girinti + v.getClass().getSimpleName() + id + yazi);
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				yazdir(((ViewGroup) v).getChildAt(i), girinti + "  ");
			}
		}
	}
}
