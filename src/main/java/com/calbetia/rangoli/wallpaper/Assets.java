/*
 * Loads the textures the wallpaper draws: one background image chosen by index, and three arrays
 * of circle layers from a single texture atlas. Regions are named by set and layer, e.g. "c12" is
 * layer 2 of set 1. dispose releases the atlas and any loaded background.
 */
package com.calbetia.rangoli.wallpaper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class Assets {
	public Texture bgTexture;
	public TextureAtlas.AtlasRegion circle0[], circle1[], circle2[];
	public TextureAtlas atlas;

	public Assets() {
		loadBg(App.BACKGROUND);
		loadCircles();
	}

	private void loadCircles() {
		// The atlas owns the textures behind every region in the three arrays, so disposing it
		// invalidates them all.
		atlas = new TextureAtlas("circle/play.atlas");
		circle0 = new TextureAtlas.AtlasRegion[5];
		circle1 = new TextureAtlas.AtlasRegion[6];
		circle2 = new TextureAtlas.AtlasRegion[4];
		for (int i = 0; i < circle0.length; i++) {
			circle0[i] = findRegion("c0" + i);
		}
		for (int i = 0; i < circle1.length; i++) {
			circle1[i] = findRegion("c1" + i);
		}
		for (int i = 0; i < circle2.length; i++) {
			circle2[i] = findRegion("c2" + i);
		}
	}

	private TextureAtlas.AtlasRegion findRegion(String name) {
		TextureAtlas.AtlasRegion ar = atlas.findRegion(name);
		// A missing region is logged and stored as null rather than throwing.
		if (ar == null)
			Gdx.app.log("Assets", name + " is null");
		return ar;
	}

	public void loadBg(int bgIndex) {
		if (App.BACKGROUND == 6)
			return;
		// Disposes the previous background before loading the next, since this runs again on each
		// settings reload.
		if (bgTexture != null) {
			bgTexture.dispose();
			bgTexture = null;
		}
		bgTexture = new Texture("bg/image" + bgIndex + ".jpg");
	}

	public void dispose() {
		atlas.dispose();
		if (bgTexture != null)
			bgTexture.dispose();
	}

}
