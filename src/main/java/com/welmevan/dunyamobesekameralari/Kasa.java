/*
 * Runs a shop screen where the player trades points for zoom rights, both stored in static fields
 * of Ulkeler. onCreate inflates the layout, loads a banner ad, fills the title and the two
 * counters, applies the active theme, and wires six buttons to fixed packages. Each button calls
 * zoomOnayKutusu. It either rejects the purchase with a sound and a toast or opens a confirmation
 * dialog. Confirming calls puanlaZoomAl, which moves the values and redraws both counters.
 */
package com.welmevan.dunyamobesekameralari;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Kasa extends Activity {
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be set before any findViewById call below, because every later lookup
		// searches this content view and would return null without it.
		setContentView(R.layout.kasa);
		
		
		//Google Reklam
		AdView adView = (AdView)this.findViewById(R.id.adView);
		// The request registers the emulator and one fixed device as test devices, so those
		// receive test ads instead of live ones.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80").build();

		adView.loadAd(adRequest);
		
//Normal Değerler			
		    baslikGuncelle("Kasa");
			// The counters are read from Ulkeler once here; purchases made on this screen redraw
			// them through puanZoomhakGuncelle.
			puanGuncelle();
			zoomHakGuncelle();
			// Applies the wallpaper and text theme to the page and all six package rows before the
			// buttons are wired.
			ayarlariYukle();
	
			
			
		
//DESIGN BUTTONS
			
			Button buton1 = (Button)findViewById(R.id.button1);
			// Each package pairs a count with a price, and the unit cost falls as the package
			// grows. It goes from 15000 per zoom here to 11000 (55000 / 5), 10000, 9000, 8000 and
			// 7000 per zoom for the 100-zoom package (700000 / 100).
			buton1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					// The message text repeats the numbers passed as arguments, so changing a
					// price means editing both the string and the argument.
					zoomOnayKutusu("15000 Puan karşılığında 1 adet zoom hakkı alımını onaylıyor musunuz ?", 1, 15000);
					

				}
			});
			
			Button buton2 = (Button)findViewById(R.id.Button01);
			buton2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					zoomOnayKutusu("55000 Puan karşılığında 5 adet zoom hakkı alımını onaylıyor musunuz ?", 5, 55000);
					
				}
			});
			
			Button buton3 = (Button)findViewById(R.id.Button02);
			buton3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					zoomOnayKutusu("100000 Puan karşılığında 10 adet zoom hakkı alımını onaylıyor musunuz ?", 10, 100000);
					
				}
			});
			
			Button buton4 = (Button)findViewById(R.id.Button03);
			buton4.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					zoomOnayKutusu("180000 Puan karşılığında 20 adet zoom hakkı alımını onaylıyor musunuz ?", 20, 180000);
					
				}
			});
			
			Button buton5 = (Button)findViewById(R.id.Button04);
			buton5.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					zoomOnayKutusu("400000 Puan karşılığında 50 adet zoom hakkı alımını onaylıyor musunuz ?", 50, 400000);
					
				}
			});
			
			Button buton6 = (Button)findViewById(R.id.Button05);
			buton6.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					zoomOnayKutusu("700000 Puan karşılığında 100 adet zoom hakkı alımını onaylıyor musunuz ?", 100, 700000);
					
				}
			});
	}
	
	
	//Ses Çalma Metodu
	public void sesCal(int medya) {
		
		// MediaPlayer.create returns a new player on each call, so overlapping sounds each get
		// their own instance, and no player is kept in a field.
		MediaPlayer ses = MediaPlayer.create(this,medya);
	    ses.start();
	     
	    ses.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			 
			@Override
			public void onCompletion(MediaPlayer mp) {

				// Frees the player's resources once playback completes, since nothing else holds a
				// reference to release it later.
				mp.release();
			}
		});
	}
	

	
	/**
	 * Redraws both counters after a purchase, using the same labels and the same "x " prefix that
	 * puanGuncelle and zoomHakGuncelle use at startup.
	 */
	public void puanZoomhakGuncelle() {
		
		
		TextView baslikText = (TextView)findViewById(R.id.textView2);
		baslikText.setText("x "+Ulkeler.puan);
		
			 TextView baslikText1 = (TextView)findViewById(R.id.TextView01);
				baslikText1.setText("x "+Ulkeler.zoomHak);
		
			}

	
	
	
	/**
	 * The points check runs before any dialog is built. With 60000 points, the 5-zoom package
	 * (55000) opens the dialog, while the 10-zoom package (100000) plays the failure sound and
	 * shows a toast naming the requested count. zoomSayisi and zoomPuan are final so the dialog
	 * listener can capture them.
	 */
	public void zoomOnayKutusu(String mesaj, final int zoomSayisi,final int zoomPuan) {
		
		if (Ulkeler.puan < zoomPuan) {
			
			sesCal(R.raw.basarisiz);
			Toast.makeText(getApplicationContext(), zoomSayisi+" adet zoom alabilmek için puanınız yeterli değildir!", Toast.LENGTH_SHORT).show();
		} else {
			final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Zoom Onayı");
			alertDialog.setMessage(mesaj);
			// The positive button carries the cancel label and only dismisses the dialog; the
			// purchase is bound to the neutral button below.
			alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "İptal", new DialogInterface.OnClickListener() {
			   @Override
			   public void onClick(DialogInterface dialog, int id) {
			      alertDialog.dismiss();
			   }
			});
			alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Evet", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int id) {

					// puanlaZoomAl runs before the toast text is built, so the toast reports the
					// reduced balance: 60000 minus 55000 shows 5000.
					puanlaZoomAl(zoomSayisi, zoomPuan); 
					Toast.makeText(getApplicationContext(), zoomSayisi+" Adet Zoom Hakkı Aldınız.\nKalan Puanınız : "+Ulkeler.puan +" . Teşekkürler.", Toast.LENGTH_LONG).show();
				
					
				}
			});
			// The alert sound starts just before the dialog appears, and the dialog is shown
			// without waiting for the sound to finish.
			sesCal(R.raw.alert_ton);
			alertDialog.show();
				
				
		

	}
	
	}
	
	/**
	 * Applies a purchase to the shared state by subtracting the price and adding the count, then
	 * redraws both counters. It checks no balance itself; the only check is the one in
	 * zoomOnayKutusu.
	 */
	public void puanlaZoomAl(int zoomSayisi,int zoomPuan) {
		
		sesCal(R.raw.basarili);
		Ulkeler.puan = Ulkeler.puan - zoomPuan;
		Ulkeler.zoomHak = Ulkeler.zoomHak + zoomSayisi;
		puanZoomhakGuncelle();
	

	}
	


	/**
	 * Looks up the active wallpaper and text theme by index in the Ulkeler arrays. Each of the six
	 * package rows gets the theme drawable on its container and first two labels, and all three
	 * labels get the theme text colour. An index outside an array throws
	 * ArrayIndexOutOfBoundsException, and a colour string Color.parseColor cannot read throws
	 * IllegalArgumentException.
	 */
	public void ayarlariYukle() {
//TEMA
		
		
		RelativeLayout arkaplan = (RelativeLayout)findViewById(R.id.turkiyeLayout1);
		// The page background uses its own index, aktifDuvarKagit, independent of the text theme
		// index used for the rows.
		arkaplan.setBackgroundDrawable(getResources().getDrawable(Ulkeler.duvarkagitlari[Ulkeler.aktifDuvarKagit]));
		
		RelativeLayout satir1 = (RelativeLayout)findViewById(R.id.relativeLayout2);
		satir1.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
		
		 TextView yazi1 = (TextView)findViewById(R.id.textView3);
		    yazi1.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
		    // yaziTemalari and yaziRenkleri are both indexed by aktifYaziTema, so the two arrays
		    // must stay aligned entry by entry.
		    yazi1.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
		    
		    
		    TextView yazi2 = (TextView)findViewById(R.id.TextView03);
		    yazi2.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
		    yazi2.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
		    
		    TextView yazi3 = (TextView)findViewById(R.id.TextView05);
		    // The third label of each row keeps its layout background and only takes the theme
		    // text colour.
		    yazi3.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
		    
//2. Button-Satır 
		    
			RelativeLayout satir2 = (RelativeLayout)findViewById(R.id.RelativeLayout01);
			satir2.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
			
			 TextView yazi4 = (TextView)findViewById(R.id.TextView02);
			    yazi4.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
			    yazi4.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
			    
			    
			    TextView yazi5 = (TextView)findViewById(R.id.TextView04);
			    yazi5.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
			    yazi5.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
			    
			    TextView yazi6 = (TextView)findViewById(R.id.TextView06);
			    yazi6.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
			    
			    //3.Button-SATIR 		   			    
			    RelativeLayout satir3 = (RelativeLayout)findViewById(R.id.RelativeLayout02);
				satir3.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
				
				 TextView yazi7 = (TextView)findViewById(R.id.TextView07);
				    yazi7.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
				    yazi7.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
				    
				    
				    TextView yazi8 = (TextView)findViewById(R.id.TextView08);
				    yazi8.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
				    yazi8.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
				    
				    TextView yazi9 = (TextView)findViewById(R.id.TextView09);
				    yazi9.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
				    
// 4.Button Satır
				    RelativeLayout satir4 = (RelativeLayout)findViewById(R.id.RelativeLayout03);
					satir4.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
					
					 TextView yazi10 = (TextView)findViewById(R.id.TextView12);
					    yazi10.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
					    yazi10.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
					    
					    
					    TextView yazi11 = (TextView)findViewById(R.id.TextView11);
					    yazi11.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
					    yazi11.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
					    
					    TextView yazi12 = (TextView)findViewById(R.id.TextView10);
					    yazi12.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
					    
// 5.Button Satır
					    RelativeLayout satir5 = (RelativeLayout)findViewById(R.id.RelativeLayout04);
						satir5.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
						
						 TextView yazi13 = (TextView)findViewById(R.id.TextView13);
						    yazi13.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
						    yazi13.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
						    
						    
						    TextView yazi14 = (TextView)findViewById(R.id.TextView15);
						    yazi14.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
						    yazi14.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
						    
						    TextView yazi15 = (TextView)findViewById(R.id.TextView14);
						    yazi15.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
// 6.Button Satır
						    RelativeLayout satir6 = (RelativeLayout)findViewById(R.id.RelativeLayout05);
							satir6.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
							
							 // The view IDs within a row are not in sequence (TextView18, 16, 17
							 // here), so each row's IDs have to be checked against the layout when
							 // editing.
							 TextView yazi16 = (TextView)findViewById(R.id.TextView18);
							    yazi16.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
							    yazi16.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
							    
							    
							    TextView yazi17 = (TextView)findViewById(R.id.TextView16);
							    yazi17.setBackgroundDrawable(getResources().getDrawable(Ulkeler.yaziTemalari[Ulkeler.aktifYaziTema]));
							    yazi17.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
							    
							    TextView yazi18 = (TextView)findViewById(R.id.TextView17);
							    yazi18.setTextColor(Color.parseColor(Ulkeler.yaziRenkleri[Ulkeler.aktifYaziTema]));
							    
}
	public void baslikGuncelle(String gelenText) {
		
		
		TextView baslikText = (TextView)findViewById(R.id.kameraBilgi);
		// onCreate passes the screen title here.
		baslikText.setText(gelenText);
		
		
	}
	
	public void puanGuncelle() {
		
		
		TextView baslikText = (TextView)findViewById(R.id.textView2);
		// Prefixes the count with "x ", so a balance of 5000 shows as "x 5000".
		baslikText.setText("x "+Ulkeler.puan);
		
		
	}
	
	public void zoomHakGuncelle() {
		
		
		TextView baslikText = (TextView)findViewById(R.id.TextView01);
		// Uses the same "x " format for the zoom-right count in TextView01.
		baslikText.setText("x "+Ulkeler.zoomHak);
		
		
	}
}
