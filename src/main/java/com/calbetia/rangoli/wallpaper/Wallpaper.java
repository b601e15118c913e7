/*
 * Live-wallpaper service that reads the saved circle theme, background and speed into App's static
 * fields, then starts the libGDX App. The fields are set first because Assets and MainScreen read
 * them when App creates them.
 */
package com.calbetia.rangoli.wallpaper;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class Wallpaper extends AndroidLiveWallpaperService {

	App app;

	@Override
	public void onCreateApplication() {

		loadSharedPreferences();
		app = new App();
		initialize(app);
		super.onCreateApplication();
	}

	private void loadSharedPreferences() {
		SharedPreferences preference = PreferenceManager
				.getDefaultSharedPreferences(Wallpaper.this);

		App.CIRCLE_GROUP = Integer.valueOf(preference.getString(
				"circle_theme", "0"));
		App.BACKGROUND = Integer.valueOf(preference.getString("bg", "0"));
		App.CIRCLE_SPEED = Float.valueOf(preference.getString("speed", "0.5f"));
	}

	@Override
	public void onDestroy() {
		// Disposes the App's screen, sprite batch and textures before the service is torn down.
		app.dispose();
		super.onDestroy();
	}

}
