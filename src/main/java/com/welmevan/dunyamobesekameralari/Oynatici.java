/*
 * Plays the live camera stream chosen elsewhere (URL and title read from static fields of Ulkeler)
 * with Vitamio on a SurfaceView, and lets the user pan and pinch-zoom the picture while
 * Ulkeler.zoomHak is above zero. Playback begins when the surface is created: playVideo builds a
 * player and prepares it asynchronously, and only when both onPrepared and onVideoSizeChanged have
 * fired does startVideoPlayback start it and mark the video loaded, which unlocks the touch
 * handling. The screen also plays an animated logo GIF copied from a raw resource into the cache,
 * loads a banner and an interstitial ad, and after three seconds adds a random score to
 * Ulkeler.puan. Back is ignored until that score is granted; it then shows the interstitial unless
 * the stream failed, and charges one zoom credit if a pinch happened.
 */
package com.welmevan.dunyamobesekameralari;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.MediaPlayer.OnCompletionListener;
import io.vov.vitamio.MediaPlayer.OnVideoSizeChangedListener;
import io.vov.vitamio.Vitamio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

public class Oynatici extends Activity implements OnTouchListener,
MediaPlayer.OnBufferingUpdateListener, OnCompletionListener,
MediaPlayer.OnPreparedListener, OnVideoSizeChangedListener,
SurfaceHolder.Callback {

	private MediaPlayer mMediaPlayer;
	private ProgressBar mProgressBar;
	private SurfaceView mPreview;
	private SurfaceHolder holder;
	private String path;
	/**
	 * Set by onVideoSizeChanged; playback starts only once this and mIsVideoReadyToBePlayed are
	 * both true, in whichever order the two callbacks arrive.
	 */
	private boolean mIsVideoSizeKnown = false;
	private boolean mIsVideoReadyToBePlayed = false;
	/**
	 * Set once the stream ends or fails to open; onBackPressed then skips the interstitial.
	 */
	private Boolean hata=false;
	private float mLastTouchX;
	private float mLastTouchY;
	private float mPosX;
	private float mPosY;
	/**
	 * True from the first two-finger move until ACTION_UP, so the finger left on screen after a
	 * pinch does not pan the video.
	 */
	private boolean zoomBasladimi = false;
	private int mActivePointerId = INVALID_POINTER_ID;
	/**
	 * Current distance between the two fingers in pixels; sonuzaklik holds the previous one, and 0
	 * there means no earlier sample in this gesture.
	 */
	private int ilkuzaklik;
	private int sonuzaklik;
	/**
	 * Current on-screen size of the preview, changed by pinching; 0 until the first pan or pinch,
	 * when it defaults to the screen size.
	 */
	private int videoGenislik,videoYukseklik;
	private int ekranGenislik,ekranYukseklik;
	/**
	 * Screen width over height, e.g. 1080 / 1920 = 0.5625; pinch keeps the preview at this ratio.
	 */
	private double ekranOran;
	public String aktifKameraAd;
	public ImageView zoomBilgiResim;
	public TextView zoomBilgiYazi;
	/**
	 * Records that a pinch happened, so leaving the screen costs one zoom credit.
	 */
	public boolean zoomYaptimi=false;
	public boolean videoYuklendimi=false;
	public boolean zoomToast=false;
	/**
	 * Becomes true only after the delayed score runnable has run; until then back does nothing.
	 */
	public boolean kapayabilir=false;
	private static final int INVALID_POINTER_ID = -1;
	File file;
	GifImageView imageView,imageView2;
	private static final String TAG = "MediaPlayerDemo";
	private int mVideoWidth;
	private int mVideoHeight;
	Intent intent;
	private InterstitialAd gecisReklam2;
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		Vitamio.isInitialized(this);
		setContentView(R.layout.oynatici);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		// The camera to show is handed over through static fields of Ulkeler, so they must be set
		// before this activity starts.
		aktifKameraAd=Ulkeler.aktifKameraAd;
		path=Ulkeler.aktifKameraUrl;
		bilgileriPasifYap();
		sonuzaklik=0;
		// Screen size is read once here; pan and zoom clamps all compare against these values.
		ekranGenislik= getWindowManager().getDefaultDisplay().getWidth();
		ekranYukseklik= getWindowManager().getDefaultDisplay().getHeight();
		ekranOran = (double)ekranGenislik / (double)ekranYukseklik;
		// The GIF resource is copied to a cache file because openSample hands GifImageView a File;
		// if copying fails the error is logged and the view is still pointed at the file.
		File cacheDir = Utils.getDir(Utils.getCacheDir(this), "gif-cache");
		file = new File(cacheDir, "logo_animasyon.gif");
		try {
			InputStream is = getResources().openRawResource(R.raw.logo_animasyon);
			OutputStream os = new FileOutputStream(file);
			byte[] data = new byte[1024];
			for (;;) {
				int count = is.read(data);
				if (count == -1)
					break;
				os.write(data, 0, count);
			}
			is.close();
			os.close();
		} catch (Exception ex) {
			Utils.logError("logo_animasyon", ex, null);
		}
		imageView2 = (GifImageView)findViewById(R.id.GifImageView01);
		openSample("logo_animasyon");
		kameraBilgi(aktifKameraAd);

		AdView adView = (AdView)this.findViewById(R.id.adView);
		mPreview = (SurfaceView) findViewById(R.id.surface);
		holder = mPreview.getHolder();
		// Registering the callback is what starts playback, through surfaceCreated.
		holder.addCallback(this);
		holder.setFormat(PixelFormat.RGBA_8888);

		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).
		addTestDevice("AB16A9E5984F93D242F427B62BDF3CD2").addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80")
		.build();
		adView.loadAd(adRequest); 

		mProgressBar = (ProgressBar) findViewById(R.id.progressBar1);
		Toast.makeText(this, aktifKameraAd+" Kameras\u0131na ba\u011flan\u0131l\u0131yor.....\nKamera yay\u0131n\u0131 y\u00fcklenirken l\u00fctfen bekleyin.", Toast.LENGTH_LONG).show();


		// The interstitial is loaded now so it can be ready by the time the user presses back.
		gecisReklam2 = new InterstitialAd(this);
		gecisReklam2.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		gecisReklam2.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
			@Override
			public void onAdClosed() {

			}
		});

		AdRequest gecisRequest2 = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).
		addTestDevice("AB16A9E5984F93D242F427B62BDF3CD2").addTestDevice("A5B6B69C7022C6B5E3D8CF07C5031E80")
	    .build();
		gecisReklam2.loadAd(gecisRequest2); 

		RelativeLayout myLayout = (RelativeLayout) findViewById(R.id.RelativeLayout1);
		// Touches go to the whole layout, not the SurfaceView, so panning still works after the
		// preview has moved.
		myLayout.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent m) {
				// Once the video has loaded, a zoom credit lets the touch pan and pinch the video;
				// without one, two-finger touches are only noted. The event is always consumed.
				if (videoYuklendimi && Ulkeler.zoomHak > 0) {
					zoom(m);
				}
				if (videoYuklendimi && Ulkeler.zoomHak <= 0) {
					if (m.getPointerCount() == 2) {
						if (!zoomToast) {
							zoomToast = true;
						}
					}
				}
				return true; //consume event
			}}); 
		// After three seconds the user is awarded a score and back becomes possible.
		Handler myHandler2 = new Handler();
		myHandler2.postDelayed(puanKazanToast, 3000);
	}

	public void kameraBilgi(String text)
	{
		TextView baslik = (TextView) findViewById(R.id.kameraBilgi);
		baslik.setText(text);
	}

	/**
	 * Shows the remaining zoom credits in white with the plain icon, the idle look;
	 * bilgilerAktifYap shows the same count in red while pinching.
	 */
	public void bilgileriPasifYap()
	{
		zoomBilgiYazi = (TextView)findViewById(R.id.textView1);
		zoomBilgiYazi.setText("x "+Ulkeler.zoomHak);
		zoomBilgiYazi.setTextColor(Color.WHITE);
		zoomBilgiResim = (ImageView)findViewById(R.id.imageView3);
		zoomBilgiResim.setImageResource(R.drawable.zoom_icon);   
	}

	public void bilgilerAktifYap()
	{
		zoomBilgiYazi=(TextView)findViewById(R.id.textView1);
		zoomBilgiYazi.setText("x "+Ulkeler.zoomHak);
		zoomBilgiYazi.setTextColor(Color.RED);
		zoomBilgiResim=(ImageView)findViewById(R.id.imageView3);
		zoomBilgiResim.setImageResource(R.drawable.zoom_icon_red);   
	}

	public void puanToast(String mesaj){
		// Get the layout inflater
		LayoutInflater inflater = getLayoutInflater();//Recupero el inflater
		//inflo el layout a server de vista para el toast
		View layout = inflater.inflate(R.layout.custom_toast_puan_goster,
				(ViewGroup) findViewById(R.id.toast_layout_root));
		//Asocio el texto recibido por parametro al text view 
		TextView text = (TextView) layout.findViewById(R.id.text);
		text.setText(mesaj);
		//Asocio el layout al toast
		Toast toast = new Toast(getApplicationContext());             
		//Seteo el toast a la parte superior
		toast.setGravity(Gravity.TOP, 0, 0);
		//Duracion del toast
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
		// Plays a success sound through Ulkeler alongside the toast.
		Ulkeler.sesCal(R.raw.basarili, this);
	}

	public int rastgele(int min, int max){
		// NOTE: Usually this should be a field rather than a method
		// variable so that it is not re-seeded every call.
		Random r = new Random();
		// Both ends are inclusive: for (5,20), nextInt(16) yields 0..15, plus 5 gives 5..20.
		int sayi = r.nextInt(max-min+1) + min;
		return sayi ;
	}

	/**
	 * Draws 1..100: on 1, an even chance of 5..20 or 300..400; on 100, 300..400; otherwise
	 * 40..170. The draw is multiplied by ten, so a typical award is 400..1700 and a rare one
	 * 3000..4000.
	 */
	public int puanKazan(){
		int r1 = rastgele(1,100), rPuan;
		if(r1 == 1){
			int r2 = rastgele(0,1);
			if(r2 == 0){
				rPuan = rastgele(5,20); 
			}else{
				rPuan = rastgele(300,400); 
			}
		}else if(r1 == 100){
			rPuan = rastgele(300,400); 
		}else
			rPuan = rastgele(40,170);
		return rPuan*10;
	}

	private Runnable puanKazanToast = new Runnable() {
		public void run() {
			int kazanilanPuan = puanKazan() ;
			Ulkeler.puan = Ulkeler.puan + kazanilanPuan ;
			puanToast("Kazand\u0131\u011f\u0131n\u0131z puan : " + kazanilanPuan);
			kapayabilir = true ;
		}
	};
	
	@SuppressLint("NewApi")
	private void zoom(MotionEvent m) {
		final int action = m.getAction();
		// Masking removes the pointer-index bits, so the second finger's down and up events match
		// ACTION_POINTER_DOWN/UP rather than plain DOWN/UP.
		final int actionCode = action & MotionEvent.ACTION_MASK;
		switch (actionCode) {
		case MotionEvent.ACTION_DOWN:
			final float x = m.getX();
			final float y = m.getY();
			Log.d("kontrol", "Action Down");
			mLastTouchX = x;
			mLastTouchY = y;
			mActivePointerId = m.getPointerId(0);
			// Pan deltas are added to where the view is now, not to where it started.
			mPosX = mPreview.getX();
			mPosY = mPreview.getY(); 
			break;
		case MotionEvent.ACTION_UP:
			mActivePointerId = INVALID_POINTER_ID;
			System.out.println("Actin up");
			android.util.Log.d("kontrol","Actin up");
			android.util.Log.d("kontrol","BIRAKAMDAN \u00d6NCE");
			android.util.Log.d("kontrol","ekranGenislik:"+ekranGenislik+"--videoGenislik:"+videoGenislik);
			android.util.Log.d("kontrol","mPosX:"+mPosX+"--mPosY:"+mPosY);
			// These clamps keep the preview covering the screen: its left edge stays between
			// screenWidth - videoWidth and 0, e.g. screen 1080, video 1620 gives mPosX in [-540,
			// 0].
			if(mPosX + videoGenislik <= ekranGenislik){
				mPosX = ekranGenislik - videoGenislik;
			}
			if(mPosY + videoYukseklik <= ekranYukseklik){
				mPosY = ekranYukseklik - videoYukseklik;
			}
			if(mPosX >1 || mPosX > 0){
				mPosX = 0;
			}
			if(mPosY >1 || mPosY > 0){
				mPosY = 0;
			}
			mPreview.setX(mPosX);
			mPreview.setY(mPosY);
			// Ending the gesture clears the distance history and the pinch flag, so the next touch
			// can pan again.
			ilkuzaklik = 0;
			sonuzaklik = 0;
			zoomBasladimi = false;
			android.util.Log.d("kontrol","BIRAKAMDAN \u00d6NCE");
			android.util.Log.d("kontrol","ekranGenislik:"+ekranGenislik+"--videoGenislik:"+videoGenislik);
			android.util.Log.d("kontrol","mPosX:"+mPosX+"--mPosY:"+mPosY);
			break;
		case MotionEvent.ACTION_CANCEL:
			mActivePointerId = INVALID_POINTER_ID;
			android.util.Log.d("kontrol","action cancel");
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// Index of the finger that was lifted, taken from the action's pointer-index bits.
			final int pointerIndex = (m.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
			final int pointerId = m.getPointerId(pointerIndex);
			// Position is re-read from the view so the next move starts from where the pinch left
			// it.
			mPosX = mPreview.getX();
			mPosY = mPreview.getY(); 
			bilgileriPasifYap();
			android.util.Log.d("kontrol","Action pointer up");
			final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
			// Pointer 0 is used as the reference point; it matches what ACTION_MOVE reads.
			mLastTouchX = m.getX(0);
			mLastTouchY = m.getY(0);
			mActivePointerId = m.getPointerId(newPointerIndex);
			android.util.Log.d("kontrol","Action pointer up true - X:"+mLastTouchX+" - Y:"+mLastTouchY);
			ilkuzaklik = 0;
			sonuzaklik = 0;
			android.util.Log.d("Bilgi","mPosX:"+mPosX);
			break;
		case MotionEvent.ACTION_MOVE:
			final int pointerIndex2 = m.findPointerIndex(mActivePointerId);
			final float x2 = m.getX(0);
			final float y2 = m.getY(0);
			// One finger pans by the movement since the last event, unless a pinch has already
			// begun in this gesture.
			if (m.getPointerCount() == 1) {
				if(!zoomBasladimi){
					android.util.Log.d("kontrol","B\u0130R PARMAK");
					final float dx = x2 - mLastTouchX;
					final float dy = y2 - mLastTouchY;
					mPosX += dx;
					mPosY += dy;
					// Without a pinch the preview is screen sized, so the clamps below pin it at
					// 0, 0 and a pan has no visible effect.
					if(videoGenislik == 0){
						videoGenislik = ekranGenislik;
					}
					if(videoYukseklik == 0){
						videoYukseklik = ekranYukseklik;
					}
					if(mPosX + videoGenislik <= ekranGenislik){
						mPosX = ekranGenislik - videoGenislik;
					}
					System.out.println(ekranGenislik+"--"+videoGenislik);
					if(mPosY + videoYukseklik <= ekranYukseklik){
						mPosY = ekranYukseklik - videoYukseklik;
					}
					if(mPosX > 1 || mPosX > 0){
						mPosX = 0;
					}
					if(mPosY > 1 || mPosY > 0){
						mPosY = 0;
					}
					android.util.Log.d("kontrol","mPosX:"+mPosX+"-mPosY:"+mPosY);
					mPreview.setX(mPosX);
					mPreview.setY(mPosY);
				}
			}
			if (m.getPointerCount() == 2) {
				zoomBasladimi = true;
				zoomYaptimi = true;
				bilgilerAktifYap();
				android.util.Log.d("kontrol","\u0130K\u0130 PARMAK");
				int x0 = (int) m.getX(0);
				int y0 = (int) m.getY(0);
				int x1 = (int) m.getX(1);
				int y1 = (int) m.getY(1);
				// Distance between the two fingers, rounded down to whole pixels.
				ilkuzaklik = (int) Math.ceil(Math.floor(Math.sqrt(Math.pow(x0 - x1, 2) + Math.pow(y0 - y1, 2))));
				android.view.ViewGroup.LayoutParams layout = mPreview.getLayoutParams();
				// On the first two-finger sample the change is taken as zero, so the size does not
				// jump.
				if(sonuzaklik == 0){
					sonuzaklik = ilkuzaklik;
				}
				// videoGenislik / 500 is integer division done first: at 1080 it is 2, so fingers
				// moving 15 px apart add 30 px; below 500 px wide the factor is 0. The width is
				// never allowed below the screen width.
				videoGenislik += videoGenislik / 500 * (ilkuzaklik - sonuzaklik);
				if(videoGenislik < ekranGenislik){
					videoGenislik = ekranGenislik;
				}
				// Height follows the screen ratio, e.g. width 1620 at ratio 0.5625 gives 2880.
				videoYukseklik = (int) ((double) videoGenislik / ekranOran);
				layout.width = videoGenislik;
				layout.height = videoYukseklik;
				mPosX = mPreview.getX();
				mPosY = mPreview.getY();
				if(mPosX + videoGenislik <= ekranGenislik){
					mPosX = ekranGenislik - videoGenislik;
				}
				if(mPosY + videoYukseklik <= ekranYukseklik){
					mPosY = ekranYukseklik - videoYukseklik;
				}
				if(mPosX >1 || mPosX > 0){
					mPosX = 0;
				}
				if(mPosY >1 || mPosY > 0){
					mPosY = 0;
				}
				mPreview.setX(mPosX);
				mPreview.setY(mPosY);
				// The new size takes effect only when the modified params are set back on the
				// view.
				mPreview.setLayoutParams(layout);
				// The current distance becomes the reference for the next move event.
				sonuzaklik = ilkuzaklik;
			}
			mLastTouchX = m.getX(0);
			mLastTouchY = m.getY(0);
			break;
		}
	}
	
	private void openSample(String name) {
		File cacheDir = Utils.getDir(Utils.getCacheDir(this), "gif-cache");
		file = new File(cacheDir, name + ".gif");
		imageView2.setFile(file);
		imageView2.play();
	}

	@Override
	public void onBackPressed() {
		// Back is swallowed until the score runnable has set kapayabilir.
		if(kapayabilir){
			SehirKameralarToken.aktifSehirAdi="";
			if(hata==false){
				if (gecisReklam2.isLoaded()) {
					gecisReklam2.show();
				}
			}
			super.onBackPressed();
			// The zoom credit is charged on leaving, once per visit, however many pinches were
			// made.
			if(zoomYaptimi){
				Ulkeler.zoomHak--;
			}
		}
	}
	
	private void playVideo() {
		// The earlier player, if any, is released and the readiness flags are reset before a new
		// player is built, so neither its stream nor a stale "prepared" from it lives on.
		releaseMediaPlayer();
		doCleanUp();
		try {
			// An empty address only shows a toast; no player is created and the progress bar keeps
			// spinning.
			if("".equals(path)){
				Toast.makeText(this, "Video adresi bo\u015f!", Toast.LENGTH_LONG).show();
			}else{
				mMediaPlayer= new MediaPlayer(this);
			    mMediaPlayer.setDataSource(path);
				mMediaPlayer.setDisplay(holder);
			    // prepareAsync returns at once; onPrepared is called later when the stream is
			    // ready.
			    mMediaPlayer.prepareAsync();
				mMediaPlayer.setOnBufferingUpdateListener(this);
				mMediaPlayer.setOnCompletionListener(this);
				mMediaPlayer.setOnPreparedListener(this);
				mMediaPlayer.setOnVideoSizeChangedListener(this);

				mMediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
				@Override
				public boolean onInfo(MediaPlayer mp, int what, int extra) {
				switch (what) {
				// the stream file has been opened; set up the audio track
				case 704: {
				Log.d("XXX" , ">>>>>>>>>>>>>>>>>>>>>>>> onInfo: MEDIA_INFO_FILE_OPEN_OK");
				long buffersize = mMediaPlayer.audioTrackInit();
			    mMediaPlayer.audioInitedOk(buffersize);
				break;
		}
		}
		return true;
		}});
				}
		} catch (Exception e) {
			Log.e(TAG, "bir hata oldu: " + e.getMessage(), e);
			// Any setup failure is handled as a finished stream, which shows the maintenance image
			// and close button.
			onCompletion(mMediaPlayer);
		}
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		return false;
	}

	/**
	 * A finished stream, or one that could not be opened, is treated as an unavailable camera.
	 * hata is set so the interstitial is skipped on back, and a close button appears.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		Log.e(TAG, "Bir hata oldu: ");
		videoYuklendimi=false;
		hata=true;
		videoYuklendimi=false;
		mProgressBar.setVisibility(View.GONE);
		Toast.makeText(Oynatici.this, "Bu kamera \u015fuan bak\u0131ma al\u0131nm\u0131\u015f ba\u015fka bir kameray\u0131 izleyebilirsiniz.", Toast.LENGTH_SHORT).show();

		// The maintenance image and close button are hidden views that are only made visible here.
		ImageView bakimda=(ImageView)findViewById(R.id.imageView1);
		ImageView kapat=(ImageView)findViewById(R.id.imageView2);  
		bakimda.setVisibility(View.VISIBLE);
		kapat.setVisibility(View.VISIBLE);

		kapat.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			bitir();
			}
		});
	}
	public void bitir(){
		finish();
	}

	@Override
	public void onBufferingUpdate(MediaPlayer arg0, int percent) {
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		Log.v(TAG, "onVideoSizeChanged called");
		// A zero dimension is ignored, leaving the size unknown, so playback waits for a later
		// valid call.
		if (width == 0 || height == 0) {
			Log.e(TAG, "invalid video width(" + width + ") or height(" + height + ")");
			return;
		}
		mIsVideoSizeKnown = true;
		int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		// The surface is sized to the screen, not to the reported video size.
		mVideoWidth = screenWidth;
		mVideoHeight = screenHeight;
		Log.v(TAG, "Ekran boyutu ayarland\u0131" + mVideoWidth + "x" + mVideoHeight);
		if (mIsVideoReadyToBePlayed && mIsVideoSizeKnown) {
			startVideoPlayback();
		}
	}
	@Override
	public void onPrepared(MediaPlayer mp) {
		Log.d(TAG, "onPrepared called");
		mIsVideoReadyToBePlayed = true;
		if (mIsVideoReadyToBePlayed && mIsVideoSizeKnown) {
		    startVideoPlayback();
		}
	}
	@Override
	public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
		Log.d(TAG, "surfaceChanged called");
	}
	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceholder) {
		Log.d(TAG, "surfaceDestroyed called");
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		Log.d(TAG, "surfaceCreated called");
		// Each new surface builds a fresh player, since playVideo releases any earlier one first.
		playVideo();
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releasing here stops the stream and frees the native player when the activity goes away.
		releaseMediaPlayer();
		doCleanUp();
	}
	private void releaseMediaPlayer() {
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}
	private void doCleanUp() {
		mVideoWidth = 0;
		mVideoHeight = 0;
		mIsVideoReadyToBePlayed = false;
		mIsVideoSizeKnown = false;
	}
	private void startVideoPlayback() {
		Log.v(TAG, "startVideoPlayback");
		mProgressBar.setVisibility(View.GONE);
		// The surface is fixed to the size recorded in onVideoSizeChanged before playback begins.
		holder.setFixedSize(mVideoWidth, mVideoHeight);
	    mMediaPlayer.start();
		// Setting this enables pan and zoom in the layout's touch listener.
		videoYuklendimi=true;
		bilgileriPasifYap();
	}
}
