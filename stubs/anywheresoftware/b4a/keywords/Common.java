// Stand-in written for this project: the B4A keywords (constants, files, bitmaps, sizes, dialogs,
// intents) that the app calls, over the real Android classes. Not the original library.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Properties;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static float Density = 1;
	private static final Random random = new Random();

	public static class Colors {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Transparent = 0, Red = 0xFFFF0000,
				Green = 0xFF00FF00, Yellow = 0xFFFFFF00, LightGray = 0xFFCCCCCC, DarkGray = 0xFF444444;
	}

	public static class Gravity {
		public static final int LEFT = android.view.Gravity.LEFT, RIGHT = android.view.Gravity.RIGHT,
				CENTER = android.view.Gravity.CENTER;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static class DialogResponse {
		public static final int POSITIVE = -1, NEGATIVE = -2, CANCEL = -3;
	}

	/** Files: "AssetsDir" stands for the app's assets, any other folder is a real one. */
	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static boolean getExternalWritable() {
			return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
		}

		/**
		 * An asset is looked up here as a file in a real folder named AssetsDir, so it is not
		 * found, unlike B4A, whose File.Exists looks in the assets.
		 */
		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		public static InputStream open(String dir, String fileName) throws IOException {
			return dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
					: new FileInputStream(new java.io.File(dir, fileName));
		}

		/** A map of text keys and values, stored as a properties file. */
		public static Map ReadMap(String dir, String fileName) throws IOException {
			Properties p = new Properties();
			try (InputStream in = open(dir, fileName)) {
				p.load(in);
			}
			Map m = new Map();
			m.Initialize();
			for (String key : p.stringPropertyNames())
				m.Put(key, p.getProperty(key));
			return m;
		}

		public static void WriteMap(String dir, String fileName, Map map) throws IOException {
			Properties p = new Properties();
			for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
				p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
			try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
				p.store(out, null);
			}
		}
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		BitmapWrapper b = new BitmapWrapper();
		try (InputStream in = File.open(dir, fileName)) {
			b.setObject(BitmapFactory.decodeStream(in));
		}
		return b;
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	/** A random integer from min (included) to max (excluded). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static long Round(double d) {
		return Math.round(d);
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static void Log(String message) {
		BA.LogInfo(message);
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new java.util.ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	/**
	 * Only an Intent is accepted here and anything else throws ClassCastException, unlike B4A,
	 * which also takes an activity's name or module.
	 */
	public static void StartActivity(BA ba, Object intent) {
		Intent i = (Intent) intent;
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(i);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Ends the app's process (the host records this instead where it runs the app in a test). */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, android.graphics.Bitmap icon, BA ba) {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
		if (icon != null)
			b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon));
		return Msgbox.showModal(b, positive, cancel, negative);
	}

	/** The index of the item picked, or DialogResponse.CANCEL. */
	public static int InputList(List items, CharSequence title, int checkedItem, BA ba) {
		CharSequence[] texts = new CharSequence[items.getObject().size()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = BA.ObjectToCharSequence(items.Get(i));
		return Msgbox.showList(new AlertDialog.Builder(ba.context).setTitle(title), texts, checkedItem);
	}
}
