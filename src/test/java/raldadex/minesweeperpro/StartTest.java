/*
 * Checks the state after a fresh install answered Play, then Beginner: the Play tab showing out of
 * four tabs, a 6 by 12 field of live squares, the mine counter at 10, the five menu items in
 * order, and a database file topscore.db holding a TOPSCORES table.
 */
package raldadex.minesweeperpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StartTest extends GameTest {
	@Test
	public void firstRunAsksLevelAndLaysTheField() throws Exception {
		launch("Play", "Beginner - 10 mines");
		main m = main.mostCurrent;
		assertEquals(0, m._tabhost1.getCurrentTab());
		assertEquals(4, m._tabhost1.getObject().getTabWidget().getTabCount());
		assertEquals(6, main._rows);
		assertEquals(12, main._cols);
		for (int x = 0; x < 6; x++)
			for (int y = 0; y < 12; y++)
				assertTrue(m._buttons[x][y].getObject().isEnabled() && m._buttons[x][y].getObject().isShown());
		assertEquals("10", m._minemarkedcount.getText());
		List<String> menu = new ArrayList<String>();
		for (anywheresoftware.b4a.B4AMenuItem i : m.menuItems)
			menu.add(i.title.toString());
		assertEquals(List.of("Quit", "Beginner", "Intermediate", "Advanced", "Expert"), menu);
		assertTrue(m._sql1.getObject().getPath().endsWith("/topscore.db"));
		// sqlite_master lists the database's tables, so one row means TOPSCORES exists.
		Cursor c = m._sql1.ExecQuery("SELECT name FROM sqlite_master WHERE name = 'TOPSCORES'");
		assertEquals(1, c.getCount());
		c.close();
	}
}
