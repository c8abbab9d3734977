// Stand-in for the runtime library's ServiceHelper, which no registry serves: written from this app's calls.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		// The app has no starter service: the activity posts its own layout wait.
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean notUsed) {
			return true;
		}
	}
}
