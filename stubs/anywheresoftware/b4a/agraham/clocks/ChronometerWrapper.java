// Stand-in written for this project: the Chronometer wrapper of the Clocks library, over
// android.widget.Chronometer (event Tick).
package anywheresoftware.b4a.agraham.clocks;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Chronometer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class ChronometerWrapper extends TextViewWrapper<Chronometer> {
	protected Chronometer create(Context context) {
		return new Chronometer(context);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		getObject().setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
			public void onChronometerTick(Chronometer c) {
				ba.raiseEvent(c, eventName + "_tick");
			}
		});
	}

	public void Start() {
		getObject().start();
	}

	public void Stop() {
		getObject().stop();
	}

	/** The SystemClock.elapsedRealtime() at which the clock reads 0. */
	public long getBaseTime() {
		return getObject().getBase();
	}

	public void setBaseTime(long base) {
		getObject().setBase(base);
	}

	public long GetElapsedRealTime() {
		return SystemClock.elapsedRealtime();
	}
}
