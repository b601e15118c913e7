package com.calbetia.rangoli.wallpaper;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;

/** Runs under a display (xvfb-run here), as the desktop start does. */
public class AppTest {

	/** Checks the stage after the given number of frames of the current settings. */
	private static void assertScene(Array<Actor> actors, boolean background, int circles, int frames) {
		// The background image comes first, if there is one, and the circle group always comes
		// last.
		assertEquals(background ? 2 : 1, actors.size);
		assertEquals(background, actors.first() instanceof Image);
		Array<Actor> set = ((Group) actors.peek()).getChildren();
		assertEquals(circles, set.size);
		// Children run from the largest index down to circle 0, which is added last.
		for (int i = 0; i < circles; i++) {
			// Even circles turn forward and odd ones back, at speed / i per frame. With speed 2
			// and 4 frames, circle 1 is at -8, circle 2 at 4, and circle 3 at about -2.667.
			float turn = i == 0 ? 0 : (i % 2 == 0 ? 1 : -1) * App.CIRCLE_SPEED / i * frames;
			assertEquals(turn, set.get(circles - 1 - i).getRotation(), 1e-3f);
		}
	}

	@Test
	public void drawsChosenSetRebuildsOnReloadAndPlacesAgainOnResize() {
		App.CIRCLE_GROUP = 1;
		App.BACKGROUND = 2;
		App.CIRCLE_SPEED = 2f;
		App.RELOAD_SETTINGS = true;
		final int[] frames = {0};
		new Lwjgl3Application(new App() {
			@Override
			public void render() {
				super.render();
				Array<Actor> actors = ((MainScreen) getScreen()).getActors();
				if (++frames[0] == 4) {
					// BACKGROUND 2 gives an image and CIRCLE_GROUP 1 gives six circles.
					assertScene(actors, true, 6, 4);
					App.CIRCLE_GROUP = 2;
					App.BACKGROUND = 6;
					// A reload rebuilds the set, so at frame 6 the circles have turned for two
					// frames only.
					App.RELOAD_SETTINGS = true;
				} else if (frames[0] == 6) {
					assertScene(actors, false, 4, 2);
					Gdx.graphics.setWindowedMode(640, 360);
				} else if (frames[0] == 9) {
					// Turned to landscape, the camera is 720x405 and circle 0 stays in its middle.
					Actor circle = ((Group) actors.peek()).getChildren().peek();
					// 405 is 720 * 360 / 640: the width stays 720 and the height follows the
					// window's aspect.
					assertEquals(405, getCamera().viewportHeight, 1e-3f);
					assertEquals(202.5f, circle.getY() + circle.getHeight() / 2, 1e-3f);
					Gdx.app.exit();
				}
			}
		}, DesktopLauncher.config());
		// The constructor returns only when the loop ends, so this proves the exit came at frame
		// 9.
		assertEquals(9, frames[0]);
	}
}
