/*
 * Android activity with four image buttons. One opens the system live-wallpaper picker aimed at
 * Wallpaper, one opens Settings, and the other two open the rating and more-apps links through
 * Utils. It places a banner ad in the adView container and prepares an interstitial through
 * MApplication. The interstitial is shown after the wallpaper and settings buttons.
 */
package com.calbetia.rangoli.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

public class Launcher extends Activity implements View.OnClickListener {
    ImageButton setWallpaper, settings, moreLwp, rateThisApp;
    MApplication mApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setWallpaper = initButton(R.id.lwp);
        settings = initButton(R.id.sett);
        moreLwp = initButton(R.id.more);
        rateThisApp = initButton(R.id.rate);

        View view = findViewById(R.id.adView);
        mApplication = (MApplication) getApplication();
        // Must run after setContentView, because initBannerAd looks up the adView container in
        // this layout.
        mApplication.initBannerAd(this, view);
        // Must run before any click reaches showFullpage, which uses the interstitial created
        // here.
        mApplication.initFullpage(this);
    }

    private ImageButton initButton(int id) {
        ImageButton button = findViewById(id);
        button.setOnClickListener(this);
        return button;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.lwp:
                setWallpaper(this);
                mApplication.showFullpage();
                break;
            case R.id.sett:
                startActivityForResult(new Intent().setClass(Launcher.this, Settings.class), 1);
                mApplication.showFullpage();
                break;
            case R.id.rate:
                Utils.rateThisApp(Launcher.this);
                break;
            case R.id.more:
                Utils.moreapps(this, "Nexo+Gen.");
                break;
        }

    }

    public void setWallpaper(Activity launcher) {
        Intent intent = new Intent();
        // From Jelly Bean on, the intent can name this app's Wallpaper service so its preview
        // opens directly. Older versions get the general chooser plus a toast naming the wallpaper
        // to pick.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            // The Java package doubles as the package name for ComponentName; it matches
            // APPLICATION_ID in BuildConfig.
            String pkg = Wallpaper.class.getPackage().getName();
            String cls = Wallpaper.class.getCanonicalName();
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(pkg, cls));
        } else {
            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            Toast.makeText(launcher, "Set " + launcher.getResources().getString(R.string.app_name) + " Wallpaper", Toast.LENGTH_LONG).show();
        }
        launcher.startActivityForResult(intent, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
