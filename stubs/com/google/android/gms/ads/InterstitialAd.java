// Stand-in for Google Mobile Ads, which no registry here serves: no network and no real ad.
package com.google.android.gms.ads;

import android.content.Context;

/** loadAd makes the ad ready; show() of a ready ad counts as shown and closed at once. */
public class InterstitialAd {
	private boolean loaded;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
	}

	public void loadAd(AdRequest request) {
		// Ready at once; a real load is asynchronous and can fail.
		loaded = true;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		if (listener != null)
			listener.onAdClosed();
	}
}
