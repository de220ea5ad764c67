// Stand-in for Google Mobile Ads' InterstitialAd: an ad service is not rebuilt here, so no ad is
// ever loaded; every loadAd reports "no fill" to the listener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public static final int ERROR_CODE_NO_FILL = 3;

	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		if (adListener != null) {
			adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
		}
	}

	/**
	 * Always false, unlike the real one.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
