// Stand-in for the runtime library's CompoundButtonWrapper, which no registry serves: written from this app's calls.
package anywheresoftware.b4a.objects;

import android.widget.CompoundButton;

public class CompoundButtonWrapper extends ViewWrapper {
	public void setChecked(boolean checked) {
		((CompoundButton) view).setChecked(checked);
	}

	public boolean getChecked() {
		return ((CompoundButton) view).isChecked();
	}

	public static class CheckBoxWrapper extends CompoundButtonWrapper {
	}
}
