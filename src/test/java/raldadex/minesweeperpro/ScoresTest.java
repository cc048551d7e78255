/*
 * Tests of the scores after a win: the name dialogs, the TOPSCORES table in the app's SQLite
 * database, the local list the app draws, and sending a score to the score server. start mounts
 * external storage, lays the fixed Beginner field and lets 7 s pass, so every win here records
 * 00:07. Wins are forced by calling main._win directly, with the answers to their dialogs queued
 * first.
 */
package raldadex.minesweeperpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ScoresTest extends GameTest {
	main start() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		launch("Play", "Beginner - 10 mines");
		PlayTest.plant();
		idle(7000);
		return main.mostCurrent;
	}

	static List<String> rows(main m) {
		List<String> rows = new ArrayList<String>();
		// One "NAME TIME LEVEL" string per row, in the order the query returns them.
		Cursor c = m._sql1.ExecQuery("SELECT NAME, TIMEPLAYED, LEVEL FROM TOPSCORES");
		while (c.moveToNext())
			rows.add(c.getString(0) + " " + c.getString(1) + " " + c.getString(2));
		c.close();
		return rows;
	}

	/** The texts of the local scores list, top to bottom and left to right. */
	static List<String> scoresShown(main m) {
		// The children are placed by absolute position, so the key top*10000+left orders them row
		// by row, left to right; e.g. top 40, left 120 gives 400120. Two views at the same spot
		// keep only the last text.
		TreeMap<Integer, String> texts = new TreeMap<Integer, String>();
		ViewGroup panel = m._topscores.getPanel().getObject();
		for (int i = 0; i < panel.getChildCount(); i++) {
			anywheresoftware.b4a.BALayout.LayoutParams at = (anywheresoftware.b4a.BALayout.LayoutParams) panel.getChildAt(i).getLayoutParams();
			texts.put(at.top * 10000 + at.left, ((TextView) panel.getChildAt(i)).getText().toString());
		}
		return new ArrayList<String>(texts.values());
	}

	@Test
	public void wonScoreIsSavedUnderANewOrEarlierName() throws Exception {
		main m = start();
		// An empty name with OK saves nothing, and No Thanks saves nothing.
		answer("Show field", "|OK");
		main._win();
		answer("Show field", "No Thanks");
		main._win();
		assertEquals(List.of(), rows(m));
		answer("Show field", "Bob|OK", "No");
		main._win();
		assertEquals(List.of("Bob 00:07 Beginner"), rows(m));
		// Cancel saves nothing.
		answer("Show field", "Cancel");
		main._win();
		// A name used before appears as a list item in the later dialog and saves again when
		// picked; Add New Player Name leads to a text box.
		answer("Show field", "Bob", "No");
		main._win();
		answer("Show field", "Add New Player Name", "Ann|OK", "No");
		main._win();
		assertEquals(List.of("Bob 00:07 Beginner", "Bob 00:07 Beginner", "Ann 00:07 Beginner"), rows(m));
		assertTrue(scoresShown(m).containsAll(List.of("Ann", "Bob")));
	}

	@Test
	public void localListShowsEachLevelRankedByTime() throws Exception {
		main m = start();
		// The rows go in unranked; the list must rank each level by time.
		m._sql1.ExecNonQuery("INSERT INTO TOPSCORES VALUES ('Bob', '00:12', 'Beginner'), ('Ann', '00:07', 'Beginner'), ('Cy', '03:10', 'Expert')");
		m._tabhost1.setCurrentTab(2);
		idle(100);
		m._local.getObject().performClick();
		idle(0);
		assertEquals(View.GONE, m._topscoresglobal.getObject().getVisibility());
		List<String> header = List.of("Rank", "Player", "Time", "Level");
		List<String> expected = new ArrayList<String>();
		expected.add("Local Device - Expert");
		expected.addAll(header);
		expected.addAll(List.of("1", "Cy", "03:10", "Expert"));
		// Levels are listed from Expert down to Beginner; a level with no scores shows "Be the
		// first".
		for (String level : List.of("Advanced", "Intermediate")) {
			expected.add("Local Device - " + level);
			expected.addAll(header);
			expected.add("Be the first");
		}
		expected.add("Local Device - Beginner");
		expected.addAll(header);
		expected.addAll(List.of("1", "Ann", "00:07", "Beginner", "2", "Bob", "00:12", "Beginner"));
		assertEquals(expected, scoresShown(m));
	}

	@Test
	public void submittedScoreReachesTheScoreServer() throws Exception {
		MockWebServer server = new MockWebServer();
		server.enqueue(new MockResponse().setBody("ok"));
		server.enqueue(new MockResponse().setResponseCode(500));
		server.start();
		// Routes the app's plain HTTP through the mock server as a proxy, so the request line
		// keeps the score server's full URL.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		try {
			start();
			answer("Show field", "O'Brien|OK", "Yes");
			main._win();
			RecordedRequest request = server.takeRequest();
			assertEquals("POST http://scores.example/dbconnect.php HTTP/1.1", request.getRequestLine());
			// The name's apostrophe is doubled in the SQL text, which goes as the POST body.
			assertEquals("INSERT INTO minesweeper (game,level,player,score,version) VALUES ('MINESWEEPER', 'Beginner', 'O''Brien', '00:07', '7')",
					request.getBody().readUtf8());
			// The reply arrives on another thread; poll up to 1000 times, 5 ms apart, idling the
			// main looper so the posted result can show its toast.
			for (int i = 0; i < 1000 && ShadowToast.getTextOfLatestToast() == null; i++) {
				idle(0);
				Thread.sleep(5);
			}
			assertEquals("Score successfully submitted.", ShadowToast.getTextOfLatestToast());

			ShadowToast.reset();
			// The second request gets status 500; about a second of waiting shows no success
			// toast.
			answer("Show field", "O'Brien", "Yes");
			main._win();
			server.takeRequest();
			for (int i = 0; i < 200; i++) {
				idle(0);
				Thread.sleep(5);
			}
			assertNull(ShadowToast.getTextOfLatestToast());
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			server.shutdown();
		}
	}

	@Test
	public void scoresTabLoadsTheGlobalPageOfTheLevel() throws Exception {
		main m = start();
		m._tabhost1.setCurrentTab(2);
		idle(100);
		View global = m._topscoresglobal.getObject();
		// On the scores tab the web view loads the global page of the current level, Beginner
		// here.
		assertEquals("http://scores.example/minesweeper/minetopbeg.php", shadowOf((android.webkit.WebView) global).getLastLoadedUrl());
		ViewGroup p3 = m._p3.getObject();
		// The last child of p3 is drawn last, so the global view sits on top; Local hides it and
		// Global brings it back on top.
		assertTrue(p3.getChildAt(p3.getChildCount() - 1) == global);
		m._local.getObject().performClick();
		idle(0);
		assertFalse(global.isShown());
		m._global.getObject().performClick();
		idle(0);
		assertTrue(global.isShown() && p3.getChildAt(p3.getChildCount() - 1) == global);
	}
}
