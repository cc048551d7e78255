/*
 * Runs a minesweeper game as one full-screen Android activity. The lifecycle code at the top
 * passes Android callbacks into B4A events, which reach the underscore-prefixed static subs below
 * by name, such as activity_create, button_click and chrono_tick. Game state sits in static fields
 * and so survives the activity being recreated, while view wrappers belong to each instance and
 * are rebuilt by _globals. A game starts in _setup_field with an empty grid; the first tap places
 * the mines away from that square and starts the chronometer, and later taps and flags update
 * _buttonstext, which _set_colors draws. Wins go to a local SQL table and, if the player agrees,
 * to a remote scores service over HTTP.
 */
package raldadex.minesweeperpro;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * B4A dispatches events to this activity, and every static sub reaches the live instance through
 * mostCurrent. Android may destroy and recreate the activity while the process keeps running, so
 * game state is held in statics rather than in instance fields.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Points to the instance that is being created or is resumed. onCreate and onResume set it and
	 * onPause clears it, so the static subs always act on the visible activity; null means no
	 * activity is visible, which isAnyActivityVisible reports.
	 */
	public static main mostCurrent;
	/**
	 * Reset in every onCreate, so each new instance waits for its own first measured layout before
	 * activity_create runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has run. It is passed to that sub
	 * as its first-run flag, and it decides whether onCreate builds processBA or finishes an older
	 * instance instead.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the process-level subs of all three modules only once per
     * process, even when the activity is recreated many times.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once, on the first onCreate, from the application context, so it outlives any single
	 * activity; all events and hooks go through it.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout builds it; onResume uses that null to tell that creation
	 * is still in progress.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled through addMenuItem and turned into real menu entries only in onCreateOptionsMenu; it
	 * stays null when no item was ever added.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing, so a later onCreate can
     * finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // On the first creation in the process, the shared BA is built and its subs are loaded. On
        // later creations the code instead finishes any older paused instance still held in
        // previousOne, so that only one main activity stays alive.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.minesweeperpro", "raldadex.minesweeperpro.main");
			processBA.loadHtSubs(this.getClass());
	        // The display density goes to BALayout so that dip-based sizes used by the subs scale
	        // to real pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Registered oncreate hooks run before the layout is set, and their result is ignored.
        processBA.runHook("oncreate", this, null);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
        // The shared reference to the activity BA is cleared here and only set again in
        // afterFirstLayout, once the new activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// activity_create needs real view sizes, so the work moves to WaitForLayout. It is posted
		// with a 5 ms delay only when startFromActivity returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}

	/**
	 * Polls on the main handler every 5 ms until the layout has a measured width. It then pins the
	 * layout params to the measured size and calls afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling if a previous run already finished, or if the activity was paused in
			// the meantime and mostCurrent is null.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the runnable posts
			// itself again and waits another 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before afterFirstLayout so that a runnable still queued exits at
			// once instead of building a second activity BA.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and then runs, in this order, the process globals (once per
	 * process), the activity globals, activity_create and activity_resume. The checks against
	 * mostCurrent stop the work if the activity was paused or replaced while an earlier step, such
	 * as activity_create, was running.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.minesweeperpro", "raldadex.minesweeperpro.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised once and CREATE on every creation, and the
        // activity wrapper is then set up again for the shell before the usual flow goes on.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.minesweeperpro.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must run before _globals and activity_create, because those read
        // _themes, _rows, _chromenums and the other statics set up there.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first activity_create, so later instances get a first-run flag of
		// false and take the _re_create path.
		isFirst = false;
		if (this != mostCurrent)
			return;
        // activity_resume is raised directly here, because onResume did not post a ResumeMessage
        // while activityBA was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated by reflection, so that the menu
        // items added in activity_create are built; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
	        try {
	        	android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
        }
	}
	/**
	 * Creates the list the first time it is needed and appends items in call order; duplicates are
	 * kept.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; errors from the reflective calls are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu completely, and the stored menuItems are
		// then not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false with no items means Android shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // On API 11 and above, items flagged addToBar are shown in the action bar
                    // through reflection.
                    if (bmi.addToBar) {
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
			        e.printStackTrace();
                }
			}
			// Event names are lowercased with BA.cul, so "LevelSelect" reaches _levelselect_click.
			// All four level items share that sub, and since the listener passes the item title as
			// sender, the sub tells them apart by their titles.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A selected item with this id raises activity_actionbarhomeclick and counts as handled; every
    // other item goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored, and returning true keeps the menu displayed.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, so the check comes before the event rather
       // than relying on the event call.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the B4A event "<eventname>_click", with the item title as sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * These cache whether activity_keypress and activity_keyup exist; null means the lookup has
     * not been done yet for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any B4A sub sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the Back key is posted to the handler and reported as consumed
			// at once, so activity_keypress runs only after onKeyDown has returned. Other keys are
			// handled inline.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
	    return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either inline through runDirectly or later from the handler through
	 * run, using the stored kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null result or true means the sub consumed the key. A false result on Back finishes
		 * the activity, and a false result on any other key returns false so that onKeyDown passes
		 * it to Android.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
	            return true;
	        }
	        else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    	// Works like onKeyDown but without deferring Back: a hook returning true or an
    	// activity_keyup result of null or true consumes the key.
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent is stored, so later calls to getIntent return it rather than the intent
		// that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, so there is no B4A state to pause.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause gets isFinishing as its UserClosed flag, so it can tell a real close from
        // a configuration change.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops queued WaitForLayout and ResumeMessage runnables, and makes
        // isAnyActivityVisible return false.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered; the next onCreate will finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once the instance is destroyed, there is nothing left for a new onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 	
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is posted rather than raised inline, so it runs after onResume
        	// returns; the message carries this instance so that a stale post can be ignored.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly and does nothing unless that same activity is still current when
      * the message runs, for example if it was paused again in between.
      */
     private static class ResumeMessage implements Runnable {
     	private final WeakReference<Activity> activity;
     	public ResumeMessage(Activity activity) {
     		this.activity = new WeakReference<Activity>(activity);
     	}
		public void run() {
			if (main.mostCurrent == null || main.mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(main.mostCurrent._activity, "activity_resume", (Object[])null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first; the hook receives only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and reallocates every per-activity view
	 * wrapper.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One event is raised for each permission; its second value is true when the matching
        // grant result is 0. The code assumes grantResults has at least as many entries as
        // permissions.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * activity_pause fills these with a snapshot of the chronometer. activity_resume treats a value
 * above 0 as "a timed game was interrupted", and _setup_field resets it to 0 for every new game.
 */
public static long _elapsedrealtime = 0L;
public static long _basetime = 0L;
/**
 * True from the first tap of a game until it is lost or won. It decides whether resume restarts
 * the chronometer or only redraws the saved time.
 */
public static boolean _timeenabled = false;
/**
 * The tab index saved in activity_pause and restored in activity_resume.
 */
public static int _ctab = 0;
public static String _timetext = "";
/**
 * Set when the player picks "Show field" after losing, so activity_resume shows the whole field
 * again after a recreation.
 */
public static boolean _showingfield = false;
public static String _mcounttext = "";
/**
 * True while _top_score is asking for a player name, so activity_resume opens that dialog again
 * after a recreation.
 */
public static boolean _settingname = false;
public static anywheresoftware.b4a.objects.Timer _azadtimer = null;
public static String _marketplace = "";
public static boolean _admobreturning = false;
/**
 * Grid size. The first index of every grid array runs over _rows and is laid out horizontally, at
 * left _width*x; the second runs over _cols, downward. Both must stay within 20 and 150, the array
 * sizes allocated in _globals and _process_globals.
 */
public static int _rows = 0;
public static int _cols = 0;
/**
 * Each square is a button drawn over a panel of the same size at the same place; the panel shows
 * the "clear" or "button" theme image behind the button.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[][] _buttons = null;
public anywheresoftware.b4a.objects.PanelWrapper[][] _backgrounds = null;
/**
 * Per-square state: "" not yet touched, "M" flagged, or otherwise a revealed copy of the
 * _minefield value. It is static, so _re_create can redraw a game in progress after the activity
 * is recreated.
 */
public static String[][] _buttonstext = null;
public static String _playername = "";
/**
 * Mines for the current level. The displayed counter is _totalmines minus _markedcorrect minus
 * _markedincorrect, held at 0 or above, and a win needs _markedcorrect equal to _totalmines with
 * _markedincorrect at 0.
 */
public static int _totalmines = 0;
public static int _markedcorrect = 0;
public static int _markedincorrect = 0;
/**
 * Square contents: "" before the mines are placed, "*" a mine, " " a square with no neighbouring
 * mine, "1" to "8" the neighbour count.
 */
public static String[][] _minefield = null;
public static String _currentplayer = "";
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public static String _progname = "";
public static String _progversion = "";
public static String _progauthor = "";
public static String _progdate = "";
/**
 * Bitmaps keyed by theme number followed by role, for example "3marked". Each theme 0 to 8 has the
 * roles button, clear, power, lose and marked.
 */
public static anywheresoftware.b4a.objects.collections.Map _themes = null;
/**
 * A theme number from 0 to 8, chosen by _set_theme and used as the prefix of every _themes key.
 */
public static int _currenttheme = 0;
public static boolean _adloaded = false;
public static boolean _adsenabled = false;
/**
 * Ten digit bitmaps indexed by digit value, reloaded for each theme by _load_chrome_nums and drawn
 * into the time and mine-count boxes.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _chromenums = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _chromecolon = null;
public static boolean _firstplay = false;
/**
 * Side length in pixels of one square, computed from _w and _rows in _setup_field.
 */
public static int _width = 0;
public static int _offsetx = 0;
public static int _offsety = 0;
/**
 * True from _setup_field until the first tap or long press, which places the mines and starts the
 * timer.
 */
public static boolean _firstclick = false;
/**
 * Usable width (100%x minus 5dip) and full height, set in activity_create and used for every grid
 * and score layout.
 */
public static int _w = 0;
public static int _h = 0;
/**
 * Level from 0 to 3, meaning Beginner, Intermediate, Advanced and Expert in that order, the same
 * order as the level list and the menu items.
 */
public static int _currentlevel = 0;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _soundtoggle = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _soundlabel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _statbox = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _clickplay = null;
public anywheresoftware.b4a.objects.TabHostWrapper _tabhost1 = null;
/**
 * Running vertical position in pixels while the score list is built section by section.
 */
public static int _ystart = 0;
public uk.co.martinpearman.b4a.tabhostextras.TabHostExtras _tabbersettings = null;
/**
 * Hidden label whose text holds the remaining-mine number. _update_marked reads it to draw the
 * three digit images.
 */
public anywheresoftware.b4a.objects.LabelWrapper _minemarkedcount = null;
public anywheresoftware.b4a.objects.LabelWrapper _minecountlabel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _minefieldscroll = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _topscores = null;
public anywheresoftware.b4a.objects.WebViewWrapper _topscoresglobal = null;
/**
 * Chronometer whose own text is transparent. Its ticks raise chrono_tick, which copies its text
 * into the digit images.
 */
public anywheresoftware.b4a.agraham.clocks.ChronometerWrapper _timeplayed = null;
public anywheresoftware.b4a.agraham.clocks.ChronometerWrapper _ttest = null;
public anywheresoftware.b4a.objects.LabelWrapper _player = null;
public anywheresoftware.b4a.objects.LabelWrapper _seconds = null;
public anywheresoftware.b4a.objects.LabelWrapper _level = null;
public anywheresoftware.b4a.objects.LabelWrapper _rank = null;
public anywheresoftware.b4a.objects.LabelWrapper _levellabel = null;
public anywheresoftware.b4a.objects.PanelWrapper _minetable = null;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _helplbl = null;
public static String _pausetime = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _helpscroll = null;
/**
 * Becomes true only at the end of _settings_tab_setup; until then, sound toggle changes do not
 * write the "sounds" setting.
 */
public static boolean _storage = false;
public anywheresoftware.b4a.objects.LabelWrapper _settings_size1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _settings_size2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _settings_size3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _settings_size_button = null;
public raldadex.minesweeperpro.starter _starter = null;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _widthsp = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _themesp = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _marksp = null;
public raldadex.minesweeperpro.statemanager _statemanager = null;
public anywheresoftware.b4a.objects.WebViewWrapper _helpview = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.IntentWrapper _market = null;
public static boolean _azinterstitialloaded = false;
public anywheresoftware.b4a.objects.PanelWrapper _timebox = null;
public anywheresoftware.b4a.objects.PanelWrapper _minebox = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _digit1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _digit2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _digit3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _digit4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _mcountbox = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _mdigit0 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _mdigit1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _mdigit2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _colonimg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _plus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _more = null;
public anywheresoftware.b4a.objects.ButtonWrapper _local = null;
public anywheresoftware.b4a.objects.ButtonWrapper _global = null;
// grid position of a minefield button, stored in its Tag
public static class _indices{
public boolean IsInitialized;
public int x;
public int y;
public void Initialize() {
IsInitialized = true;
x = 0;
y = 0;
}
/**
 * Formats the fields through BA.TypeToString, which is how B4A logs and shows custom types.
 */
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Runs on every activity creation. It measures the screen and, on the first run only, loads the
 * saved state and asks for a level. It then builds the menu, layout and tabs and opens the scores
 * database. Finally it either starts a new game and may ask for a rating, or rebuilds the game in
 * progress from the statics through _re_create.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
anywheresoftware.b4a.objects.collections.List _levels = null;
anywheresoftware.b4a.objects.RuntimePermissions _permissions = null;
// Example: if 100%x is 720 px at density 2, DipToCurrent(5) is 10 and _w is 710.
raldadex.minesweeperpro.main._w = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
raldadex.minesweeperpro.main._h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA);
_levels = new anywheresoftware.b4a.objects.collections.List();
_azadtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
raldadex.minesweeperpro.main._adsenabled = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
if (_firstrun) { 
raldadex.minesweeperpro.main._firstplay = anywheresoftware.b4a.keywords.Common.True;
raldadex.minesweeperpro.main._adloaded = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._statemanager._loadstatefile(mostCurrent.activityBA);
// Both dialogs are modal. The InputList choice, an index from 0 to 3 in the _levels order,
// replaces whatever the first dialog returned as _currentlevel.
_currentlevel = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Tap a square to reveal it. To flag a mine, long press on a square."),BA.ObjectToCharSequence("Minesweeper Classic"),"Play","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"minered114.png").getObject()),mostCurrent.activityBA);
_levels.Initialize();
_levels.Add((Object)("Beginner - 10 mines"));
_levels.Add((Object)("Intermediate - 25 mines"));
_levels.Add((Object)("Advanced - 50 mines"));
_levels.Add((Object)("Expert - 100 mines"));
_currentlevel = anywheresoftware.b4a.keywords.Common.InputList(_levels,BA.ObjectToCharSequence("Choose Level"),(int) (0),mostCurrent.activityBA);
 };
// The four level entries share the LevelSelect event, and _levelselect_click tells them apart by
// the item title.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Quit"),"Quit");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Beginner"),"LevelSelect");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Intermediate"),"LevelSelect");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Advanced"),"LevelSelect");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Expert"),"LevelSelect");
// _tabhost1 is resized right after this call, so it must come from the "mainscreen" layout.
_loadlayouttopanel("mainscreen");
mostCurrent._tabhost1.setHeight(_h);
mostCurrent._tabhost1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_initialize_tabber();
// On a first run this uses the default theme 0, because _set_theme has not yet run; _setup_field
// later replaces the image.
mostCurrent._button1.SetBackgroundImageNew((android.graphics.Bitmap)(_themes.Get((Object)(BA.NumberToString(_currenttheme)+"power"))));
_permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
// The database is opened in the external safe folder first. If that throws, the catch opens the
// same file in internal storage. Each attempt runs only if the database is not open yet.
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._sql1.IsInitialized())) { 
mostCurrent._sql1.Initialize(_permissions.GetSafeDirDefaultExternal(""),"topscore.db",anywheresoftware.b4a.keywords.Common.True);};
 } 
catch (Exception e) {
			processBA.setLastException(e);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._sql1.IsInitialized())) { 
mostCurrent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"topscore.db",anywheresoftware.b4a.keywords.Common.True);};
 };
// All three columns are text, so times are stored exactly as the chronometer text.
mostCurrent._sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS TOPSCORES (NAME TEXT , TIMEPLAYED TEXT, LEVEL TEXT)");
// This must run before any score is submitted, because _load_top_scores is where _hc gets
// initialized.
_load_top_scores();
if (_firstrun) { 
// Only a first run deals a new field; later creations keep the static game and redraw it through
// _re_create at the end.
_setup_field();};
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
// The label is centred by hand: 90 px left of half of _w, 250 px wide, hidden until a game ends.
mostCurrent._p1.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (_w/(double)2-90),(int) (5),(int) (250),(int) (30));
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clickplay.Initialize();
// If the click sound fails to load, the error is only recorded and play goes on without it.
try {
mostCurrent._clickplay.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"click.mp3");
 } 
catch (Exception e) {
			processBA.setLastException(e);
 };
// The rating prompt is offered only on the first run; recreations redraw the board instead.
if (_firstrun) { 
_check_plays();
 }else {
_re_create();
 };
return "";
}
/**
 * Back on the Settings, Scores or Help tab returns to the Play tab, and Back on the Play tab exits
 * the app. If that throws, the activity is finished instead. Back always returns True, so
 * runDirectly treats it as consumed; every other key returns False and goes to Android.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
try {
if (mostCurrent._tabhost1.getCurrentTab()>0) { 
mostCurrent._tabhost1.setCurrentTab((int) (0));
 }else {
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 } 
catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._activity.Finish();
 };
return anywheresoftware.b4a.keywords.Common.True;
 }
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Keeps what activity_resume needs if Android recreates the activity: the chronometer base,
 * elapsed time and text, the counter text and the current tab. Timing values are saved only when
 * the chronometer exists, which means a first tap has happened.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._timeplayed.IsInitialized()) { 
_basetime = mostCurrent._timeplayed.getBaseTime();
_elapsedrealtime = mostCurrent._timeplayed.GetElapsedRealTime();
_timetext = mostCurrent._timeplayed.getText();
_mcounttext = mostCurrent._minemarkedcount.getText();
 };
try {
if (mostCurrent._tabhost1.IsInitialized()) { 
// Reading the tab is guarded, so a failure still leaves _ctab at its earlier value.
_ctab = mostCurrent._tabhost1.getCurrentTab();};
 } 
catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
/**
 * Restores a game interrupted by pause. Nothing is restored unless _elapsedrealtime is above 0,
 * which only happens after activity_pause saw a started chronometer. The flags at the end can open
 * a new field after an ad returns.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_timeenabled));
if (_elapsedrealtime>0) { 
if (mostCurrent._timeplayed.IsInitialized()) { 
if (_timeenabled) { 
// The base is moved so the paused time is not counted. Example: base 1000 and a saved elapsed
// reading of 31000 mean 30 s had been played; on a reading of 91000 the new base is 91000 - 30000
// = 61000, and the display still shows 30 s.
mostCurrent._timeplayed.setBaseTime(mostCurrent._timeplayed.GetElapsedRealTime()-(_elapsedrealtime-mostCurrent._timeplayed.getBaseTime()));};
 }else {
// After a recreation the chronometer wrapper is new, so it is built again hidden at the same spot
// as in _timer_start.
mostCurrent._timeplayed.Initialize(mostCurrent.activityBA,"Chrono");
mostCurrent._timeplayed.setTextSize((float) (15));
mostCurrent._p1.AddView((android.view.View)(mostCurrent._timeplayed.getObject()),(int) (5),(int) (10),(int) (100),(int) (55));
mostCurrent._timeplayed.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timeplayed.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._timeplayed.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// A running timer restarts from the saved base; a stopped one only has its saved text drawn into
// the digit images.
if (_timeenabled) { 
mostCurrent._timeplayed.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._timeplayed.setBaseTime(_basetime);
mostCurrent._timeplayed.Start();
 }else {
mostCurrent._timeplayed.setBaseTime(_basetime);
_update_time(_timetext);
 };
 };
// The saved counter text has to be in place before _update_marked, which draws the digits from it.
mostCurrent._minemarkedcount.setText(BA.ObjectToCharSequence(_mcounttext));
_update_marked();
mostCurrent._tabhost1.setCurrentTab(_ctab);
// These flags were saved before the recreation: a shown field is revealed again, and a pending
// name dialog is opened again.
if (_showingfield) { 
_reveal_field();};
if (_settingname) { 
_top_score();};
 };
// Consumed once: the flag is cleared and a new field is dealt.
if (_admobreturning) { 
_admobreturning = anywheresoftware.b4a.keywords.Common.False;
_setup_field();
 };
return "";
}
/**
 * Replaces every non-mine square with its count of mines among its up to eight neighbours, each
 * neighbour check guarded by the grid edges. A count of 0 becomes " ". Example: a corner square
 * has only three neighbours checked, and if two of them are mines it becomes "2". Mines keep "*".
 */
public static String  _add_counts() throws Exception{
int _x = 0;
int _y = 0;
String _c = "";
{
final int step2 = 1;
final int limit2 = (int) (_cols-1);
for (_x = (int) (0); (step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2); _x += step2) {
{
final int step3 = 1;
final int limit3 = (int) (_rows-1);
for (_y = (int) (0); (step3 > 0 && _y <= limit3) || (step3 < 0 && _y >= limit3); _y += step3) {
_c = BA.NumberToString(0);
// Mine squares are left as "*" and not counted.
if ((_minefield[_y][_x]).equals("*")) { 
 }else {
if (_y<_rows-1) { 
if ((_minefield[(int) (_y+1)][_x]).equals("*")) { 
// The count is carried as a string: it is parsed, incremented and formatted again, so it can be
// compared with "0" and with the "1" to "8" cases of _set_colors.
_c = BA.NumberToString(Double.parseDouble(_c)+1);};};
if (_y>0) { 
if ((_minefield[(int) (_y-1)][_x]).equals("*")) { 
_c = BA.NumberToString(Double.parseDouble(_c)+1);};};
if (_x<_cols-1) { 
if ((_minefield[_y][(int) (_x+1)]).equals("*")) { 
_c = BA.NumberToString(Double.parseDouble(_c)+1);};};
if (_x>0) { 
if ((_minefield[_y][(int) (_x-1)]).equals("*")) { 
_c = BA.NumberToString(Double.parseDouble(_c)+1);};};
if (_y>0 && _x>0) { 
if ((_minefield[(int) (_y-1)][(int) (_x-1)]).equals("*")) { 
_c = BA.NumberToString(Double.parseDouble(_c)+1);};};
if (_y>0 && _x<_cols-1) { 
if ((_minefield[(int) (_y-1)][(int) (_x+1)]).equals("*")) { 
_c = BA.NumberToString(Double.parseDouble(_c)+1);};};
if (_y<_rows-1 && _x<_cols-1) { 
if ((_minefield[(int) (_y+1)][(int) (_x+1)]).equals("*")) { 
_c = BA.NumberToString(Double.parseDouble(_c)+1);};};
if (_y<_rows-1 && _x>0) { 
if ((_minefield[(int) (_y+1)][(int) (_x-1)]).equals("*")) { 
_c = BA.NumberToString(Double.parseDouble(_c)+1);};};
_minefield[_y][_x] = _c;
// squares with no neighbouring mine are shown as blank
if ((_c).equals(BA.NumberToString(0))) { 
_minefield[_y][_x] = " ";};
};
 }
};
 }
};
return "";
}
/**
 * Clears the active _rows by _cols part of _minefield, then places _mines mines at random. Rnd
 * excludes its upper bound, so the indices stay within 0 to _rows-1 and 0 to _cols-1. The retry
 * loop only ends if a free square exists, so _mines must be less than _rows*_cols. Example:
 * Beginner at 6 wide has 72 squares for 10 mines.
 */
public static String  _add_minefield(int _mines,int _clickx,int _clicky) throws Exception{
int _x = 0;
int _y = 0;
String _xx = "";
String _yy = "";
{
final int step2 = 1;
final int limit2 = (int) (_rows-1);
for (_x = (int) (0); (step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2); _x += step2) {
{
final int step3 = 1;
final int limit3 = (int) (_cols-1);
for (_y = (int) (0); (step3 > 0 && _y <= limit3) || (step3 < 0 && _y >= limit3); _y += step3) {
_minefield[_x][_y] = "";
 }
};
 }
};
// place the mines at random, never on an occupied square or the clicked square
{
final int step8 = 1;
final int limit8 = (int) (_mines);
for (_x = (int) (1); (step8 > 0 && _x <= limit8) || (step8 < 0 && _x >= limit8); _x += step8) {
_xx = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_rows));
_yy = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_cols));
// A draw is retried when it lands on a mine or when both coordinates equal the clicked square.
// Only that one square is kept free, so its neighbours can still hold mines and the first tap may
// reveal a number.
while ((_minefield[(int) (Double.parseDouble(_xx))][(int) (Double.parseDouble(_yy))]).equals("*") || (_xx).equals(BA.NumberToString(_clickx)) && (_yy).equals(BA.NumberToString(_clicky))) {
_xx = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_rows));
_yy = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_cols));
 }
;
_minefield[(int) (Double.parseDouble(_xx))][(int) (Double.parseDouble(_yy))] = "*";
 }
};
return "";
}
/**
 * Closing the interstitial deals a new field.
 */
public static String  _azint_addismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("ad dismissed");
_setup_field();
return "";
}
/**
 * Clearing the flag records that no interstitial is ready.
 */
public static String  _azint_adfailedtoload(String _value) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("az int failed to load: "+_value);
_azinterstitialloaded = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _azint_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("amazon interstitial loaded");
_azinterstitialloaded = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _button_click() throws Exception{
// the "mark" setting decides whether a tap clears or flags a square
switch (BA.switchObjectToInt(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"mark",BA.NumberToString(0)),BA.NumberToString(0),BA.NumberToString(1))) {
case 0: {
// Sender is the button that was pressed; its Tag holds the _indices grid position used by
// _clear_square and _mark_mine.
_clear_square((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
 break; }
case 1: {
_mark_mine((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
 break; }
}
;
return "";
}
public static String  _button_longclick() throws Exception{
// The reverse of _button_click: with "mark" set to 0 a long press flags, and with 1 a long press
// clears.
switch (BA.switchObjectToInt(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"mark",BA.NumberToString(0)),BA.NumberToString(0),BA.NumberToString(1))) {
case 0: {
_mark_mine((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
 break; }
case 1: {
_clear_square((anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
 break; }
}
;
return "";
}
/**
 * The centre face button opens the options menu with the level entries.
 */
public static String  _button1_click() throws Exception{
mostCurrent._activity.OpenMenu();
return "";
}
public static String  _check_load_ads() throws Exception{
return "";
}
/**
 * Asks for a rating only when more than 10 games were played, fewer than 4 reminders were given
 * and the app is not rated. Example: plays "11" and reminders "3" show the prompt; "Not Now"
 * raises the reminders to 4, so the prompt is not shown again.
 */
public static String  _check_plays() throws Exception{
String _plays = "";
String _rated = "";
String _num = "";
String _rem = "";
_plays = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"timesplayed","0");
_rem = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"numreminders","0");
_rated = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"rated","no");
if ((double)(Double.parseDouble(_plays))>10 && (double)(Double.parseDouble(_rem))<4 && (_rated).equals("no")) { 
_num = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("If you like this app, we would greatly appreciate you adding a rating in the market."),BA.ObjectToCharSequence("Like It?"),"Rate Now","Not Now","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA));
// "Rate Now" is the positive button. It opens the store page and records "rated" as yes.
if ((_num).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
_rateapp();
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"rated","yes");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
// "Not Now" is the cancel button. It counts one more reminder and saves it.
if ((_num).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"rated","no");
_rem = BA.NumberToString(Double.parseDouble(_rem)+1);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"numreminders",_rem);
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * The chronometer text is copied into the digit images on every tick.
 */
public static String  _chrono_tick() throws Exception{
_update_time(mostCurrent._timeplayed.getText());
return "";
}
/**
 * Reveals a square after a tap. The first tap of a game places the mines through _timer_start. A
 * flag wrongly placed on a number square is taken off the count, a blank square spreads through
 * _spaces, any other square is shown alone, and a mine ends the game with a dialog.
 */
public static String  _clear_square(anywheresoftware.b4a.objects.ButtonWrapper _b) throws Exception{
raldadex.minesweeperpro.main._indices _point = null;
String _num = "";
if (mostCurrent._soundtoggle.getChecked()) { 
mostCurrent._clickplay.Play();};
_point = (raldadex.minesweeperpro.main._indices)(_b.getTag());
// This must come first: on the first tap it places the mines, so _minefield is filled before it is
// read below.
_timer_start(_point.x,_point.y);
// Only flags on number squares are handled here; a flag on a blank square is taken off the count
// in _spaces, so it is not counted twice.
if ((_buttonstext[_point.x][_point.y]).equals("M") && anywheresoftware.b4a.keywords.Common.Not((_minefield[_point.x][_point.y]).equals(" ")) && anywheresoftware.b4a.keywords.Common.Not((_minefield[_point.x][_point.y]).equals("*"))) { 
_markedincorrect = (int) (_markedincorrect-1);
mostCurrent._minemarkedcount.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_totalmines-_markedcorrect-_markedincorrect)));
// The counter text is held at 0, so _update_marked never has to draw a minus sign.
if (Double.parseDouble(mostCurrent._minemarkedcount.getText())<1) { 
mostCurrent._minemarkedcount.setText(BA.ObjectToCharSequence(0));};
_update_marked();
// Taking away the last wrong flag can complete a win when every mine is already flagged.
if (_markedcorrect==_totalmines && _markedincorrect==0) { 
_win();};
 };
_set_colors(_point.x,_point.y);
if ((_minefield[_point.x][_point.y]).equals(" ")) { 
_spaces(_point.x,_point.y);}
else {
// A number square is revealed alone: its value is copied into _buttonstext and the button is
// disabled, so later taps never reach it.
_buttonstext[_point.x][_point.y] = _minefield[_point.x][_point.y];
mostCurrent._buttons[_point.x][_point.y].setEnabled(anywheresoftware.b4a.keywords.Common.False);
_set_colors(_point.x,_point.y);
 };
// Stepping on a mine reveals the whole field, shows the explosion on this square, stops the timer
// and asks about the next game.
if ((_minefield[_point.x][_point.y]).equals("*")) { 
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label1.setText(BA.ObjectToCharSequence(""));
_reveal_field();
mostCurrent._buttons[_point.x][_point.y].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"explode.jpg").getObject()));
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._soundtoggle.getChecked()) { 
if (anywheresoftware.b4a.keywords.Common.Not(_mp.IsInitialized())) { 
_mp.Initialize();};
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bomb.wav");
_mp.Play();
 };
anywheresoftware.b4a.keywords.Common.Log("stopping timer");
mostCurrent._timeplayed.Stop();
_timeenabled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._button1.SetBackgroundImageNew((android.graphics.Bitmap)(_themes.Get((Object)(BA.NumberToString(_currenttheme)+"lose"))));
// The dialog buttons map to positive "Yes" (new field), cancel "Show field" and negative "No"
// (exit).
_num = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Sorry, this mine was no dud.  Play again?"),BA.ObjectToCharSequence("You lost"),"Yes","Show field","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RIP.png").getObject()),mostCurrent.activityBA));
if ((_num).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
_showingfield = anywheresoftware.b4a.keywords.Common.False;
_setup_field();}
else {
if ((_num).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();};
 };
if ((_num).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) { 
// "Show field" keeps the revealed board and sets _showingfield, so a recreation shows it again.
_showingfield = anywheresoftware.b4a.keywords.Common.True;};
 };
return "";
}
/**
 * Posts the query text, encoded as UTF-8, as the request body. The answer arrives later in
 * _hc_responsesuccess or _hc_responseerror with _requestid as the task id. _hc must already be
 * initialized, which _load_top_scores does.
 */
public static String  _executeremotequery(String _query,int _requestid) throws Exception{
anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _job1 = null;
_job1 = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
_job1.InitializePost2("http://scores.example/dbconnect.php",_query.getBytes("UTF8"));
mostCurrent._hc.Execute(processBA, _job1, _requestid);
return "";
}
public static String  _global_click() throws Exception{
// The global scores web view is brought in front of the local list; _local_click hides it again.
mostCurrent._topscoresglobal.BringToFront();
mostCurrent._topscoresglobal.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs for every new activity instance through the "globals" event, so all view wrappers are new
 * and the old views are no longer referenced. The grid arrays hold 20 by 150 wrappers, which is
 * the upper limit for _rows and _cols.
 */
public static String  _globals() throws Exception{
mostCurrent._buttons = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (20)][(int) (150)];
{
int d0 = mostCurrent._buttons.length;
int d1 = mostCurrent._buttons[0].length;
for (int i0 = 0;i0 < d0;i0++) {
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._buttons[i0][i1] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
}
;
mostCurrent._backgrounds = new anywheresoftware.b4a.objects.PanelWrapper[(int) (20)][(int) (150)];
{
int d0 = mostCurrent._backgrounds.length;
int d1 = mostCurrent._backgrounds[0].length;
for (int i0 = 0;i0 < d0;i0++) {
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._backgrounds[i0][i1] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
}
;
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._soundtoggle = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._soundlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._statbox = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._clickplay = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._tabhost1 = new anywheresoftware.b4a.objects.TabHostWrapper();
mostCurrent._tabbersettings = new uk.co.martinpearman.b4a.tabhostextras.TabHostExtras();
mostCurrent._minemarkedcount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._minecountlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._minefieldscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._topscores = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._topscoresglobal = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._timeplayed = new anywheresoftware.b4a.agraham.clocks.ChronometerWrapper();
mostCurrent._ttest = new anywheresoftware.b4a.agraham.clocks.ChronometerWrapper();
mostCurrent._player = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._seconds = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._level = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rank = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._levellabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._minetable = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._helplbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._helpscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._settings_size1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._settings_size2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._settings_size3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._settings_size_button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
mostCurrent._widthsp = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._themesp = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._marksp = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._helpview = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._market = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._timebox = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._minebox = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._digit1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._digit2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._digit3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._digit4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._mcountbox = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._mdigit0 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._mdigit1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._mdigit2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._colonimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._plus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._more = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._local = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._global = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
// The response may be null on a failed request, so it is released only when present.
if (_response!= null) { 
_response.Release();};
return "";
}
public static String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
// Only task 4, the score submission from _top_score, shows a toast; every response is released
// afterwards.
switch (BA.switchObjectToInt(_taskid,(int) (4))) {
case 0: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Score successfully submitted."),anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
_response.Release();
return "";
}
/**
 * Builds the Play tab around the grid: a scroll view for the squares, a hidden counter label, and
 * the time and mine boxes with their digit images. Each view that already exists is removed first,
 * so repeated calls do not stack copies. Must run after _set_grid_size and the _width calculation,
 * because the scroll height depends on them.
 */
public static String  _init_minefield(anywheresoftware.b4a.objects.PanelWrapper _page) throws Exception{
if (mostCurrent._minefieldscroll.IsInitialized()) { 
mostCurrent._minefieldscroll.RemoveView();};
// Inner height is one square per row of _cols plus 180dip of spare space. Example: _width 77 and
// _cols 12 give 924 px plus 180dip.
mostCurrent._minefieldscroll.Initialize(mostCurrent.activityBA,(int) (_width*_cols+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180))));
// -1 for width and height makes the scroll view fill the page from offset _offsetx, 55dip down.
_page.AddView((android.view.View)(mostCurrent._minefieldscroll.getObject()),_offsetx,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),(int) (-1),(int) (-1));
mostCurrent._minefieldscroll.getPanel().Initialize(mostCurrent.activityBA,"minefieldpanel");
mostCurrent._minetable = mostCurrent._minefieldscroll.getPanel();
_check_load_ads();
if (mostCurrent._minemarkedcount.IsInitialized()) { 
mostCurrent._minemarkedcount.RemoveView();};
if (mostCurrent._minecountlabel.IsInitialized()) { 
mostCurrent._minecountlabel.RemoveView();};
mostCurrent._minemarkedcount.Initialize(mostCurrent.activityBA,"MarkedMines");
// The label's text holds the remaining-mine count, while the digit images show it; the label is
// hidden at the end of this sub.
_page.AddView((android.view.View)(mostCurrent._minemarkedcount.getObject()),(int) (_w-80),(int) (25),(int) (55),(int) (55));
if (mostCurrent._timebox.IsInitialized()) { 
mostCurrent._timebox.RemoveView();};
mostCurrent._timebox.Initialize(mostCurrent.activityBA,"");
// The "tbox" and "mbox" layouts supply the digit image views that _update_time and _update_marked
// set, and every digit is reset to the zero image here.
mostCurrent._timebox.LoadLayout("tbox",mostCurrent.activityBA);
mostCurrent._p1.AddView((android.view.View)(mostCurrent._timebox.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
if (mostCurrent._minebox.IsInitialized()) { 
mostCurrent._minebox.RemoveView();};
mostCurrent._minebox.Initialize(mostCurrent.activityBA,"");
mostCurrent._minebox.LoadLayout("mbox",mostCurrent.activityBA);
mostCurrent._p1.AddView((android.view.View)(mostCurrent._minebox.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (105))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._digit1.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (0)].getObject()));
mostCurrent._digit2.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (0)].getObject()));
mostCurrent._digit3.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (0)].getObject()));
mostCurrent._digit4.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (0)].getObject()));
mostCurrent._colonimg.SetBackgroundImageNew((android.graphics.Bitmap)(_chromecolon.getObject()));
mostCurrent._mdigit1.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (0)].getObject()));
mostCurrent._mdigit2.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (0)].getObject()));
mostCurrent._minemarkedcount.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._minemarkedcount.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._minemarkedcount.setText(BA.ObjectToCharSequence(_totalmines));
_update_marked();
mostCurrent._minemarkedcount.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._minecountlabel.Initialize(mostCurrent.activityBA,"MineCountLabel");
_page.AddView((android.view.View)(mostCurrent._minecountlabel.getObject()),(int) (_w-105),(int) (5),(int) (80),(int) (55));
mostCurrent._minecountlabel.setText(BA.ObjectToCharSequence("Mines"));
mostCurrent._minecountlabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._minecountlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._minecountlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
return "";
}
/**
 * Creates the four tab panels (Play, Settings, Scores, Help), puts the face button centred on the
 * Play tab, builds the Settings tab and loads the help page. The Play panel is removed first if it
 * exists, so calling this again does not leave an old panel behind.
 */
public static String  _initialize_tabber() throws Exception{
mostCurrent._tabhost1.setTop((int) (0));
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1.RemoveView();};
mostCurrent._p1.Initialize(mostCurrent.activityBA,"panel1");
mostCurrent._p2.Initialize(mostCurrent.activityBA,"panel2");
mostCurrent._p3.Initialize(mostCurrent.activityBA,"panel3");
mostCurrent._p4.Initialize(mostCurrent.activityBA,"panel4");
mostCurrent._tabhost1.AddTab2("Play",(android.view.View)(mostCurrent._p1.getObject()));
mostCurrent._tabhost1.AddTab2("Settings",(android.view.View)(mostCurrent._p2.getObject()));
mostCurrent._tabhost1.AddTab2("Scores",(android.view.View)(mostCurrent._p3.getObject()));
mostCurrent._tabhost1.AddTab2("Help",(android.view.View)(mostCurrent._p4.getObject()));
mostCurrent._tabhost1.setCurrentTab((int) (0));
mostCurrent._p1.setWidth((int) (-1));
mostCurrent._p1.setHeight((int) (-1));
mostCurrent._button1.Initialize(mostCurrent.activityBA,"button1");
// Centred by hand: half of _w minus half of the 54dip button width.
mostCurrent._p1.AddView((android.view.View)(mostCurrent._button1.getObject()),(int) (_w/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54)));
_settings_tab_setup();
mostCurrent._p1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._p3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._p4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._helpview.Initialize(mostCurrent.activityBA,"helpview");
mostCurrent._p4.AddView((android.view.View)(mostCurrent._helpview.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
mostCurrent._helpview.LoadUrl("file:///android_asset/minesweeper.html");
return "";
}
public static String  _levelselect_click() throws Exception{
// Sender is the menu item title passed by the click listener, so the four level entries map to
// levels 0 to 3 by their titles.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA),"Beginner","Intermediate","Advanced","Expert")) {
case 0: {
_currentlevel = (int) (0);
 break; }
case 1: {
_currentlevel = (int) (1);
 break; }
case 2: {
_currentlevel = (int) (2);
 break; }
case 3: {
_currentlevel = (int) (3);
 break; }
}
;
_setup_field();
return "";
}
/**
 * Picks a one-letter file suffix for the current theme and loads the colon and the ten digit
 * bitmaps named digit plus suffix plus ".png". Example: for theme 1 the suffix is "g", so the
 * image for 7 is "7g.png".
 */
public static String  _load_chrome_nums() throws Exception{
String _c = "";
int _x = 0;
mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"theme","Random");
// suffix of the digit image set used by the current theme
switch (BA.switchObjectToInt(_currenttheme,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8))) {
case 0: {
_c = "t";
 break; }
case 1: {
_c = "g";
 break; }
case 2: {
_c = "o";
 break; }
case 3: {
_c = "b";
 break; }
case 4: {
_c = "t";
 break; }
case 5: {
_c = "t";
 break; }
case 6: {
_c = "t";
 break; }
case 7: {
_c = "r";
 break; }
case 8: {
_c = "t";
 break; }
}
;
_chromecolon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"colon"+_c+".png");
{
final int step22 = 1;
final int limit22 = (int) (9);
for (_x = (int) (0); (step22 > 0 && _x <= limit22) || (step22 < 0 && _x >= limit22); _x += step22) {
_chromenums[_x] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_x)+_c+".png");
 }
};
return "";
}
/**
 * Rebuilds the local score list on the Scores tab when the database is open. It shows four
 * sections, Expert down to Beginner, each with a header and its rows in rows of 35 px. It then
 * initializes _hc, which remote submissions need.
 */
public static String  _load_top_scores() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.objects.ButtonWrapper _player1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _seconds1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _level1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _rank1 = null;
int _section = 0;
int _row = 0;
_player1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_seconds1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_level1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_rank1 = new anywheresoftware.b4a.objects.ButtonWrapper();
if (mostCurrent._sql1.IsInitialized()) { 
if (mostCurrent._topscores.IsInitialized()) { 
mostCurrent._topscores.RemoveView();};
// The inner panel is given a fixed height of 3000dip, which limits how many score rows can be
// scrolled into view.
mostCurrent._topscores.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3000)));
mostCurrent._p3.AddView((android.view.View)(mostCurrent._topscores.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)),_w,(int) (_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The list starts 40 px down; every header adds 70 px and every row adds 35 px.
_ystart = (int) (40);
{
final int step7 = 1;
final int limit7 = (int) (4);
for (_section = (int) (1); (step7 > 0 && _section <= limit7) || (step7 < 0 && _section >= limit7); _section += step7) {
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
switch (BA.switchObjectToInt(_section,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
_top_score_header("Local Device - Expert");
// ORDER BY TIMEPLAYED works on the text column, so rows are ordered as strings.
_c.setObject(mostCurrent._sql1.ExecQuery("SELECT NAME, TIMEPLAYED, LEVEL FROM TOPSCORES WHERE LEVEL='Expert' ORDER BY LEVEL, TIMEPLAYED"));
 break; }
case 1: {
_top_score_header("Local Device - Advanced");
_c.setObject(mostCurrent._sql1.ExecQuery("SELECT NAME, TIMEPLAYED, LEVEL FROM TOPSCORES WHERE LEVEL='Advanced' ORDER BY LEVEL, TIMEPLAYED"));
 break; }
case 2: {
_top_score_header("Local Device - Intermediate");
_c.setObject(mostCurrent._sql1.ExecQuery("SELECT NAME, TIMEPLAYED, LEVEL FROM TOPSCORES WHERE LEVEL='Intermediate' ORDER BY LEVEL, TIMEPLAYED"));
 break; }
case 3: {
_top_score_header("Local Device - Beginner");
_c.setObject(mostCurrent._sql1.ExecQuery("SELECT NAME, TIMEPLAYED, LEVEL FROM TOPSCORES WHERE LEVEL='Beginner' ORDER BY LEVEL, TIMEPLAYED"));
 break; }
}
;
{
final int step33 = 1;
final int limit33 = (int) (_c.getRowCount()-1);
for (_row = (int) (0); (step33 > 0 && _row <= limit33) || (step33 < 0 && _row >= limit33); _row += step33) {
_c.setPosition(_row);
mostCurrent._rank.Initialize(mostCurrent.activityBA,"Rank");
mostCurrent._player.Initialize(mostCurrent.activityBA,"Player");
mostCurrent._seconds.Initialize(mostCurrent.activityBA,"seconds");
mostCurrent._level.Initialize(mostCurrent.activityBA,"Level");
mostCurrent._player.setText(BA.ObjectToCharSequence(_c.GetString("NAME")));
mostCurrent._seconds.setText(BA.ObjectToCharSequence(_c.GetString("TIMEPLAYED")));
mostCurrent._level.setText(BA.ObjectToCharSequence(_c.GetString("LEVEL")));
mostCurrent._rank.setText(BA.ObjectToCharSequence(_row+1));
mostCurrent._rank.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._rank.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._player.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._player.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._seconds.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._seconds.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._level.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._level.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
// Row positions come from _row*35 + _ystart, with columns at 0%, 15%, 40% and 65% of the screen
// width.
mostCurrent._topscores.getPanel().AddView((android.view.View)(mostCurrent._rank.getObject()),(int) (0),(int) (_row*35+_ystart),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (35));
mostCurrent._topscores.getPanel().AddView((android.view.View)(mostCurrent._player.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(int) (_row*35+_ystart),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (35));
mostCurrent._topscores.getPanel().AddView((android.view.View)(mostCurrent._seconds.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (_row*35+_ystart),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (35));
mostCurrent._topscores.getPanel().AddView((android.view.View)(mostCurrent._level.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)),(int) (_row*35+_ystart),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),(int) (35));
 }
};
_c.Close();
// After the loop, _row equals the number of rows. With no rows, a "Be the first" line is added and
// _row is set to 1, so the next section still starts 35 px lower. Example: _ystart 110 and 3 rows
// give a next section at 215.
if (_row==0) { 
mostCurrent._player.Initialize(mostCurrent.activityBA,"Player");
mostCurrent._player.setText(BA.ObjectToCharSequence("Be the first"));
mostCurrent._player.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._player.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._topscores.getPanel().AddView((android.view.View)(mostCurrent._player.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(int) (_row*35+_ystart),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (35));
_row = (int) (1);
 };
_ystart = (int) (_ystart+_row*35);
 }
};
mostCurrent._hc.Initialize("hc");
 };
return "";
}
/**
 * Replaces _panel1 with a fresh panel loaded from the named layout, full width and _h high.
 */
public static String  _loadlayouttopanel(String _layout) throws Exception{
if (mostCurrent._panel1.IsInitialized()) { 
mostCurrent._panel1.RemoveView();};
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel1.LoadLayout(_layout,mostCurrent.activityBA);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_h);
return "";
}
public static String  _local_click() throws Exception{
// Hides the global web view and rebuilds the local list, so the local scores are current.
mostCurrent._topscoresglobal.setVisible(anywheresoftware.b4a.keywords.Common.False);
_load_top_scores();
return "";
}
/**
 * Toggles a flag on the tapped square, keeps the correct and wrong flag counts, redraws the
 * counter, and wins the game when all mines are flagged with no wrong flags. Example: 10 mines
 * with 3 correct and 2 wrong flags show 5; with 8 correct and 4 wrong the value -2 is shown as 0.
 */
public static String  _mark_mine(anywheresoftware.b4a.objects.ButtonWrapper _b) throws Exception{
raldadex.minesweeperpro.main._indices _point = null;
_point = (raldadex.minesweeperpro.main._indices)(_b.getTag());
// This runs first, so a long press can also start a game and place its mines.
_timer_start(_point.x,_point.y);
if (mostCurrent._soundtoggle.getChecked()) { 
mostCurrent._clickplay.Play();};
if ((_buttonstext[_point.x][_point.y]).equals("M") == false) { 
mostCurrent._backgrounds[_point.x][_point.y].SetBackgroundImageNew((android.graphics.Bitmap)(_themes.Get((Object)(BA.NumberToString(_currenttheme)+"button"))));
mostCurrent._buttons[_point.x][_point.y].SetBackgroundImageNew((android.graphics.Bitmap)(_themes.Get((Object)(BA.NumberToString(_currenttheme)+"marked"))));
_buttonstext[_point.x][_point.y] = "M";
mostCurrent._buttons[_point.x][_point.y].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Whether a flag is correct is only recorded in the counters; the player cannot see it until the
// field is revealed.
if ((_minefield[_point.x][_point.y]).equals("*")) { 
_markedcorrect = (int) (_markedcorrect+1);};
if ((_minefield[_point.x][_point.y]).equals("*") == false) { 
_markedincorrect = (int) (_markedincorrect+1);};
 }else {
// Taking a flag off restores the unrevealed button image and reverses the matching counter.
_buttonstext[_point.x][_point.y] = "";
_b.SetBackgroundImageNew((android.graphics.Bitmap)(_themes.Get((Object)(BA.NumberToString(_currenttheme)+"button"))));
mostCurrent._backgrounds[_point.x][_point.y].SetBackgroundImageNew((android.graphics.Bitmap)(_themes.Get((Object)(BA.NumberToString(_currenttheme)+"clear"))));
if ((_minefield[_point.x][_point.y]).equals("*")) { 
_markedcorrect = (int) (_markedcorrect-1);};
if (Double.parseDouble(mostCurrent._minemarkedcount.getText())-_markedincorrect<1) { 
mostCurrent._minemarkedcount.setText(BA.ObjectToCharSequence(0));};
if ((_minefield[_point.x][_point.y]).equals("*") == false) { 
_markedincorrect = (int) (_markedincorrect-1);};
 };
// The counter is recomputed from the totals after every change rather than adjusted step by step.
mostCurrent._minemarkedcount.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_totalmines-_markedcorrect-_markedincorrect)));
if (Double.parseDouble(mostCurrent._minemarkedcount.getText())<1) { 
mostCurrent._minemarkedcount.setText(BA.ObjectToCharSequence(0));};
_update_marked();
if (_markedcorrect==_totalmines && _markedincorrect==0) { 
anywheresoftware.b4a.keywords.Common.Log("stopping timer");
mostCurrent._timeplayed.Stop();
_timeenabled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label1.setText(BA.ObjectToCharSequence(""));
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._soundtoggle.getChecked()) { 
if (anywheresoftware.b4a.keywords.Common.Not(_mp.IsInitialized())) { 
_mp.Initialize();};
_mp.setLooping(anywheresoftware.b4a.keywords.Common.False);
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kidscheer.wav");
_mp.Play();
 };
_win();
 };
return "";
}
public static String  _marksp_itemclick(int _position,Object _value) throws Exception{
// The spinner position becomes the mark mode: 0 is "Long press" and 1 is "Tap", which
// _button_click and _button_longclick read on the next tap.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"mark",BA.NumberToString(_position));
return "";
}
public static String  _more_click() throws Exception{
_moreapps();
return "";
}
/**
 * Opens the store search through a VIEW intent built for the current _marketplace; with neither
 * marketplace value the address stays empty.
 */
public static String  _moreapps() throws Exception{
String _marketdir = "";
mostCurrent._market = new anywheresoftware.b4a.objects.IntentWrapper();
switch (BA.switchObjectToInt(_marketplace,"Amazon","Google")) {
case 0: {
_marketdir = "amzn://apps/android?s=Example Apps, Inc";
 break; }
case 1: {
_marketdir = "market://search?q=pub:Example Apps, Inc";
 break; }
}
;
mostCurrent._market.Initialize(mostCurrent._market.ACTION_VIEW,_marketdir);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._market.getObject()));
return "";
}
public static String  _mwadi_adfailedtoload(String _value) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed to load admob: "+_value);
return "";
}
public static String  _mwadi_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("admob loaded");
return "";
}
public static String  _plus_click() throws Exception{
// The "Rate App" button on the Scores tab opens the store page.
_rateapp();
return "";
}
/**
 * Runs the process-level subs of main, statemanager and starter once, in that order; any failure
 * is rethrown unchecked.
 */
public static void  initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
		        statemanager._process_globals();
		        starter._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Sets the process-wide defaults once per process: a 6 by 12 grid, the marketplace, and the 20 by
 * 150 state arrays filled with "". It then loads every theme bitmap from the assets into _themes.
 * These values survive activity recreation.
 */
public static String  _process_globals() throws Exception{
_elapsedrealtime = 0L;
_basetime = 0L;
_timeenabled = false;
_ctab = 0;
_timetext = "";
_showingfield = false;
_mcounttext = "";
_settingname = false;
_azadtimer = new anywheresoftware.b4a.objects.Timer();
_marketplace = "";
_marketplace = "Google";
_admobreturning = false;
_rows = 0;
_cols = 0;
_rows = (int) (6);
_cols = (int) (12);
// The state arrays are filled with "" rather than null, because the game code compares their
// entries with equals.
_buttonstext = new String[(int) (20)][(int) (150)];
{
int d0 = _buttonstext.length;
int d1 = _buttonstext[0].length;
for (int i0 = 0;i0 < d0;i0++) {
for (int i1 = 0;i1 < d1;i1++) {
_buttonstext[i0][i1] = "";
}
}
}
;
_playername = "";
_totalmines = 0;
_markedcorrect = 0;
_markedincorrect = 0;
_minefield = new String[(int) (20)][(int) (150)];
{
int d0 = _minefield.length;
int d1 = _minefield[0].length;
for (int i0 = 0;i0 < d0;i0++) {
for (int i1 = 0;i1 < d1;i1++) {
_minefield[i0][i1] = "";
}
}
}
;
_currentplayer = "";
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_progname = "";
_progname = "Mine Sweeper";
_progversion = "";
_progversion = "V 0.9b";
_progauthor = "";
_progauthor = "Example Apps, Inc.";
_progdate = "";
_progdate = "may 2011";
_themes = new anywheresoftware.b4a.objects.collections.Map();
_currenttheme = 0;
_adloaded = false;
_adsenabled = false;
// All ten digit slots get a wrapper now, so _load_chrome_nums can fill them later.
_chromenums = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (10)];
{
int d0 = _chromenums.length;
for (int i0 = 0;i0 < d0;i0++) {
_chromenums[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_chromecolon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_firstplay = false;
_width = 0;
_offsetx = 0;
_offsety = 0;
_firstclick = false;
_w = 0;
_h = 0;
_currentlevel = 0;
_ystart = 0;
_pausetime = "";
_storage = false;
// theme images, keyed by theme number + role
_themes.Initialize();
_themes.Put((Object)("0button"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lightblock.png").getObject()));
_themes.Put((Object)("0clear"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lightclear.png").getObject()));
_themes.Put((Object)("0power"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lightsmile.png").getObject()));
_themes.Put((Object)("0lose"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lightlost.png").getObject()));
_themes.Put((Object)("0marked"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lightflag.png").getObject()));
_themes.Put((Object)("1button"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"greenglass.jpg").getObject()));
_themes.Put((Object)("1clear"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"greenglassclear.jpg").getObject()));
_themes.Put((Object)("1power"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"greenpower.jpg").getObject()));
_themes.Put((Object)("1lose"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"greenpower.jpg").getObject()));
_themes.Put((Object)("1marked"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"flag114.png").getObject()));
_themes.Put((Object)("2button"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"orangeglass.jpg").getObject()));
_themes.Put((Object)("2clear"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"orangeclear.jpg").getObject()));
_themes.Put((Object)("2power"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"orangepower.png").getObject()));
_themes.Put((Object)("2lose"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"orangepower.png").getObject()));
_themes.Put((Object)("2marked"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"flag114.png").getObject()));
_themes.Put((Object)("3button"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blueglass.png").getObject()));
_themes.Put((Object)("3clear"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blueglassclear.png").getObject()));
_themes.Put((Object)("3power"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bluepower.jpg").getObject()));
_themes.Put((Object)("3lose"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bluepower.jpg").getObject()));
_themes.Put((Object)("3marked"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"flag114.png").getObject()));
_themes.Put((Object)("4button"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"greybutton.jpg").getObject()));
_themes.Put((Object)("4clear"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"greyclear.jpg").getObject()));
_themes.Put((Object)("4power"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"smiley.jpg").getObject()));
_themes.Put((Object)("4lose"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"greypowerlost.jpg").getObject()));
_themes.Put((Object)("4marked"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"flag114.png").getObject()));
_themes.Put((Object)("5button"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"redwhitebutton.png").getObject()));
_themes.Put((Object)("5clear"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"redwhiteclear.png").getObject()));
_themes.Put((Object)("5power"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"redwhitesmiley.png").getObject()));
_themes.Put((Object)("5lose"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"redwhitelose.png").getObject()));
_themes.Put((Object)("5marked"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"redwhitemarked.png").getObject()));
_themes.Put((Object)("6button"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blackglass.png").getObject()));
_themes.Put((Object)("6clear"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blackbg.png").getObject()));
_themes.Put((Object)("6power"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blackpower.png").getObject()));
_themes.Put((Object)("6lose"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blackpower.png").getObject()));
_themes.Put((Object)("6marked"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"flag114.png").getObject()));
_themes.Put((Object)("7button"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"redglass.png").getObject()));
_themes.Put((Object)("7clear"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"redbg.png").getObject()));
_themes.Put((Object)("7power"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"redpower.png").getObject()));
_themes.Put((Object)("7lose"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"redpower.png").getObject()));
_themes.Put((Object)("7marked"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"flag114.png").getObject()));
_themes.Put((Object)("8button"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"purpleglass.png").getObject()));
_themes.Put((Object)("8clear"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"purplebg.png").getObject()));
_themes.Put((Object)("8power"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"purplepower.png").getObject()));
_themes.Put((Object)("8lose"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"purplepower.png").getObject()));
_themes.Put((Object)("8marked"),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"flag114.png").getObject()));
_azinterstitialloaded = false;
return "";
}
public static String  _quit_click() throws Exception{
// _check_plays may show its modal rating prompt before the app exits.
_check_plays();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _rateapp() throws Exception{
String _packagename = "";
String _marketdir = "";
mostCurrent._market = new anywheresoftware.b4a.objects.IntentWrapper();
// The package id depends on the marketplace. The address format also changes, and with neither
// marketplace value it stays empty.
if ((_marketplace).equals("Amazon")) { 
_packagename = "raldadex.minesweeperplus";
 }else {
_packagename = "raldadex.minesweeperpro";
 };
switch (BA.switchObjectToInt(_marketplace,"Amazon","Google")) {
case 0: {
_marketdir = "amzn://apps/android?p="+_packagename;
 break; }
case 1: {
_marketdir = "market://details?id="+_packagename;
 break; }
}
;
mostCurrent._market.Initialize(mostCurrent._market.ACTION_VIEW,_marketdir);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._market.getObject()));
return "";
}
/**
 * Rebuilds the board views after the activity is recreated, using the static game state. It
 * matches _setup_field except that it keeps _buttonstext, _minefield and the timer, and redraws
 * every square that was touched through _set_colors.
 */
public static String  _re_create() throws Exception{
raldadex.minesweeperpro.main._indices _point = null;
int _x = 0;
int _y = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ButtonWrapper _b1 = null;
_init_minefield(mostCurrent._p1);
// The offsets are recomputed from the current _w, _h and the static _width, just as _setup_field
// does.
_offsetx = (int) ((_w-_width*_rows-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))*_rows)/(double)2);
_offsety = (int) ((_h-_width*_rows-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))*_rows)/(double)2+50);
{
final int step4 = 1;
final int limit4 = (int) (_rows-1);
for (_x = (int) (0); (step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4); _x += step4) {
{
final int step5 = 1;
final int limit5 = (int) (_cols-1);
for (_y = (int) (0); (step5 > 0 && _y <= limit5) || (step5 < 0 && _y >= limit5); _y += step5) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.SetBackgroundImageNew((android.graphics.Bitmap)(_themes.Get((Object)(BA.NumberToString(_currenttheme)+"clear"))));
_b1.Initialize(mostCurrent.activityBA,"button");
_b1.setTextSize((float) (-1));
_point = new raldadex.minesweeperpro.main._indices();
_point.Initialize();
_point.x = _x;
_point.y = _y;
_b1.setTag((Object)(_point));
_b1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._minefieldscroll.getPanel().AddView((android.view.View)(_p.getObject()),(int) (_width*_x),(int) (_width*_y),_width,_width);
mostCurrent._minefieldscroll.getPanel().AddView((android.view.View)(_b1.getObject()),(int) (_width*_x),(int) (_width*_y),_width,_width);
_b1.SetBackgroundImageNew((android.graphics.Bitmap)(_themes.Get((Object)(BA.NumberToString(_currenttheme)+"button"))));
mostCurrent._backgrounds[_x][_y] = _p;
mostCurrent._buttons[_x][_y] = _b1;
// restore squares that were already revealed or flagged
if ((_buttonstext[_x][_y]).equals("") == false) { 
_set_colors(_x,_y);
 };
 }
};
 }
};
return "";
}
/**
 * Counts one more game in the "timesplayed" setting that _check_plays reads, and saves it right
 * away.
 */
public static String  _record_play() throws Exception{
int _num = 0;
_num = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"timesplayed","0"))+1);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"timesplayed",BA.NumberToString(_num));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * Ends a game by disabling every square and drawing the whole field. Correct flags stay, wrong
 * flags are replaced by the square's true value, and every other non-mine square gets its value in
 * _buttonstext. Unflagged mines are drawn with the mine image.
 */
public static String  _reveal_field() throws Exception{
int _x = 0;
int _y = 0;
{
final int step2 = 1;
final int limit2 = (int) (_rows-1);
for (_x = (int) (0); (step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2); _x += step2) {
{
final int step3 = 1;
final int limit3 = (int) (_cols-1);
for (_y = (int) (0); (step3 > 0 && _y <= limit3) || (step3 < 0 && _y >= limit3); _y += step3) {
mostCurrent._buttons[_x][_y].setEnabled(anywheresoftware.b4a.keywords.Common.False);
// correctly flagged mines keep their flag
if ((_buttonstext[_x][_y]).equals("M") && ((_buttonstext[_x][_y]).equals("M") && (_minefield[_x][_y]).equals("*"))) { 
 }else {
// A wrong flag is cleared before _set_colors, so that sub draws the real contents instead of the
// flag.
if ((_buttonstext[_x][_y]).equals("M") && (_minefield[_x][_y]).equals("*") == false) { 
_buttonstext[_x][_y] = _minefield[_x][_y];};
_set_colors(_x,_y);
 };
if ((_minefield[_x][_y]).equals("*") == false && (_buttonstext[_x][_y]).equals("M") == false) { 
_buttonstext[_x][_y] = _minefield[_x][_y];};
 }
};
 }
};
return "";
}
/**
 * Draws one square from _minefield and _buttonstext: the clear background, a number or mine image
 * for the square's value, and the flag images if it is flagged. Blank squares get no image. A
 * flagged button stays enabled so it can be unflagged; every other drawn square is disabled.
 */
public static String  _set_colors(int _xx,int _yy) throws Exception{
mostCurrent._buttons[_xx][_yy].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._buttons[_xx][_yy].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._backgrounds[_xx][_yy].SetBackgroundImageNew((android.graphics.Bitmap)(_themes.Get((Object)(BA.NumberToString(_currenttheme)+"clear"))));
if ((_buttonstext[_xx][_yy]).equals("M") == false) { 
mostCurrent._buttons[_xx][_yy].setEnabled(anywheresoftware.b4a.keywords.Common.False);};
switch (BA.switchObjectToInt(_minefield[_xx][_yy],"1","2","3","4","5","6","7","8","*")) {
case 0: {
mostCurrent._buttons[_xx][_yy].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.png").getObject()));
 break; }
case 1: {
mostCurrent._buttons[_xx][_yy].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2.png").getObject()));
 break; }
case 2: {
mostCurrent._buttons[_xx][_yy].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3.png").getObject()));
 break; }
case 3: {
mostCurrent._buttons[_xx][_yy].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4.png").getObject()));
 break; }
case 4: {
mostCurrent._buttons[_xx][_yy].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5.png").getObject()));
 break; }
case 5: {
mostCurrent._buttons[_xx][_yy].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.png").getObject()));
 break; }
case 6: {
mostCurrent._buttons[_xx][_yy].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"7.png").getObject()));
 break; }
case 7: {
mostCurrent._buttons[_xx][_yy].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"8.png").getObject()));
 break; }
case 8: {
mostCurrent._buttons[_xx][_yy].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"minered114.png").getObject()));
 break; }
}
;
if ((_buttonstext[_xx][_yy]).equals("M")) { 
mostCurrent._buttons[_xx][_yy].SetBackgroundImageNew((android.graphics.Bitmap)(_themes.Get((Object)(BA.NumberToString(_currenttheme)+"marked"))));
mostCurrent._backgrounds[_xx][_yy].SetBackgroundImageNew((android.graphics.Bitmap)(_themes.Get((Object)(BA.NumberToString(_currenttheme)+"button"))));
 };
return "";
}
public static String  _set_grid_size(int _num) throws Exception{
// rows is the chosen width; cols follows from the square count of the level
_rows = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"widthsp")));
// Examples: 6 wide at Beginner gives Round(72/6) = 12 columns and 10 mines; 8 wide at Intermediate
// gives Round(198/8) = 25 columns and 25 mines; 8 wide at Expert gives 75 columns and 100 mines.
switch (BA.switchObjectToInt(_currentlevel,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
_cols = (int) (anywheresoftware.b4a.keywords.Common.Round(72/(double)_rows));
_totalmines = (int) (10);
 break; }
case 1: {
_cols = (int) (anywheresoftware.b4a.keywords.Common.Round(198/(double)_rows));
_totalmines = (int) (25);
 break; }
case 2: {
_cols = (int) (anywheresoftware.b4a.keywords.Common.Round(300/(double)_rows));
_totalmines = (int) (50);
 break; }
case 3: {
_cols = (int) (anywheresoftware.b4a.keywords.Common.Round(600/(double)_rows));
_totalmines = (int) (100);
 break; }
}
;
return "";
}
/**
 * Turns the saved theme label into a theme number; "Random" draws Rnd(0, 9), which gives 0 to 8. A
 * label that matches none of the cases leaves the previous theme. The face button gets the chosen
 * theme's image.
 */
public static String  _set_theme() throws Exception{
switch (BA.switchObjectToInt(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"theme","Random"),"Random","Light","Green Glass","Orange Glass","Blue Glass","Classic","Red & White","Black Glass","Red Glass","Purple Glass")) {
case 0: {
_currenttheme = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9));
 break; }
case 1: {
_currenttheme = (int) (0);
 break; }
case 2: {
_currenttheme = (int) (1);
 break; }
case 3: {
_currenttheme = (int) (2);
 break; }
case 4: {
_currenttheme = (int) (3);
 break; }
case 5: {
_currenttheme = (int) (4);
 break; }
case 6: {
_currenttheme = (int) (5);
 break; }
case 7: {
_currenttheme = (int) (6);
 break; }
case 8: {
_currenttheme = (int) (7);
 break; }
case 9: {
_currenttheme = (int) (8);
 break; }
}
;
mostCurrent._button1.SetBackgroundImageNew((android.graphics.Bitmap)(_themes.Get((Object)(BA.NumberToString(_currenttheme)+"power"))));
return "";
}
/**
 * Builds the Settings tab (sound toggle and spinners for width, theme and mark mode) and selects
 * each control from the saved settings. On the first run it saves a default width based on the
 * screen size and turns sound on. It ends by setting _storage, so later toggle changes are saved.
 */
public static String  _settings_tab_setup() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
String _theme = "";
String _sounds = "";
String _width = "";
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._soundlabel.Initialize(mostCurrent.activityBA,"soundlabel");
mostCurrent._soundlabel.setText(BA.ObjectToCharSequence("Sound"));
mostCurrent._soundlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._soundlabel.setTextSize((float) (20));
mostCurrent._p2.AddView((android.view.View)(mostCurrent._soundlabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._soundtoggle.Initialize(mostCurrent.activityBA,"soundtoggle");
mostCurrent._p2.AddView((android.view.View)(mostCurrent._soundtoggle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (105)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._widthsp.Initialize(mostCurrent.activityBA,"widthsp");
mostCurrent._p2.AddView((android.view.View)(mostCurrent._widthsp.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (105)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._widthsp.Add("6 buttons wide");
mostCurrent._widthsp.Add("8 buttons wide");
// The 10 and 12 wide options are offered only when the screen is wider than 500 px.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>500) { 
mostCurrent._widthsp.Add("10 buttons wide");
mostCurrent._widthsp.Add("12 buttons wide");
 };
_l.Initialize(mostCurrent.activityBA,"l");
_l.setText(BA.ObjectToCharSequence("Width"));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_l.setTextSize((float) (20));
mostCurrent._p2.AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._themesp.Initialize(mostCurrent.activityBA,"themesp");
mostCurrent._themesp.Add("Random");
mostCurrent._themesp.Add("Green Glass");
mostCurrent._themesp.Add("Orange Glass");
mostCurrent._themesp.Add("Blue Glass");
mostCurrent._themesp.Add("Classic");
mostCurrent._themesp.Add("Red & White");
mostCurrent._themesp.Add("Black Glass");
mostCurrent._themesp.Add("Red Glass");
mostCurrent._themesp.Add("Purple Glass");
mostCurrent._themesp.Add("Light");
mostCurrent._p2.AddView((android.view.View)(mostCurrent._themesp.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (105)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_l2.Initialize(mostCurrent.activityBA,"l2");
_l2.setText(BA.ObjectToCharSequence("Theme"));
_l2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_l2.setTextSize((float) (20));
mostCurrent._p2.AddView((android.view.View)(_l2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_l3.Initialize(mostCurrent.activityBA,"");
_l3.setText(BA.ObjectToCharSequence("Mark Mine"));
_l3.setTextSize((float) (20));
_l3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._p2.AddView((android.view.View)(_l3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (210)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._marksp.Initialize(mostCurrent.activityBA,"marksp");
mostCurrent._marksp.Add("Long press");
mostCurrent._marksp.Add("Tap");
mostCurrent._p2.AddView((android.view.View)(mostCurrent._marksp.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (105)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (210)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_theme = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"theme","Random");
if ((_theme).equals("Random") == false) { 
// The stored label must match a spinner item exactly for IndexOf to find it; "Random" is the first
// item and already selected.
mostCurrent._themesp.setSelectedIndex(mostCurrent._themesp.IndexOf(_theme));};
// first run: default width depends on the screen size
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)<500) { 
if ((mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"widthsp")).equals("")) { 
_width = BA.NumberToString(6);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"widthsp",_width);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"sounds",BA.NumberToString(1));
 };
 }else {
if ((mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"widthsp")).equals("")) { 
_width = BA.NumberToString(8);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"widthsp",_width);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"sounds",BA.NumberToString(1));
 };
 };
_sounds = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"sounds",BA.NumberToString(1));
_width = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"widthsp");
// The saved width, such as "8", is matched against the item text "8 buttons wide".
if ((double)(Double.parseDouble(_width))>-1) { 
mostCurrent._widthsp.setSelectedIndex(mostCurrent._widthsp.IndexOf(_width+" buttons wide"));};
// Any stored sound value other than "1" turns sound off; a missing value defaults to on.
if (_sounds != null && (_sounds).equals(BA.NumberToString(1)) == false) { 
mostCurrent._soundtoggle.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._soundtoggle.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
_storage = anywheresoftware.b4a.keywords.Common.True;
// The mark mode stored as "0" or "1" is used directly as the spinner index.
mostCurrent._marksp.setSelectedIndex((int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"mark",BA.NumberToString(0)))));
return "";
}
/**
 * Deals a new game. It counts the play, picks the theme and digit images, stops the old timer,
 * sizes the grid for the level, and builds one panel and button per square with empty
 * _buttonstext. Mines are not placed here; that waits for the first tap through _firstclick.
 */
public static String  _setup_field() throws Exception{
raldadex.minesweeperpro.main._indices _point = null;
int _x = 0;
int _y = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ButtonWrapper _b1 = null;
_showingfield = anywheresoftware.b4a.keywords.Common.False;
_record_play();
_set_theme();
_load_chrome_nums();
if (mostCurrent._timeplayed.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.Log("stopping timer");
mostCurrent._timeplayed.Stop();
mostCurrent._timeplayed.setText(BA.ObjectToCharSequence(""));
 };
_set_grid_size(_currentlevel);
// Example: _w 475 and 6 wide at density 1 give (475 - 12) / 6 = 77 px per square.
_width = (int) ((_w-_rows*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))/(double)_rows);
_firstclick = anywheresoftware.b4a.keywords.Common.True;
_markedcorrect = (int) (0);
_markedincorrect = (int) (0);
_elapsedrealtime = (long) (0);
// With those numbers, _offsetx is (475 - 462 - 12) / 2 = 0.5, which truncates to 0.
_offsetx = (int) ((_w-_width*_rows-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))*_rows)/(double)2);
_offsety = (int) ((_h-_width*_rows-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))*_rows)/(double)2+50);
_init_minefield(mostCurrent._p1);
{
final int step3 = 1;
final int limit3 = (int) (_rows-1);
for (_x = (int) (0); (step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3); _x += step3) {
{
final int step4 = 1;
final int limit4 = (int) (_cols-1);
for (_y = (int) (0); (step4 > 0 && _y <= limit4) || (step4 < 0 && _y >= limit4); _y += step4) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.SetBackgroundImageNew((android.graphics.Bitmap)(_themes.Get((Object)(BA.NumberToString(_currenttheme)+"clear"))));
_b1.Initialize(mostCurrent.activityBA,"button");
_b1.setTextSize((float) (-1));
_point = new raldadex.minesweeperpro.main._indices();
_point.Initialize();
_point.x = _x;
_point.y = _y;
_b1.setTag((Object)(_point));
_b1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._minefieldscroll.getPanel().AddView((android.view.View)(_p.getObject()),(int) (_width*_x),(int) (_width*_y),_width,_width);
mostCurrent._minefieldscroll.getPanel().AddView((android.view.View)(_b1.getObject()),(int) (_width*_x),(int) (_width*_y),_width,_width);
_b1.SetBackgroundImageNew((android.graphics.Bitmap)(_themes.Get((Object)(BA.NumberToString(_currenttheme)+"button"))));
mostCurrent._backgrounds[_x][_y] = _p;
mostCurrent._buttons[_x][_y] = _b1;
// Every square in the new grid starts untouched, which the flood fill and _re_create rely on.
_buttonstext[_x][_y] = "";
 }
};
 }
};
return "";
}
public static String  _soundtoggle_checkedchange(boolean _checked) throws Exception{
// Setting the checked state during _settings_tab_setup fires this event before _storage is true,
// so the value is not written then. savesettings runs either way.
if (_storage) { 
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"sounds",BA.NumberToString(1));
 }else {
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"sounds",BA.NumberToString(0));
 };
 };
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * Reveals a blank square and spreads to its up to eight neighbours. Blank neighbours recurse, and
 * number neighbours are only shown. A square is marked in _buttonstext before the recursion, so
 * the fill visits each square once. A wrong flag on the starting square is first taken off the
 * counter.
 */
public static String  _spaces(int _x,int _y) throws Exception{
int _xx = 0;
int _yy = 0;
if ((_buttonstext[_x][_y]).equals("M") && (_minefield[_x][_y]).equals("*") == false) { 
mostCurrent._minemarkedcount.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._minemarkedcount.getText())+1)));
_update_marked();
_markedincorrect = (int) (_markedincorrect-1);
mostCurrent._backgrounds[_x][_y].SetBackgroundImageNew((android.graphics.Bitmap)(_themes.Get((Object)(BA.NumberToString(_currenttheme)+"clear"))));
 };
_buttonstext[_x][_y] = _minefield[_x][_y];
_set_colors(_x,_y);
// reveal the neighbours, recursing into further blank squares
{
final int step5 = 1;
final int limit5 = (int) (_x+1);
for (_xx = (int) (_x-1); (step5 > 0 && _xx <= limit5) || (step5 < 0 && _xx >= limit5); _xx += step5) {
{
final int step6 = 1;
final int limit6 = (int) (_y+1);
for (_yy = (int) (_y-1); (step6 > 0 && _yy <= limit6) || (step6 < 0 && _yy >= limit6); _yy += step6) {
// Neighbours outside 0 to _rows-1 and 0 to _cols-1 are skipped, so edge and corner squares check
// fewer neighbours.
if (_yy<_cols && _yy>-1 && _xx<_rows && _xx>-1) { 
if ((_minefield[_xx][_yy]).equals(" ") && (_buttonstext[_xx][_yy]).equals("")) { 
_buttonstext[_xx][_yy] = _minefield[_xx][_yy];
_set_colors(_xx,_yy);
_spaces(_xx,_yy);
 };
// Only squares with an empty _buttonstext are touched, so flagged squares keep their flags during
// the fill.
if ((_minefield[_xx][_yy]).equals(" ") == false && (_buttonstext[_xx][_yy]).equals("")) { 
_buttonstext[_xx][_yy] = _minefield[_xx][_yy];
_set_colors(_xx,_yy);
 };
 };
 }
};
 }
};
return "";
}
/**
 * Builds the Scores tab controls again on every tab change: the global web view and the Local,
 * Global, Rate App and More Apps buttons. When the Scores tab (index 2) is shown, it loads the
 * global page for the current level. Errors are logged and ignored.
 */
public static String  _tabhost1_tabchanged() throws Exception{
try {
if (mostCurrent._topscoresglobal.IsInitialized()) { 
mostCurrent._topscoresglobal.RemoveView();};
mostCurrent._topscoresglobal.Initialize(mostCurrent.activityBA,"tsglobal");
mostCurrent._p3.AddView((android.view.View)(mostCurrent._topscoresglobal.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),(int) (-1),(int) (_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180))));
mostCurrent._local.Initialize(mostCurrent.activityBA,"Local");
mostCurrent._local.setText(BA.ObjectToCharSequence("Local"));
mostCurrent._p3.AddView((android.view.View)(mostCurrent._local.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._global.Initialize(mostCurrent.activityBA,"Global");
mostCurrent._global.setText(BA.ObjectToCharSequence("Global"));
mostCurrent._p3.AddView((android.view.View)(mostCurrent._global.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._plus.Initialize(mostCurrent.activityBA,"plus");
mostCurrent._plus.setText(BA.ObjectToCharSequence("Rate App"));
mostCurrent._p3.AddView((android.view.View)(mostCurrent._plus.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._more.Initialize(mostCurrent.activityBA,"more");
mostCurrent._more.setText(BA.ObjectToCharSequence("More Apps"));
mostCurrent._p3.AddView((android.view.View)(mostCurrent._more.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (210)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
// The global view sits in front of the local list until Local hides it.
mostCurrent._topscoresglobal.BringToFront();
if (mostCurrent._tabhost1.getCurrentTab()==2) { 
switch (BA.switchObjectToInt(_currentlevel,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._topscoresglobal.LoadUrl("http://scores.example/minesweeper/minetopbeg.php");
 break; }
case 1: {
mostCurrent._topscoresglobal.LoadUrl("http://scores.example/minesweeper/minetopint.php");
 break; }
case 2: {
mostCurrent._topscoresglobal.LoadUrl("http://scores.example/minesweeper/minetopadv.php");
 break; }
case 3: {
mostCurrent._topscoresglobal.LoadUrl("http://scores.example/minesweeper/minetopexp.php");
 break; }
}
;
 };
 } 
catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _themesp_itemclick(int _position,Object _value) throws Exception{
String _theme = "";
// The spinner label itself is stored, and _set_theme maps it back to a number when the new field
// is dealt.
_theme = BA.ObjectToString(_value);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"theme",_theme);
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_setup_field();
return "";
}
public static String  _timer_start(int _x,int _y) throws Exception{
// the field is laid out on the first click so that square is never a mine
if (_firstclick) { 
_add_minefield(_totalmines,_x,_y);
_add_counts();
_firstclick = anywheresoftware.b4a.keywords.Common.False;
// Any older chronometer is stopped before a new one replaces it, so only one raises tick events.
if (mostCurrent._timeplayed.IsInitialized()) { 
mostCurrent._timeplayed.Stop();};
mostCurrent._timeplayed.Initialize(mostCurrent.activityBA,"Chrono");
mostCurrent._timeplayed.setTextSize((float) (15));
mostCurrent._p1.AddView((android.view.View)(mostCurrent._timeplayed.getObject()),(int) (5),(int) (10),(int) (100),(int) (55));
mostCurrent._timeplayed.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
// Text and background are transparent because the time is shown through the digit images fed by
// chrono_tick.
mostCurrent._timeplayed.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._timeplayed.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_timeenabled = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._timeplayed.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._timeplayed.Start();
 };
return "";
}
/**
 * Asks for a player name after a win, stores the time in the local table, and can send it to the
 * remote scores service. Saved names are offered in a list; "Add New Player Name", or having no
 * saved names, opens a text input. "Cancel", an empty name and the add-entry label store nothing.
 * _settingname is set during this, so a recreation asks again.
 */
public static String  _top_score() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
String _did = "";
anywheresoftware.b4a.objects.collections.List _playerlist = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _x = 0;
String _r = "";
String _done = "";
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
mostCurrent._player = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._seconds = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._level = new anywheresoftware.b4a.objects.LabelWrapper();
_playerlist = new anywheresoftware.b4a.objects.collections.List();
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_settingname = anywheresoftware.b4a.keywords.Common.True;
// The whole flow is skipped, with a message, when external storage is not writable.
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
_playerlist.Initialize();
_playerlist.Add((Object)("Add New Player Name"));
_playerlist.Add((Object)("Cancel"));
_c.setObject(mostCurrent._sql1.ExecQuery("SELECT DISTINCT NAME FROM TOPSCORES ORDER BY NAME"));
{
final int step12 = 1;
final int limit12 = (int) (_c.getRowCount()-1);
for (_x = (int) (0); (step12 > 0 && _x <= limit12) || (step12 < 0 && _x >= limit12); _x += step12) {
_c.setPosition(_x);
_playerlist.Add((Object)(_c.GetString("NAME")));
 }
};
_c.Close();
// After the loop, _x equals the number of distinct saved names, so a value of 0 means no list is
// shown.
if (_x>0) { 
_r = BA.NumberToString(anywheresoftware.b4a.keywords.Common.InputList(_playerlist,BA.ObjectToCharSequence("Top Score Player Name"),(int) (0),mostCurrent.activityBA));
try {
_playername = BA.ObjectToString(_playerlist.Get((int) (Double.parseDouble(_r))));
 } 
catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
 };
if ((_playername).equals("Add New Player Name") || _x==0) { 
_id.setHint("Player Name");
_done = BA.NumberToString(_id.Show("Enter your name for the top scores list.","Save scores?","OK","","No Thanks",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)));
if ((_done).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
_playername = _id.getInput();};
 };
if ((_playername).equals("") == false && (_playername).equals("Cancel") == false && (_playername).equals("Add New Player Name") == false) { 
mostCurrent._player.Initialize(mostCurrent.activityBA,"Player");
mostCurrent._seconds.Initialize(mostCurrent.activityBA,"seconds");
mostCurrent._level.Initialize(mostCurrent.activityBA,"Level");
mostCurrent._player.setText(BA.ObjectToCharSequence(_playername));
// The stored time is the chronometer text at the moment of the win.
mostCurrent._seconds.setText(BA.ObjectToCharSequence(mostCurrent._timeplayed.getText()));
switch (BA.switchObjectToInt(_currentlevel,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._level.setText(BA.ObjectToCharSequence("Beginner"));
 break; }
case 1: {
mostCurrent._level.setText(BA.ObjectToCharSequence("Intermediate"));
 break; }
case 2: {
mostCurrent._level.setText(BA.ObjectToCharSequence("Advanced"));
 break; }
case 3: {
mostCurrent._level.setText(BA.ObjectToCharSequence("Expert"));
 break; }
}
;
// The parameterised insert stores the name, time and level as the player typed or as the game set
// them.
mostCurrent._sql1.ExecNonQuery2("INSERT INTO TOPSCORES VALUES(?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._player.getText()),(Object)(mostCurrent._seconds.getText()),(Object)(mostCurrent._level.getText())}));
_did = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Submit to global top scores list?"),BA.ObjectToCharSequence("Submit scores?"),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA));
if ((_did).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
// values go into a SQL string literal, so single quotes are doubled
_executeremotequery("INSERT INTO minesweeper (game,level,player,score,version) VALUES ('MINESWEEPER', '"+mostCurrent._level.getText().replace("'", "''")+"', '"+mostCurrent._player.getText().replace("'", "''")+"', '"+mostCurrent._seconds.getText().replace("'", "''")+"', '7')",(int) (4));
 };
};
_settingname = anywheresoftware.b4a.keywords.Common.False;
// The local list is rebuilt, so the new score shows on the Scores tab.
_load_top_scores();
}else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Cannot write on storage card."),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
return "";
}
/**
 * Adds a section title row and a column header row at _ystart, then moves _ystart down by 70 px
 * for the section's rows.
 */
public static String  _top_score_header(String _elabel) throws Exception{
mostCurrent._levellabel.Initialize(mostCurrent.activityBA,"LevelLabel");
mostCurrent._rank.Initialize(mostCurrent.activityBA,"Rank");
mostCurrent._player.Initialize(mostCurrent.activityBA,"Player");
mostCurrent._seconds.Initialize(mostCurrent.activityBA,"seconds");
mostCurrent._level.Initialize(mostCurrent.activityBA,"Level");
mostCurrent._rank.setText(BA.ObjectToCharSequence("Rank"));
mostCurrent._levellabel.setText(BA.ObjectToCharSequence(_elabel));
mostCurrent._player.setText(BA.ObjectToCharSequence("Player"));
mostCurrent._seconds.setText(BA.ObjectToCharSequence("Time"));
mostCurrent._level.setText(BA.ObjectToCharSequence("Level"));
mostCurrent._rank.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._rank.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._player.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._player.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._seconds.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._seconds.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._level.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._level.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._levellabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._levellabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._topscores.getPanel().Initialize(mostCurrent.activityBA,"topscorepanel");
mostCurrent._topscores.getPanel().AddView((android.view.View)(mostCurrent._levellabel.getObject()),(int) (0),_ystart,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (35));
mostCurrent._topscores.getPanel().AddView((android.view.View)(mostCurrent._rank.getObject()),(int) (0),_ystart+35,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (35));
mostCurrent._topscores.getPanel().AddView((android.view.View)(mostCurrent._player.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (_ystart+35),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (35));
mostCurrent._topscores.getPanel().AddView((android.view.View)(mostCurrent._seconds.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) (_ystart+35),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (35));
mostCurrent._topscores.getPanel().AddView((android.view.View)(mostCurrent._level.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA),(int) (_ystart+35),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),(int) (35));
_ystart = (int) (_ystart+35+35);
return "";
}
public static boolean  _tsglobal_overrideurl(String _url) throws Exception{
// Returning False lets every link load inside the global scores view.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _update_marked() throws Exception{
String _c = "";
// show the mine counter as three digit images
if (mostCurrent._minemarkedcount.getText().length()==1) { 
mostCurrent._mdigit0.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (0)].getObject()));
mostCurrent._mdigit1.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (0)].getObject()));
_c = BA.ObjectToString(mostCurrent._minemarkedcount.getText().charAt((int) (0)));
mostCurrent._mdigit2.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (Double.parseDouble(_c))].getObject()));
 };
if (mostCurrent._minemarkedcount.getText().length()==2) { 
mostCurrent._mdigit0.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (0)].getObject()));
_c = BA.ObjectToString(mostCurrent._minemarkedcount.getText().charAt((int) (0)));
mostCurrent._mdigit1.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (Double.parseDouble(_c))].getObject()));
_c = BA.ObjectToString(mostCurrent._minemarkedcount.getText().charAt((int) (1)));
mostCurrent._mdigit2.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (Double.parseDouble(_c))].getObject()));
 };
if (mostCurrent._minemarkedcount.getText().length()==3) { 
_c = BA.ObjectToString(mostCurrent._minemarkedcount.getText().charAt((int) (0)));
mostCurrent._mdigit0.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (Double.parseDouble(_c))].getObject()));
_c = BA.ObjectToString(mostCurrent._minemarkedcount.getText().charAt((int) (1)));
mostCurrent._mdigit1.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (Double.parseDouble(_c))].getObject()));
_c = BA.ObjectToString(mostCurrent._minemarkedcount.getText().charAt((int) (2)));
mostCurrent._mdigit2.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (Double.parseDouble(_c))].getObject()));
 };
return "";
}
public static String  _update_time(String _tt) throws Exception{
int _x = 0;
String _c = "";
// Only the last five characters are used. Example: "1:02:03" becomes "02:03".
if (_tt.length()>5) { 
_tt = _tt.substring((int) (_tt.length()-5));};
// map each digit of "m:ss" or "mm:ss" onto the digit images
{
final int step3 = 1;
final int limit3 = (int) (_tt.length()-1);
for (_x = (int) (0); (step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3); _x += step3) {
try {
_c = BA.ObjectToString(_tt.charAt(_x));
// For "m:ss" (length 4), positions 0, 2 and 3 go to digits 2 to 4 and digit 1 keeps its image. For
// "mm:ss", positions 0, 1, 3 and 4 go to digits 1 to 4. The colon is always skipped.
if (_tt.length()==4) { 
if (_x==1 || (_c).equals(":")) { 
 }else {
switch (BA.switchObjectToInt(_x,(int) (0),(int) (2),(int) (3))) {
case 0: {
mostCurrent._digit2.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (Double.parseDouble(_c))].getObject()));
 break; }
case 1: {
mostCurrent._digit3.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (Double.parseDouble(_c))].getObject()));
 break; }
case 2: {
mostCurrent._digit4.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (Double.parseDouble(_c))].getObject()));
 break; }
}
;
 };
 }else {
if (_x==2 || (_c).equals(":")) { 
 }else {
switch (BA.switchObjectToInt(_x,(int) (0),(int) (1),(int) (3),(int) (4))) {
case 0: {
mostCurrent._digit1.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (Double.parseDouble(_c))].getObject()));
 break; }
case 1: {
mostCurrent._digit2.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (Double.parseDouble(_c))].getObject()));
 break; }
case 2: {
mostCurrent._digit3.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (Double.parseDouble(_c))].getObject()));
 break; }
case 3: {
mostCurrent._digit4.SetBackgroundImageNew((android.graphics.Bitmap)(_chromenums[(int) (Double.parseDouble(_c))].getObject()));
 break; }
}
;
};
 };
 } 
catch (Exception e) {
			// A non-digit character makes parseDouble throw; it is logged and the loop goes on
			// with the next character.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
 }
};
return "";
}
public static String  _upgrade_click() throws Exception{
String _marketdir = "";
anywheresoftware.b4a.keywords.Common.Log("Upgrade");
mostCurrent._market = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the store page for the app through a VIEW intent; with neither marketplace value the
// address stays empty.
switch (BA.switchObjectToInt(_marketplace,"Amazon","Google")) {
case 0: {
_marketdir = "amzn://apps/android?p=raldadex.minesweeperplus";
 break; }
case 1: {
_marketdir = "market://details?id=raldadex.minesweeperpro";
 break; }
}
;
mostCurrent._market.Initialize(mostCurrent._market.ACTION_VIEW,_marketdir);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._market.getObject()));
return "";
}
public static String  _widthsp_itemclick(int _position,Object _value) throws Exception{
String _width = "";
_width = BA.ObjectToString(_value);
// the item text starts with the number of buttons, e.g. "6 buttons wide"
_width = _width.substring((int) (0),(int) (2)).trim();
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"widthsp",_width);
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_setup_field();
return "";
}
/**
 * Finishes a won game by revealing the field and stopping the chronometer display, then asks about
 * another game. The score is offered through _top_score whatever the answer, before "Yes" deals a
 * new field or "No" exits. "Show field" leaves the revealed board.
 */
public static String  _win() throws Exception{
String _r = "";
_reveal_field();
mostCurrent._timeplayed.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_r = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Excellent work! Do you wish to play another game?"),BA.ObjectToCharSequence("You won!"),"Yes","Show field","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"smiley.png").getObject()),mostCurrent.activityBA));
_top_score();
if ((_r).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
_setup_field();}
else {
if ((_r).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();};
 };
return "";
}
}
