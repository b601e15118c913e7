/*
 * Stage used as the libGDX screen. It lays out a background image and one group of concentric
 * circle images from Assets, and each layer but the first rotates forever. Settings arrive through
 * App's static fields. Whenever RELOAD_SETTINGS is set, render clears the stage, reloads the
 * background and rebuilds the actors before drawing, then clears the flag. The flag starts true in
 * App, so the first render also replaces the actors the constructor built.
 */
package com.calbetia.rangoli.wallpaper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public class MainScreen extends Stage implements Screen {

	Assets assets;
	App app;
	private OrthographicCamera camera;

	public MainScreen(App app) {
		this.app = app;
		this.assets = app.assets;

		camera = app.getCamera();
		camera.position.set(app.getViewport().x / 2, app.getViewport().y / 2, 0);
		// Shares App's camera, so the viewport changes App.resize makes reach this stage.
		getViewport().setCamera(camera);
		Gdx.input.setInputProcessor(this);

		// Stores the camera's viewport size so percentage positions are measured against it.
		LayoutUtils.setScr(camera.viewportWidth, camera.viewportHeight);

		initBackground();
		initActors();
	}

	private void initBackground() {
		// Background 6 adds no image, so the white clear colour from render shows behind the
		// circles.
		if (App.BACKGROUND == 6)
			return;
		Image img = new Image(assets.bgTexture);
		img.setOrigin(Align.center);
		// Placed with its lower-left corner at 0,0, not centered.
		LayoutUtils.setPosition(img, 0, 0);
		addActor(img);
	}

	private void initActors() {
		Group circles = new Group();
		// Any value other than 0, 1 or 2 adds no circles.
		switch (App.CIRCLE_GROUP) {
		case 0:
			initGroup(circles, assets.circle0);
			break;
		case 1:
			initGroup(circles, assets.circle1);
			break;
		case 2:
			initGroup(circles, assets.circle2);
			break;
		default:
			break;
		}
	}

	private void initGroup(Group group, TextureAtlas.AtlasRegion[] circle) {
		Image img[] = new Image[circle.length];
		// Layers are added from the last down to 0, so layer 0 is added last and drawn on top.
		for (int i = circle.length - 1; i >= 0; i--) {
			img[i] = new Image(circle[i]);
			img[i].setOrigin(Align.center);
			RepeatAction repeatAction=null;
			// Layer 0 stays still. Even layers turn one way and odd layers the other, by
			// CIRCLE_SPEED / i degrees per act call. With speed 0.5, layer 1 turns -0.5 and layer
			// 4 turns 0.125.
			if (i != 0) {
				if (i % 2 == 0)
					repeatAction = Actions.repeat(RepeatAction.FOREVER, Actions.rotateBy(App.CIRCLE_SPEED / i));
				else
					repeatAction = Actions.repeat(RepeatAction.FOREVER, Actions.rotateBy(-App.CIRCLE_SPEED / i));
			}
			if (repeatAction != null)
				img[i].addAction(repeatAction);
			// Every layer is centered on 50%,50%, so all share one centre and spin about their own
			// centre origins.
			LayoutUtils.setPosition(img[i], 50, 50, true);
			group.addActor(img[i]);
		}
		addActor(group);
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resize(int width, int height) {
		// App.resize has set the camera to the new aspect, so the next render places the actors
		// again.
		LayoutUtils.setScr(camera.viewportWidth, camera.viewportHeight);
		App.RELOAD_SETTINGS = true;
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		super.dispose();
	}

	@Override
	public void render(float delta) {
		if (App.RELOAD_SETTINGS) {
			// Removes all actors and their actions, so rebuilding does not stack duplicate layers.
			clear();
			assets.loadBg(App.BACKGROUND);
			initBackground();
			initActors();
			App.RELOAD_SETTINGS = false;
		}

		GL20 gl20 = Gdx.graphics.getGL20();
		gl20.glClearColor(1, 1, 1, 1);
		gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

		act(delta);
		draw();
	}

	@Override
	public void show() {
	}

}
