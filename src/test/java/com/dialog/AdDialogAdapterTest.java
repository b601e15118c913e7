/*
 * Robolectric tests of AdDialogAdapter's rows. row builds an adapter over two apps and inflates
 * one row. One test checks the row's texts and that a tap opens that app's store page. The other
 * serves a PNG over local HTTP and waits until Picasso puts it in the row's image view.
 */
package com.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbetia.rangoli.wallpaper.R;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdDialogAdapterTest {
	private final Application context = RuntimeEnvironment.getApplication();

	private View row(String iconUrl, int position) {
		// Sets up Picasso's content provider, which Picasso's shared instance takes its context
		// from.
		Robolectric.setupContentProvider(PicassoProvider.class);
		AdDialogAdapter adapter = new AdDialogAdapter(context, new ArrayList<>(Arrays.asList(
				new AdDialogAppDetails("First", "com.example.first", iconUrl, "One"),
				new AdDialogAppDetails("Second", "com.example.second", iconUrl, "Two"))));
		assertEquals(2, adapter.getCount());
		// A parent is passed so that the row's layout parameters are taken from a real ViewGroup.
		return adapter.getView(position, null, new FrameLayout(context));
	}

	@Test
	public void rowShowsAppAndTapOpensItsStorePage() {
		View row = row(null, 1);
		assertEquals("Second", ((TextView) row.findViewById(R.id.d_text)).getText().toString());
		assertEquals("Two", ((TextView) row.findViewById(R.id.d_desc_text)).getText().toString());
		row.performClick();
		assertEquals("market://details?id=com.example.second",
				shadowOf(context).getNextStartedActivity().getDataString());
	}

	@Test
	public void iconReachesTheRow() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// Uses a 7 by 5 image, so a width of 7 in the view shows that this icon was loaded.
		Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		// Port 0 lets the system choose a free port, which is read back for the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/icon.png", exchange -> {
			exchange.sendResponseHeaders(200, png.size());
			exchange.getResponseBody().write(png.toByteArray());
			exchange.close();
		});
		server.start();
		try {
			ImageView image = row("http://127.0.0.1:" + server.getAddress().getPort() + "/icon.png", 0)
					.findViewById(R.id.d_image);
			// Polls up to 100 times. The sleep gives Picasso's background download time to finish.
			// idleFor then runs the main-looper tasks, and one of them sets the drawable.
			for (int i = 0; i < 100 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
			}
			assertEquals(7, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
		} finally {
			// Stopping the server in finally releases the port even when the assertion fails.
			server.stop(0);
		}
	}
}
