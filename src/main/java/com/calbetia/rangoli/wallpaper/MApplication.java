/*
 * Application subclass that holds one interstitial ad shared by the activities and builds banner
 * ads on request. initFullpage must be called before showFullpage, since the interstitial field is
 * null until then. Each initFullpage call replaces the previous interstitial with a new one bound
 * to the given activity.
 */
package com.calbetia.rangoli.wallpaper;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MApplication extends Application{

    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    void initFullpage(Activity a) {
        mInterstitialAd = new InterstitialAd(a);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullpage_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // After the user closes the ad, a new one is requested so the next showFullpage has one
        // ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    public void showFullpage(){
        // If no ad has finished loading, the call only logs and shows nothing.
        if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    void initBannerAd(Activity a, View view) {
        AdView mAdView = new AdView(a);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getResources().getString(R.string.banner_id));

        ViewGroup layout;
        // With a view, the container is searched in that view, as Settings passes its inflated
        // fragment layout; otherwise it is searched in the activity's content. Either way an
        // adView container must exist there.
        if(view != null) {
            layout = view.findViewById(R.id.adView);
        } else {
            layout = a.findViewById(R.id.adView);
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        layout.addView(mAdView);
        mAdView.loadAd(adRequest);
    }
}
