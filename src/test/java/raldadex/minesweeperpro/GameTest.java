/*
 * Base of the Robolectric tests. Each test starts from a fresh install with main's static state
 * reset, then drives the app through its real views. answer queues texts and installs one
 * main-looper idle handler that clicks the latest showing AlertDialog each time the looper goes
 * idle, recording titles. idle advances the looper's clock so timers and posted work run. A
 * watchdog thread posts a failure to the main looper after 30 s of real time, which throws at the
 * next idle of a test still running.
 */
package raldadex.minesweeperpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Shared by the tests: starts main as a person would and answers its dialogs by clicking. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {
	/**
	 * Texts still to give to dialogs, oldest first; the idle handler takes one per dialog it
	 * answers.
	 */
	private final ArrayDeque<String> answers = new ArrayDeque<String>();
	/** The titles of the dialogs answered, in turn. */
	final List<String> titles = new ArrayList<String>();
	/**
	 * Sleeps 30 s of real time, then posts an AssertionError to the main looper; stopWatchdog
	 * interrupts it when the test ends, so a finished test never sees it.
	 */
	private Thread watchdog;

	@Before
	public void freshInstall() throws Exception {
		newProcess();
		// Every MediaPlayer source reports a 500 ms length and no preparation delay, so the app's
		// sounds can be prepared under the shadow.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
		final Handler main = new Handler(Looper.getMainLooper());
		watchdog = new Thread(() -> {
			try {
				Thread.sleep(30000);
				main.post(() -> { throw new AssertionError("a dialog was left unanswered"); });
			} catch (InterruptedException e) {
			}
		});
		watchdog.setDaemon(true);
		watchdog.start();
	}

	@After
	public void stopWatchdog() {
		watchdog.interrupt();
	}

	/** Static state as a new process of the app has it; the app's files stay. */
	static void newProcess() throws Exception {
		main.isFirst = true;
		main.mostCurrent = null;
		// Static fields keep their values from the previous test in the same JVM;
		// processGlobalsRun is private, so it is reset by reflection.
		java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.setBoolean(null, false);
		anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	/** Starts the app, answering its start dialogs in turn; returns when its start is done. */
	ActivityController<main> launch(String... dialogAnswers) {
		// Queued first so the idle handler is in place when setup() creates, starts and resumes
		// the activity and the start dialogs appear.
		answer(dialogAnswers);
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		idle(50);
		return c;
	}

	/** The app in a new process with the same files: the old activity ends, main starts again. */
	ActivityController<main> relaunch(ActivityController<main> old, String... dialogAnswers) throws Exception {
		// The old activity goes through pause, stop and destroy before the statics are reset; the
		// files and database on disk stay.
		old.pause().stop().destroy();
		newProcess();
		return launch(dialogAnswers);
	}

	/** Opens the menu with the smiley button and picks the item with this title. */
	static void menu(String title) {
		main.mostCurrent._button1.getObject().performClick();
		idle(100);
		// The menu opens as a new window, the last one added, so its root is the last of the
		// window manager's root names.
		String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
		ListView items = find(ListView.class, WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]));
		// Clicks every item whose text matches; when none does, nothing is clicked and no error is
		// raised.
		for (int i = 0; i < items.getAdapter().getCount(); i++)
			if (title.equals(items.getAdapter().getItem(i).toString()))
				items.performItemClick(items.getChildAt(i), i, 0);
		idle(100);
	}

	/** On the Settings tab, picks this item of the spinner as a person does, then goes back to Play. */
	static void pick(anywheresoftware.b4a.objects.SpinnerWrapper spinner, String item) {
		main.mostCurrent._tabhost1.setCurrentTab(1);
		idle(100);
		// IndexOf gives the item's position; the idle afterwards lets the selection event reach
		// the app.
		spinner.getObject().setSelection(spinner.IndexOf(item));
		idle(100);
		main.mostCurrent._tabhost1.setCurrentTab(0);
		idle(100);
	}

	/**
	 * The next dialogs shown are answered in turn, each by the button, or list item, with this text;
	 * "name|OK" types name into the dialog's text box, then presses OK.
	 */
	void answer(String... texts) {
		// Only the first call on an empty queue adds a handler: one handler serves the whole
		// queue, and a second would answer dialogs twice.
		boolean idle = answers.isEmpty();
		for (String t : texts)
			answers.add(t);
		if (idle && texts.length > 0)
			Looper.myQueue().addIdleHandler(() -> {
				// A dialog already answered is no longer showing and is skipped; the handler
				// returns false, and so removes itself, once the queue is empty.
				Dialog d = ShadowDialog.getLatestDialog();
				if (d instanceof AlertDialog && d.isShowing()) {
					titles.add(String.valueOf(shadowOf((AlertDialog) d).getTitle()));
					click((AlertDialog) d, answers.poll());
				}
				return !answers.isEmpty();
			});
	}

	private static void click(AlertDialog d, String text) {
		// "Bob|OK" splits into a name and a button; "|OK" gives an empty name and OK; a plain text
		// stays one part.
		String[] parts = text.split("\\|");
		if (parts.length == 2) {
			find(EditText.class, d.getWindow().getDecorView()).setText(parts[0]);
			text = parts[1];
		}
		// List items are tried before buttons, so a list entry wins over a button with the same
		// text.
		ListView list = d.getListView();
		if (list != null && list.getAdapter() != null) {
			for (int i = 0; i < list.getAdapter().getCount(); i++)
				if (text.equals(list.getAdapter().getItem(i).toString())) {
					shadowOf(d).clickOnItem(i);
					return;
				}
		}
		// -3 to -1 are BUTTON_NEUTRAL, BUTTON_NEGATIVE and BUTTON_POSITIVE; a button counts only
		// when visible (0 is View.VISIBLE).
		for (int which = -3; which <= -1; which++)
			if (d.getButton(which) != null && d.getButton(which).getVisibility() == 0 && text.equals(d.getButton(which).getText().toString())) {
				d.getButton(which).performClick();
				return;
			}
		// A text that matches nothing fails the test at once and names the text.
		throw new AssertionError("no \"" + text + "\" in dialog");
	}

	/** The first view of this type in the tree. */
	static <V extends View> V find(Class<V> type, View v) {
		// Depth first, children in order; a match in a subtree is searched for twice, once to test
		// and once to return it.
		if (type.isInstance(v))
			return type.cast(v);
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			if (find(type, ((ViewGroup) v).getChildAt(i)) != null)
				return find(type, ((ViewGroup) v).getChildAt(i));
		return null;
	}

	/** The bitmap that a view shows as its background. */
	static Bitmap background(anywheresoftware.b4a.objects.ViewWrapper<?> v) {
		// Throws ClassCastException when the background is not a BitmapDrawable.
		return ((BitmapDrawable) v.getObject().getBackground()).getBitmap();
	}

	static Bitmap asset(String name) throws Exception {
		// A fresh load is a different object from the one a view shows, so tests compare it with
		// sameAs, not by identity.
		return anywheresoftware.b4a.keywords.Common.LoadBitmap("AssetsDir", name).getObject();
	}

	/** Lets the main thread run for this many milliseconds of the host's clock. */
	static void idle(long ms) {
		// idleFor advances Robolectric's clock by ms and runs every message due by then; with 0 it
		// runs only what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
