/*
 * Robolectric tests of the Launcher activity. Each test works on a freshly set-up Launcher: it
 * clicks one of the Launcher's views, then reads the intent that the click started from the shadow
 * activity's queue. Together the tests check the banner slot, the live-wallpaper picker naming the
 * Wallpaper service, settings started for a result, both store links, and that back finishes the
 * activity.
 */
package com.calbetia.rangoli.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	/**
	 * JUnit makes a new instance for each test, so every test gets its own created, started and
	 * resumed Launcher.
	 */
	private final Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
	private final ShadowActivity shadow = shadowOf(launcher);

	/**
	 * Gives back null if the click started nothing. Otherwise it gives back the started intent,
	 * which it also takes off the queue, so two calls in one test read two different intents.
	 */
	private Intent click(int id) {
		launcher.findViewById(id).performClick();
		return shadow.getNextStartedActivity();
	}

	@Test
	public void opensWithBannerPlaced() {
		ViewGroup slot = launcher.findViewById(R.id.adView);
		assertTrue(slot.getChildAt(0) instanceof AdView);
	}

	@Test
	public void setWallpaperNamesTheService() {
		// The wallpaper button must ask the system picker to preview this app's own service,
		// passed as a ComponentName extra.
		Intent intent = click(R.id.lwp);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
		ComponentName wallpaper = intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		assertEquals(new ComponentName(launcher, Wallpaper.class), wallpaper);
	}

	@Test
	public void settingsStartsForResult() {
		launcher.findViewById(R.id.sett).performClick();
		// An activity started for a result goes into a separate queue from
		// getNextStartedActivity's, so it is read here and not through click.
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		assertEquals(1, started.requestCode);
		assertEquals(Settings.class.getName(), started.intent.getComponent().getClassName());
	}

	@Test
	public void rateAndMoreOpenTheStore() {
		assertEquals("market://details?id=com.calbetia.rangoli.wallpaper", click(R.id.rate).getDataString());
		// The publisher query is compared exactly as sent, with its '+' kept, because moreapps
		// adds no encoding of its own.
		assertEquals("market://search?q=pub:Nexo+Gen.", click(R.id.more).getDataString());
	}

	@Test
	public void backCloses() {
		launcher.onBackPressed();
		assertTrue(launcher.isFinishing());
	}
}
