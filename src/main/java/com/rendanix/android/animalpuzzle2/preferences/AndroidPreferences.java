package com.rendanix.android.animalpuzzle2.preferences;

import android.content.SharedPreferences;

/**
 * Reads and writes the app's options and progress. Each write is saved at once.
 */
public class AndroidPreferences {

	private SharedPreferences mPreferences;

	public AndroidPreferences(SharedPreferences preferences) {
		mPreferences = preferences;
	}

	/**
	 * True while the key is unset.
	 */
	public boolean getBooleanInitTrue(String key) {
		return mPreferences.getBoolean(key, true);
	}

	public boolean getBoolean(String key) {
		return mPreferences.getBoolean(key, false);
	}

	public int getInt(String key, int defaultValue) {
		return mPreferences.getInt(key, defaultValue);
	}

	public void setKey(String key, boolean value) {
		mPreferences.edit().putBoolean(key, value).commit();
	}

	public void setKey(String key, int value) {
		mPreferences.edit().putInt(key, value).commit();
	}
}
