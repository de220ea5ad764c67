package com.welmevan.dunyamobesekameralari;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class Utils {

	public static File getCacheDir(Context context) {
		return context.getCacheDir();
	}

	/**
	 * Returns the folder with the given name under parent, creating it when it is missing.
	 */
	public static File getDir(File parent, String name) {
		File dir = new File(parent, name);
		// The result of mkdirs is not checked; an existing folder is left as it is.
		dir.mkdirs();
		return dir;
	}

	public static void logError(String tag, Exception e, String mesaj) {
		// Without a message the exception's own is used; String.valueOf turns a null one into
		// "null".
		Log.e(tag, mesaj != null ? mesaj : String.valueOf(e.getMessage()), e);
	}
}
