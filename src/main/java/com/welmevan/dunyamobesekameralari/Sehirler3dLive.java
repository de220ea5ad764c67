/*
 * Shows the screen for a city whose live and 3D flags are both "1", with one button for each mode.
 * It reads the current city from Sehirler's static lists at Ulkeler.aktifSehir, so it depends on
 * Sehirler having filled them and set that index. The live button picks a camera screen by the
 * city's token field, and the 3D button opens SehirMekanlar. The interstitial methods match those
 * in Sehirler: load first, then show, with Oynatici opened after the ad closes and Reklam as the
 * fallback.
 */
package com.welmevan.dunyamobesekameralari;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import io.vov.vitamio.Vitamio;

public class Sehirler3dLive extends Activity {


	public final static Integer[] duvarkagitlari = new Integer[] { 
        R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4,
        R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, }; 	
    public InterstitialAd gecisReklam1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Vitamio.isInitialized(getApplicationContext());
        setContentView(R.layout.sehirler3dlive);
       
        
        // Reklam
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80")
                .build();
        adView.loadAd(adRequest);
        
        
        baslikGuncelle(Sehirler.sehirAd.get(Ulkeler.aktifSehir) + " Kameraları");
        
        ImageView imageLive = (ImageView) findViewById(R.id.imageView3);
        imageLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	Intent i2;
            	// The token field is compared with "yes", unlike the live and 3D flags, which use
            	// "1"; "yes" opens SehirKameralarToken, and any other value, including "1", opens
            	// SehirKameralar.
            	if (Sehirler.sehirToken.get(Ulkeler.aktifSehir).equals("yes")) {
            	 i2 = new Intent(Sehirler3dLive.this, SehirKameralarToken.class);
            	}
            	else
            	{
            	 i2 = new Intent(Sehirler3dLive.this, SehirKameralar.class);	
            	}
                startActivity(i2);
            }
        });
        
        
        final ImageView image3d = (ImageView) findViewById(R.id.imageView2);
        image3d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Sehirler3dLive.this, SehirMekanlar.class);
                startActivity(intent);
                
            }
        });
    }
    
    /**
     * The header shows the city name; the image is resolved by drawable name from sehirResim, so
     * the feed value must match a drawable in the app.
     */
    public void baslikGuncelle(String gelenText) {    
        TextView baslikText = (TextView) findViewById(R.id.kameraBilgi);
        baslikText.setText(gelenText);

        ImageView ulkeBayrak = (ImageView) findViewById(R.id.imageView1);
        ulkeBayrak.setImageResource(getResources()
                .getIdentifier(Sehirler.sehirResim.get(Ulkeler.aktifSehir),
                        "drawable", getPackageName()));
    }
    
	/**
	 * Must be called before gecisReklamiGoster, which reads gecisReklam1; closing the loaded ad
	 * starts Oynatici.
	 */
	public void gecisReklamiYukle() {

		gecisReklam1 = new InterstitialAd(this);
		gecisReklam1.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		gecisReklam1.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
					}

					@Override
					public void onAdClosed() {
						Intent i2 = new Intent(Sehirler3dLive.this, Oynatici.class);
						startActivity(i2);
					}
				});

		AdRequest gecisRequest1 = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("AB16A9E5984F93D242F427B62BDF3CD2")
				.addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80").build();

		gecisReklam1.loadAd(gecisRequest1);

	}

	public void gecisReklamiGoster() {
		if (gecisReklam1.isLoaded()) {

			gecisReklam1.show();

		} else {
			Intent i2 = new Intent(this, Reklam.class);
			startActivity(i2);
		}

	}

}
