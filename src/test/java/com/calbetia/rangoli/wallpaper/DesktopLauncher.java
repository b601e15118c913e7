package com.calbetia.rangoli.wallpaper;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start of the wallpaper's drawing: libGDX's desktop backend stands in for the phone's GL
 * surface, in a phone-shaped window.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		new Lwjgl3Application(new App(), config());
	}

	/**
	 * Shared with AppTest, so the test runs in the same window as a manual start.
	 */
	static Lwjgl3ApplicationConfiguration config() {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		// Portrait, like a phone; AppTest later swaps it to 640x360.
		config.setWindowedMode(360, 640);
		config.disableAudio(true);
		return config;
	}
}
