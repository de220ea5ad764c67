// Stand-in for Vitamio's library loader: playback is handed on to android.media.MediaPlayer,
// which needs no native libraries of its own.
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {
	/**
	 * Always true, unlike Vitamio.
	 */
	public static boolean isInitialized(Context context) {
		return true;
	}
}
