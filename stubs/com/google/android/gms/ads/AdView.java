// Stand-in for Google Mobile Ads, which no registry here serves: no network and no real ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A plain, empty view in the banner's place. */
public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String id) {
	}

	/**
	 * Loads nothing; the real view requests an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
