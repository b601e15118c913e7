/*
 * Robolectric tests of the Settings activity's preference list. The tests reach the list through
 * the fragment shown in android.R.id.content. They check the row count and order, the banner, and
 * that a changed value is written both to the stored preferences and to App's static fields. They
 * also check the rate and share rows and a recreated activity.
 */
package com.calbetia.rangoli.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private final Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
	// The fragment's own list: PreferenceActivity keeps an empty one of its own under the same id.
	private final View screen = settings.getFragmentManager().findFragmentById(android.R.id.content).getView();
	/**
	 * A lookup from the activity itself would find PreferenceActivity's empty list and not this
	 * one, so the list is looked up from the fragment's view.
	 */
	private final ListView list = screen.findViewById(android.R.id.list);

	private Intent tap(int position) {
		// With a null view and an id of 0, this still runs the list's item-click handling, which
		// hands the tap to the preference at that position.
		list.performItemClick(null, position, 0);
		// Reads the started intent and takes it off the queue, so a test that taps twice gets a
		// different intent each time.
		return shadowOf(settings).getNextStartedActivity();
	}

	@Test
	public void opensWithPreferencesAndBanner() {
		ListAdapter rows = list.getAdapter();
		// There are five rows: three list preferences at positions 0 to 2, then the rate row at 3
		// and the share row at 4, as tap and the other tests use them.
		assertEquals(5, rows.getCount());
		assertEquals("speed", ((ListPreference) rows.getItem(2)).getKey());
		ViewGroup slot = screen.findViewById(R.id.adView);
		assertTrue(slot.getChildAt(0) instanceof AdView);
		// The banner takes a banner's height and leaves the rest to the list.
		assertTrue(list.getHeight() > slot.getHeight());
	}

	@Test
	public void changedValueReachesStoreAndApp() {
		// App's fields are static and outlive other tests. Clearing the flag first means that only
		// the value changes below can set it to true again.
		App.RELOAD_SETTINGS = false;
		((ListPreference) list.getAdapter().getItem(0)).setValue("3");
		((ListPreference) list.getAdapter().getItem(2)).setValue("1.0");
		SharedPreferences store = settings.getSharedPreferences(Settings.SHARED_PREF_NAME, Context.MODE_PRIVATE);
		assertEquals("3", store.getString("bg", null));
		assertEquals("1.0", store.getString("speed", null));
		// Row 0 is the "bg" preference, so setting it to "3" shows up as BACKGROUND 3.
		// CIRCLE_GROUP is expected to be 0, since the circle row is never touched here.
		assertEquals(3, App.BACKGROUND);
		assertEquals(0, App.CIRCLE_GROUP);
		assertEquals(1f, App.CIRCLE_SPEED, 0);
		assertTrue(App.RELOAD_SETTINGS);
	}

	@Test
	public void rateAndShareStartTheirIntents() {
		assertEquals("market://details?id=com.calbetia.rangoli.wallpaper", tap(3).getDataString());
		// share sends a chooser, so the ACTION_SEND intent itself sits inside the chooser's
		// EXTRA_INTENT.
		Intent share = tap(4).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("Rangoli Live Wallpaper", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void restoredScreenStillWorks() {
		// recreate destroys the activity and builds it again from its saved state. The rate row
		// must still start the store intent after that.
		Settings restored = Robolectric.buildActivity(Settings.class).setup().recreate().get();
		View restoredScreen = restored.getFragmentManager().findFragmentById(android.R.id.content).getView();
		((ListView) restoredScreen.findViewById(android.R.id.list)).performItemClick(null, 3, 0);
		assertEquals("market://details?id=com.calbetia.rangoli.wallpaper",
				shadowOf(restored).getNextStartedActivity().getDataString());
	}

	@Test
	public void backCloses() {
		settings.onBackPressed();
		assertTrue(settings.isFinishing());
	}
}
