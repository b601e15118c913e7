/*
 * Preference screen for the wallpaper. Settings sets a static context that the nested fragment
 * uses for its application, shared preferences and links. The fragment loads the preference XML
 * and wires the rate and share entries. On any change, it copies the background, circle theme and
 * speed into the separate "rangoli_lwp" file and into App's static fields, and sets
 * RELOAD_SETTINGS so MainScreen rebuilds. The activity and the fragment both show ads through
 * MApplication.
 */
package com.calbetia.rangoli.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Settings extends PreferenceActivity {

	/**
	 * Static so the nested static fragment can reach the activity. onDestroy clears it only while
	 * it still points to that instance, so an older Settings tearing down does not clear a newer
	 * one.
	 */
	private static PreferenceActivity context;
	public static final String SHARED_PREF_NAME = "rangoli_lwp";
	MApplication mApplication;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, which recreates a restored fragment.
		context = Settings.this;
		super.onCreate(savedInstanceState);

		getFragmentManager().beginTransaction()
				.replace(android.R.id.content, new MyFragment()).commit();

		mApplication = (MApplication) context.getApplication();
		// Creates a new interstitial for this activity, replacing the one the Launcher set up, so
		// onBackPressed can show it.
		mApplication.initFullpage(context);
	}

	@Override
	public void onBackPressed() {

		// Shows the interstitial before the default back handling closes the activity.
		mApplication.showFullpage();
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		if (context == this)
			context = null;
		super.onDestroy();
	}

	public static class MyFragment extends PreferenceFragment implements
			SharedPreferences.OnSharedPreferenceChangeListener {
		PreferenceFragment preferenceFragment;
		PreferenceCategory catPref;
		static SharedPreferences preference;
		/**
		 * Reads the static context when the fragment is constructed, so Settings.onCreate must
		 * already have set it.
		 */
		MApplication mApplication = (MApplication) context.getApplication();


		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			addPreferencesFromResource(R.xml.preference);
			// Listens on the preferences the XML entries write to, which are read again whenever
			// any entry changes.
			getPreferenceManager().getSharedPreferences()
					.registerOnSharedPreferenceChangeListener(this);
			preference = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
			preferenceFragment = this;

			Preference rateThisApp = findPreference("ratethisapp");
			rateThisApp
					.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

						@Override
						public boolean onPreferenceClick(Preference preference) {
							Utils.rateThisApp(context);
							return true;
						}
					});
			Preference share = findPreference("share");
			share
					.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

						@Override
						public boolean onPreferenceClick(Preference preference) {
							Utils.share(context, getResources().getString(R.string.app_name));
							return true;
						}
					});
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			// All three values are copied whatever key changed, so the separate file always holds
			// a full set.
			SharedPreferences.Editor editor = preference.edit();
			editor.putString("bg", sharedPreferences.getString("bg", "0"));
			editor.putString("circle_theme", sharedPreferences.getString("circle_theme", "0"));
			editor.putString("speed", sharedPreferences.getString("speed", "0.5"));
			editor.commit();

			// Values are stored as strings and parsed here; a non-numeric value would throw
			// NumberFormatException.
			App.CIRCLE_GROUP = Integer.valueOf(sharedPreferences.getString("circle_theme", "0"));
			App.BACKGROUND = Integer.valueOf(sharedPreferences.getString("bg", "0"));
			App.CIRCLE_SPEED = Float.valueOf(sharedPreferences.getString("speed", "0.5"));

			App.RELOAD_SETTINGS = true;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.settings_layout, container, false);
			// Passes the inflated view so initBannerAd finds the adView container in the
			// fragment's layout rather than the activity's.
			mApplication.initBannerAd(context, view);
			return view;
		}
	}
}
