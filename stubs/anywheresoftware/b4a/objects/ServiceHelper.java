// Stand-in written for this project: B4A's starter-service helper. This app's starter module has
// no service to start, so the activity goes on with its layout at once.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: the caller runs its next step itself. */
		public static boolean startFromActivity(BA processBA, Runnable next, boolean isService) {
			return true;
		}
	}
}
