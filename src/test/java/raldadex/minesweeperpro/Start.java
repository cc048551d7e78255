/*
 * Launches a fresh install as a person would, sends Robolectric's log to standard output, and
 * draws the window's decor view into an ARGB bitmap saved as PNG at the path in the screenshot
 * system property, by default target/screenshot.png.
 */
package raldadex.minesweeperpro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The app's start (README): a fresh install answered Play, Beginner; log to stdout, screenshot to target/. */
public class Start extends GameTest {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		View screen = launch("Play", "Beginner - 10 mines").get().getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream(System.getProperty("screenshot", "target/screenshot.png"))) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
