/*
 * Converts percentages of a stored screen size into stage coordinates and positions actors by
 * them. setScr must be called first, because both sizes start at zero and every result would then
 * be zero.
 */
package com.calbetia.rangoli.wallpaper;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class LayoutUtils {

	private static float scrwidth, scrheight;

	public static void setScr(float width, float height) {
		scrwidth = width;
		scrheight = height;

	}

	public static float getX(float px) {
		// With a width of 720, getX(50) = 50/100*720 = 360.
		return px / 100 * scrwidth;
	}

	public static float getY(float py) {
		return py / 100 * scrheight;
	}

	public static float getCenterX(float value, float width) {
		return getX(value) - width / 2f;
	}

	public static float getCenterY(float value, float height) {
		return getY(value) - height / 2f;
	}

	public static void setPosition(Actor actor, float x, float y,
			boolean centered) {
		// Centered mode subtracts half the actor's size, so its middle lands on the point instead
		// of its lower-left corner.
		if (centered)
			actor.setPosition(getX(x) - actor.getWidth() / 2f, getY(y)
					- actor.getHeight() / 2f);
		else
			actor.setPosition(getX(x), getY(y));

	}

	public static void setPosition(Actor actor, float x, float y) {
		setPosition(actor, x, y, false);
	}

}
