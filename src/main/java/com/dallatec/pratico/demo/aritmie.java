package com.dallatec.pratico.demo;

import android.app.Activity;

/**
 * The aritmie screen. The app names it, but nothing says what it shows: it keeps only what the other
 * screens call.
 */
public class aritmie extends Activity {
	public static aritmie mostCurrent;

	public static Class<?> getObject() {
		return aritmie.class;
	}
	public static String _process_globals() throws Exception {
		return "";
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
	}
	@Override
	public void onPause() {
		super.onPause();
		mostCurrent = null;
	}
}
