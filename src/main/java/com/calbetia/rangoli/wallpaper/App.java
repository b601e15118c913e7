/*
 * Hosts the libGDX game that draws the wallpaper. create builds a camera over a 720-wide virtual
 * viewport whose height follows the screen's aspect ratio, a shared SpriteBatch and the Assets,
 * then shows MainScreen. The static fields carry the chosen circle set, background and rotation
 * speed from the Android side to the rendering code. RELOAD_SETTINGS tells MainScreen to rebuild
 * its actors.
 */
package com.calbetia.rangoli.wallpaper;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

public class App extends Game {
	private OrthographicCamera camera;
	public static int CIRCLE_GROUP;
	public static int BACKGROUND;
	public static float CIRCLE_SPEED = 0.5f;

	public static boolean RELOAD_SETTINGS = true;
	public Assets assets;
	private SpriteBatch batcher;
	/**
	 * The width stays 720; fixViewPort recomputes only the height.
	 */
	private Vector2 viewport = new Vector2(720, 1280);

	@Override
	public void create() {
		fixViewPort();

		camera = new OrthographicCamera(viewport.x, viewport.y);
		camera.position.set(viewport.x / 2, viewport.y / 2, 0);
		camera.update();
		batcher = new SpriteBatch();

		assets = new Assets();

		setScreen(new MainScreen(this));
	}


	private void fixViewPort() {
		// Keeps the width and scales the height by the screen ratio, e.g. a 1080x2340 screen gives
		// 720*2340/1080 = 1560.
		viewport.y = viewport.x * Gdx.graphics.getHeight() / Gdx.graphics.getWidth();
	}

	public OrthographicCamera getCamera() {
		return camera;
	}

	public SpriteBatch getBatcher() {
		return batcher;
	}

	public Vector2 getViewport() {
		return viewport;
	}

	@Override
	public Screen getScreen() {
		return super.getScreen();
	}

	public void changeScreen(Screen old, Screen active) {
		// The old screen is disposed before the switch, so it must not be used afterwards.
		old.dispose();
		setScreen(active);
	}

	@Override
	public void dispose() {
		if (getScreen() != null)
			getScreen().dispose();
		batcher.dispose();
		assets.dispose();
	}

	@Override
	public void resize(int width, int height) {
		fixViewPort();

		camera.viewportWidth = viewport.x;
		camera.viewportHeight = viewport.y;
		camera.position.set(viewport.x / 2, viewport.y / 2, 0);
		super.resize(width, height);
	}
}
