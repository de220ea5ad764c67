// Stand-in for Google Mobile Ads' AdRequest: an ad service is not rebuilt here, so a request
// carries nothing that is sent anywhere.
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {
		/**
		 * The id is ignored, unlike the real builder.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
