/*
 * Tests that the level menu and the width, theme, mark-mode and sound settings change the field,
 * and that the chosen settings are still in force after a relaunch with the same files.
 */
package raldadex.minesweeperpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class SettingsTest extends GameTest {
	@Test
	public void menuLevelsLayFieldsOfTheirSize() {
		main m = launch("Play", "Beginner - 10 mines").get();
		String[] levels = {"Intermediate", "Advanced", "Expert", "Beginner"};
		// {cols, mines} per level with rows fixed at 6; e.g. Intermediate is 6 by 33 with 25
		// mines, and the mine counter starts at 25.
		int[][] sizes = {{33, 25}, {50, 50}, {100, 100}, {12, 10}};
		for (int i = 0; i < 4; i++) {
			menu(levels[i]);
			assertEquals(levels[i], 6, main._rows);
			assertEquals(levels[i], sizes[i][0], main._cols);
			assertEquals(levels[i], sizes[i][1], main._totalmines);
			assertEquals(levels[i], String.valueOf(sizes[i][1]), m._minemarkedcount.getText());
			// The far corner square exists and is live.
			assertTrue(m._buttons[5][sizes[i][0] - 1].getObject().isEnabled());
		}
	}

	@Test
	public void widthThemeAndSoundApplyToTheField() throws Exception {
		main m = launch("Play", "Beginner - 10 mines").get();
		pick(m._widthsp, "8 buttons wide");
		assertEquals(8, main._rows);
		// Worked example: "8 buttons wide" gives 8 rows and 9 columns.
		assertEquals(9, main._cols);
		assertTrue(m._buttons[7][8].getObject().isShown());
		pick(m._themesp, "Blue Glass");
		assertEquals(3, main._currenttheme);
		assertTrue(background(m._buttons[0][0]) == main._themes.Get("3button"));
		assertTrue(background(m._digit1).sameAs(asset("0b.png")));

		// With sound off a tap plays no click; with it back on, a tap in a new game does.
		m._soundtoggle.getObject().performClick();
		PlayTest.tap(0, 0);
		assertFalse(m._clickplay.getObject().isPlaying());
		m._soundtoggle.getObject().performClick();
		menu("Beginner");
		PlayTest.tap(0, 0);
		assertTrue(m._clickplay.getObject().isPlaying());
	}

	@Test
	public void settingsAreKeptForTheNextStart() throws Exception {
		ActivityController<main> first = launch("Play", "Beginner - 10 mines");
		main m = first.get();
		pick(m._marksp, "Tap");
		pick(m._widthsp, "8 buttons wide");
		pick(m._themesp, "Red Glass");
		m._soundtoggle.getObject().performClick();
		// The count reads 3 here and 4 after the relaunch, which counts one more play.
		assertEquals("3", statemanager._getsetting(m.activityBA, "timesplayed"));
		m = relaunch(first, "Play", "Beginner - 10 mines").get();
		assertEquals("4", statemanager._getsetting(m.activityBA, "timesplayed"));
		assertEquals(8, main._rows);
		assertEquals(7, main._currenttheme);
		// Position 1 is Tap, the item picked above; a tap then marks the square "M".
		assertEquals(1, m._marksp.getObject().getSelectedItemPosition());
		assertFalse(m._soundtoggle.getChecked());
		PlayTest.tap(0, 0);
		assertEquals("M", main._buttonstext[0][0]);
	}
}
