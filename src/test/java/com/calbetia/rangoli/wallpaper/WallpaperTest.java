/*
 * Checks that starting the wallpaper service hands saved preferences to App's static fields. The
 * test writes values to the default shared preferences, then drives the service's engine through
 * onCreate and onSurfaceCreated as the system would.
 */
package com.calbetia.rangoli.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	private Wallpaper startWallpaper() {
		Wallpaper service = Robolectric.buildService(Wallpaper.class).create().get();
		WallpaperService.Engine engine = service.onCreateEngine();
		// The engine's onCreate has to run before onSurfaceCreated, and both are given the
		// engine's own holder.
		engine.onCreate(engine.getSurfaceHolder());
		try {
			engine.onSurfaceCreated(engine.getSurfaceHolder());
		} catch (UnsatisfiedLinkError noGl) {
			// libGDX's initialize reaches EGL, which only a device has.
		}
		return service;
	}

	@Test
	public void savedSettingsReachTheApp() {
		// commit writes at once, so the values are already stored when the engine reads them.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("circle_theme", "2").putString("bg", "6").commit();
		// No speed is saved, so a reading of 0.5 afterwards must come from the service filling in
		// a default, not from an earlier test.
		App.CIRCLE_SPEED = 0;
		assertNotNull(startWallpaper().app);
		assertEquals(2, App.CIRCLE_GROUP);
		assertEquals(6, App.BACKGROUND);
		assertEquals(0.5f, App.CIRCLE_SPEED, 0);
	}
}
