/*
 * Loads Typefaces from asset files by name and caches them in a static map, so each font is
 * created once per process.
 */
package com.fenronex.ittisaq.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontUtil {

	private static HashMap<String, Typeface> fontCache = new HashMap<>();

	public static Typeface getTypeFace(String name, Context context) {
		Typeface tf = fontCache.get(name);
		if (tf == null) {
			try {
				tf = Typeface.createFromAsset(context.getAssets(), name);
			}
			catch (Exception e) {
				// A font that fails to load returns null and is not cached, so the next call tries
				// again.
				return null;
			}

			fontCache.put(name, tf);
		}
		return tf;
	}
}
