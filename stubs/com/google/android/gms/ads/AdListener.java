// Stand-in for Google Mobile Ads, which no registry here serves: no network and no real ad.
package com.google.android.gms.ads;

/**
 * Only onAdClosed; the real class has more callbacks.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}
}
