// Stand-in for the runtime library's ViewWrapper, which no registry serves: written from this app's calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

/**
 * Wraps the view that a loaded layout gives it. Position and size are those of the view's layout
 * params, so they hold before the first layout pass.
 */
public class ViewWrapper {
	public static int lastId;
	View view;

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public void setEnabled(boolean enabled) {
		view.setEnabled(enabled);
	}

	public void BringToFront() {
		view.bringToFront();
	}

	public void SendToBack() {
		ViewGroup parent = (ViewGroup) view.getParent();
		parent.removeView(view);
		parent.addView(view, 0);
	}

	public int getTop() {
		return ((AbsoluteLayout.LayoutParams) view.getLayoutParams()).y;
	}

	public void setTop(int top) {
		((AbsoluteLayout.LayoutParams) view.getLayoutParams()).y = top;
		view.requestLayout();
	}

	public int getWidth() {
		return view.getLayoutParams().width;
	}

	public int getHeight() {
		return view.getLayoutParams().height;
	}

	public void setHeight(int height) {
		view.getLayoutParams().height = height;
		view.requestLayout();
	}
}
