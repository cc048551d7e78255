/*
 * Robolectric tests of app-wide behaviour: leaving the app with back or Quit, the store links, the
 * rating reminder counted through statemanager's timesplayed and numreminders settings, the help
 * page, and game state kept across pause and resume. Each test starts through GameTest, which
 * answers dialogs from a queue and records their titles. relaunch gives a new process over the
 * same files, so only what the app saved carries from one start to the next.
 */
package raldadex.minesweeperpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;

public class AppTest extends GameTest {
	/**
	 * Answers to the two dialogs of a fresh start: the opening prompt, then the level list.
	 */
	static final String[] FIRST_RUN = {"Play", "Beginner - 10 mines"};

	/**
	 * The app counts as ended once it has killed its own pid; Robolectric's ShadowProcess records
	 * that call instead of ending the JVM.
	 */
	static boolean ended() {
		return ShadowProcess.wasKilled(android.os.Process.myPid());
	}

	/**
	 * Takes the next activity-start intent the app sent, or null when there is none; each call
	 * consumes one.
	 */
	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static void back(main m) {
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// idle(0) runs the messages the key press queued without moving the clock.
		idle(0);
	}

	@Test
	public void backReturnsToPlayThenEndsTheApp() {
		main m = launch(FIRST_RUN).get();
		// From a tab other than Play, the first back returns to tab 0 and only the second ends the
		// app.
		m._tabhost1.setCurrentTab(2);
		back(m);
		assertEquals(0, m._tabhost1.getCurrentTab());
		assertFalse(ended());
		back(m);
		assertTrue(ended());
	}

	@Test
	public void menuQuitEndsTheApp() {
		launch(FIRST_RUN);
		menu("Quit");
		assertTrue(ended());
	}

	@Test
	public void rateAppAndMoreAppsOpenTheStore() {
		main m = launch(FIRST_RUN).get();
		m._tabhost1.setCurrentTab(2);
		// Lets the tab switch run before its buttons are clicked.
		idle(100);
		m._plus.getObject().performClick();
		idle(0);
		Intent rate = started();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=raldadex.minesweeperpro", rate.getDataString());
		m._more.getObject().performClick();
		idle(0);
		assertEquals("market://search?q=pub:Example Apps, Inc", started().getData().toString());
	}

	@Test
	public void reminderComesAfterTenPlaysAtMostFourTimes() throws Exception {
		ActivityController<main> app = launch(FIRST_RUN);
		main m = app.get();
		// The first start counts as one play.
		assertEquals("1", statemanager._getsetting(m.activityBA, "timesplayed"));
		// From 9, the two new games take the count to 11, and the reminder dialog left open is
		// answered Not Now.
		statemanager._setsetting(m.activityBA, "timesplayed", "9");
		menu("Beginner");
		menu("Beginner");
		assertEquals("11", statemanager._getsetting(m.activityBA, "timesplayed"));
		answer("Not Now");
		menu("Quit");
		assertTrue(ended());
		// Each later start past ten plays shows the reminder again and numreminders climbs 2, 3,
		// 4; the start after the fourth shows no reminder.
		for (int reminders = 2; reminders <= 4; reminders++) {
			titles.clear();
			app = relaunch(app, "Play", "Beginner - 10 mines", "Not Now");
			assertEquals(List.of("Minesweeper Classic", "Choose Level", "Like It?"), titles);
			assertEquals(String.valueOf(reminders), statemanager._getsetting(app.get().activityBA, "numreminders"));
		}
		titles.clear();
		relaunch(app, FIRST_RUN);
		assertEquals(List.of("Minesweeper Classic", "Choose Level"), titles);
		// Not Now never sent a store intent.
		assertNull(started());
	}

	@Test
	public void rateNowOpensTheStoreAndEndsTheReminders() throws Exception {
		ActivityController<main> app = launch(FIRST_RUN);
		statemanager._setsetting(app.get().activityBA, "timesplayed", "10");
		// Written to the file so the count survives the relaunch, which resets the process state
		// but keeps the files.
		statemanager._savesettings(app.get().activityBA);
		app = relaunch(app, "Play", "Beginner - 10 mines", "Rate Now");
		assertEquals("market://details?id=raldadex.minesweeperpro", started().getDataString());
		titles.clear();
		relaunch(app, FIRST_RUN);
		// After Rate Now the reminder is not asked again.
		assertEquals(List.of("Minesweeper Classic", "Choose Level"), titles);
	}

	@Test
	public void helpTabShowsTheHelpPage() throws Exception {
		main m = launch(FIRST_RUN).get();
		m._tabhost1.setCurrentTab(3);
		idle(100);
		// Tab 3 holds a web view that loads the bundled help page; the asset itself is read to
		// check it has the expected text.
		assertTrue(m._helpview.getObject().isShown());
		assertEquals("file:///android_asset/minesweeper.html", shadowOf((WebView) m._helpview.getObject()).getLastLoadedUrl());
		assertTrue(new String(m.getAssets().open("minesweeper.html").readAllBytes()).contains("Mark Mine"));
	}

	@Test
	public void pauseAndResumeKeepClockCounterAndTab() throws Exception {
		ActivityController<main> app = launch(FIRST_RUN);
		main m = app.get();
		// plant lays the fixed field and starts the clock; flagging (0,6), a mine, takes the
		// counter from 10 to 9.
		PlayTest.plant();
		PlayTest.press(0, 6);
		idle(5000);
		m._tabhost1.setCurrentTab(2);
		app.pause();
		// Worked example: 5 s played, 60 s paused, then 2 s more, so the clock must read 00:07;
		// the paused minute is not counted.
		idle(60_000);
		app.resume();
		idle(100);
		assertEquals(2, m._tabhost1.getCurrentTab());
		assertEquals("9", m._minemarkedcount.getText());
		assertTrue(background(m._mdigit2) == main._chromenums[9].getObject());
		m._tabhost1.setCurrentTab(0);
		idle(2000);
		assertEquals("00:07", m._timeplayed.getText());
	}

	@Test
	public void nameEntryLeftByAPauseIsAskedAgainOnResume() throws Exception {
		// Mounts external storage, as the scores tests do before a win.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ActivityController<main> app = launch(FIRST_RUN);
		PlayTest.plant();
		answer("Show field");
		// Waits for the Save scores? dialog and pauses the activity the moment it shows; the
		// handler keeps running until then and removes itself after.
		Looper.myQueue().addIdleHandler(() -> {
			boolean asked = "Save scores?".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
			if (asked)
				app.pause();
			return !asked;
		});
		PlayTest.flagAllMines();
		// The pause closed the name dialog before anyone answered it.
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Queued only now, these answers go to the dialogs shown again after resume: a name and
		// OK, then No to submitting.
		answer("Bob|OK", "No");
		app.resume();
		idle(100);
		assertEquals(List.of("Minesweeper Classic", "Choose Level", "You won!", "Save scores?", "Submit scores?"), titles);
		// The time is 00:00 because no time was idled between plant and the win.
		assertEquals(List.of("Bob 00:00 Beginner"), ScoresTest.rows(app.get()));
	}
}
