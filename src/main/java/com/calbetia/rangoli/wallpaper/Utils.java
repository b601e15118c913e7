/*
 * Builds store and share intents and starts them from whatever context is passed. rateThisApp and
 * openMarketLink point a market: URI at a package's details page, and moreapps points one at a
 * publisher search; all three go through view, which wraps the URI in an ACTION_VIEW intent. share
 * wraps a plain-text ACTION_SEND in a chooser. Every start adds FLAG_ACTIVITY_NEW_TASK, which
 * Android needs when the context is not an activity.
 */
package com.calbetia.rangoli.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Store links and sharing, started as intents from any context.
 */
public class Utils {

	public static void rateThisApp(Context context) {
		openMarketLink(context, context.getPackageName());
	}

	public static void moreapps(Context context, String publisher) {
		// The publisher name comes already encoded for the query.
		view(context, "market://search?q=pub:" + publisher);
	}

	public static void openMarketLink(Context context, String packageName) {
		view(context, "market://details?id=" + packageName);
	}

	public static void share(Context context, String appName) {
		// The app name fills both the subject and the body.
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, appName)
				.putExtra(Intent.EXTRA_TEXT, appName);
		context.startActivity(Intent.createChooser(intent, "Share " + appName)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	private static void view(Context context, String uri) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
