package com.welmevan.dunyamobesekameralari;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * The house ad, shown when no interstitial is ready. Closing it opens Oynatici, as closing the
 * interstitial does.
 */
public class Reklam extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reklam);

		ImageView kapat = (ImageView) findViewById(R.id.imageView4);
		kapat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The player is started before this screen finishes, so back from the player does
				// not return to the ad.
				startActivity(new Intent(Reklam.this, Oynatici.class));
				finish();
			}
		});
	}
}
