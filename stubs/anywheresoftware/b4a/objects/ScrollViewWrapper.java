// Stand-in for the runtime library's ScrollViewWrapper, which no registry serves: written from this app's calls.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

public class ScrollViewWrapper extends ViewWrapper {
	/** The panel inside the scroll view. */
	public PanelWrapper getPanel() {
		PanelWrapper panel = new PanelWrapper();
		panel.view = ((ViewGroup) view).getChildAt(0);
		return panel;
	}
}
