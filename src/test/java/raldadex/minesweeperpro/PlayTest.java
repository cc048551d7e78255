/*
 * Tests of play on a Beginner field of 6 columns by 12 rows. plant replaces the random mines with
 * the fixed FIELD layout, so reveals, flags and wins are predictable. tap and press click and
 * long-click a square through its real button and then run the messages the click queued. The
 * tests read main's static field arrays and compare button backgrounds by identity with the
 * bitmaps the app holds.
 */
package raldadex.minesweeperpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetFileDescriptor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.util.DataSource;

public class PlayTest extends GameTest {
	/** Mines of a 6 x 12 Beginner field, a line per row: two rows of mines below an open area. */
	static final String[] FIELD = {"......", "......", "......", "......", "......", "......",
			"******", "......", "......", "......", "......", "****.."};

	main start() {
		launch("Play", "Beginner - 10 mines");
		return main.mostCurrent;
	}

	/** Lays the mines and starts the clock as a first reveal does, then puts the mines of FIELD in their place. */
	static void plant() throws Exception {
		// Starts the clock, then overwrites every square, mines as "*" and the rest empty, and
		// runs _add_counts over the new layout; any mines laid before are replaced.
		main._timer_start(0, 0);
		for (int x = 0; x < 6; x++)
			for (int y = 0; y < 12; y++)
				main._minefield[x][y] = FIELD[y].charAt(x) == '*' ? "*" : "";
		main._add_counts();
	}

	static void tap(int x, int y) {
		main.mostCurrent._buttons[x][y].getObject().performClick();
		idle(0);
	}

	static void press(int x, int y) {
		main.mostCurrent._buttons[x][y].getObject().performLongClick();
		idle(0);
	}

	static void flagAllMines() {
		// Long-presses all 10 mines: the 6 of row 6, then columns 0–3 of row 11.
		for (int x = 0; x < 6; x++)
			press(x, 6);
		for (int x = 0; x < 4; x++)
			press(x, 11);
	}

	@Test
	public void firstRevealLaysTheMinesElsewhereAndStartsTheClock() {
		main m = start();
		// (2,5) is the first reveal; the test expects 10 mines laid and none under that square.
		tap(2, 5);
		int mines = 0;
		for (int x = 0; x < 6; x++)
			for (int y = 0; y < 12; y++)
				mines += main._minefield[x][y].equals("*") ? 1 : 0;
		assertEquals(10, mines);
		assertNotEquals("*", main._minefield[2][5]);
		assertFalse(m._buttons[2][5].getObject().isEnabled());
		assertTrue(main._timeenabled && m._timeplayed.IsInitialized());
	}

	@Test
	public void blankSquareOpensItsAreaAndTheNumbersAroundIt() throws Exception {
		main m = start();
		plant();
		// (3,2) lies in the mine-free rows 0–5, so the opening spreads over all of them while rows
		// 6–11 stay enabled. Row 5 borders row 6's mines: columns 0 and 5 touch two mines, the
		// others three.
		tap(3, 2);
		for (int x = 0; x < 6; x++) {
			for (int y = 0; y < 12; y++)
				assertEquals(x + "," + y, y > 5, m._buttons[x][y].getObject().isEnabled());
			String k = x == 0 || x == 5 ? "2" : "3";
			assertEquals(k, main._buttonstext[x][5]);
			assertTrue(background(m._buttons[x][5]).sameAs(asset(k + ".png")));
		}
	}

	@Test
	public void clockShowsTheElapsedTime() throws Exception {
		main m = start();
		tap(2, 5);
		// Worked example: 65 s reads as 01:05 across the four digit views, each matched by
		// identity with a _chromenums bitmap.
		idle(65_000);
		int[] shown = {0, 1, 0, 5};
		anywheresoftware.b4a.objects.ImageViewWrapper[] digits = {m._digit1, m._digit2, m._digit3, m._digit4};
		for (int i = 0; i < 4; i++)
			assertTrue("digit " + (i + 1), background(digits[i]) == main._chromenums[shown[i]].getObject());
	}

	@Test
	public void losingRevealsTheFieldStopsTheClockAndAsks() throws Exception {
		List<DataSource> sounds = new ArrayList<DataSource>();
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			sounds.add(ds);
			return new ShadowMediaPlayer.MediaInfo(500, 0);
		});
		// Keys each file descriptor by its offset, so the bomb asset and the sound the app plays
		// compare equal as data sources.
		DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
		AssetFileDescriptor bomb = RuntimeEnvironment.getApplication().getAssets().openFd("bomb.wav");
		DataSource bombSound = DataSource.toDataSource(bomb.getFileDescriptor(), bomb.getStartOffset(), bomb.getLength());
		main m = start();
		plant();
		// Some time passes before the loss, so the frozen clock can be compared 5 s later.
		idle(3000);
		answer("Show field");
		// (0,6) is a mine.
		tap(0, 6);
		assertEquals(List.of("Minesweeper Classic", "Choose Level", "You lost"), titles);
		assertTrue(sounds.contains(bombSound));
		assertTrue(main._showingfield);
		assertFalse(main._timeenabled);
		String time = m._timeplayed.getText();
		idle(5000);
		assertEquals(time, m._timeplayed.getText());
		for (int x = 0; x < 6; x++)
			for (int y = 0; y < 12; y++)
				assertFalse(m._buttons[x][y].getObject().isEnabled());
		assertTrue(background(m._button1) == main._themes.Get(main._currenttheme + "lose"));

		// Sound off, so the next loss must play nothing.
		m._soundtoggle.getObject().performClick();
		sounds.clear();
		menu("Beginner");
		plant();
		// Yes to the loss dialog starts a fresh game: the first click is pending again and the
		// square is enabled.
		answer("Yes");
		tap(1, 6);
		assertTrue(sounds.isEmpty());
		assertTrue(main._firstclick && m._buttons[1][6].getObject().isEnabled());

		plant();
		// No ends the app.
		answer("No");
		tap(2, 6);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void flaggingCountsDownAndFlaggingAllMinesWins() throws Exception {
		main m = start();
		plant();
		// Flagging toggles: the first long press counts 10 down to 9 (digits 0 and 9), a second on
		// the same square restores 10 (digits 1 and 0).
		press(0, 6);
		assertEquals("9", m._minemarkedcount.getText());
		assertTrue(background(m._mdigit1) == main._chromenums[0].getObject() && background(m._mdigit2) == main._chromenums[9].getObject());
		assertTrue(background(m._buttons[0][6]) == main._themes.Get(main._currenttheme + "marked"));
		press(0, 6);
		assertEquals("10", m._minemarkedcount.getText());
		assertTrue(background(m._mdigit1) == main._chromenums[1].getObject() && background(m._mdigit2) == main._chromenums[0].getObject());
		// The win dialog takes Yes, then a following untitled dialog takes OK, as the titles list
		// shows.
		answer("Yes", "OK");
		flagAllMines();
		assertEquals(List.of("Minesweeper Classic", "Choose Level", "You won!", ""), titles);
	}

	@Test
	public void markMineTapSwapsTapAndLongPress() throws Exception {
		main m = start();
		plant();
		// With Tap chosen, a tap marks the square "M" and a long press reveals: pressing (3,2)
		// opens the area and disables (0,0).
		pick(m._marksp, "Tap");
		tap(0, 6);
		assertEquals("M", main._buttonstext[0][6]);
		press(3, 2);
		assertFalse(m._buttons[0][0].getObject().isEnabled());
	}
}
