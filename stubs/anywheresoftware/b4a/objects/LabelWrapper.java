// Stand-in for the runtime library's LabelWrapper, which no registry serves: written from this app's calls.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends ViewWrapper {
	public void setText(CharSequence text) {
		((TextView) view).setText(text);
	}
}
