// Stand-in for the runtime library's ActivityWrapper, which no registry serves: written from this app's calls.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** The activity's root layout. */
public class ActivityWrapper extends PanelWrapper {
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		view = ba.vg;
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}

	// This app never runs in a shell.
	public void reinitializeForShell(BA ba, String eventName) {
	}
}
