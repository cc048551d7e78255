// Stand-in written for this project: B4A's Timer. The app only disables a timer that it never
// initializes, so there is nothing to tick.
package anywheresoftware.b4a.objects;

public class Timer {
	/**
	 * Setting Enabled does nothing in this stub, unlike B4A's Timer, where True starts the Tick
	 * events.
	 */
	public void setEnabled(boolean enabled) {
	}
}
