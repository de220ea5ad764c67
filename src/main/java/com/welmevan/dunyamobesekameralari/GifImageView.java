/*
 * Decodes an image file into a drawable with ImageDecoder and starts its animation on demand.
 * setFile must run before play, which only acts on an animated drawable already set. A decode
 * failure is logged under the file's name and keeps the previous drawable.
 */
package com.welmevan.dunyamobesekameralari;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

/**
 * Shows a GIF file; play starts its animation.
 */
public class GifImageView extends ImageView {

	public GifImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setFile(File file) {
		try {
			setImageDrawable(ImageDecoder.decodeDrawable(ImageDecoder.createSource(file)));
		} catch (IOException e) {
			Utils.logError("GifImageView", e, file.getName());
		}
	}

	public void play() {
		Drawable gif = getDrawable();
		if (gif instanceof AnimatedImageDrawable) {
			((AnimatedImageDrawable) gif).start();
		}
	}
}
