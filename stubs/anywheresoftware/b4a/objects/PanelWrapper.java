// Stand-in for the runtime library's PanelWrapper, which no registry serves: written from this app's calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;

public class PanelWrapper extends ViewWrapper {
	/**
	 * Inflates res/layout/(name in lower case).xml into this panel. For each view with an id, the
	 * activity's field _(id) wraps it, and the subs (id)_click and (id)_checkedchange get its events.
	 */
	public void LoadLayout(String name, BA ba) {
		ViewGroup parent = (ViewGroup) view;
		Context context = parent.getContext();
		int layout = context.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", context.getPackageName());
		View root = LayoutInflater.from(context).inflate(layout, parent, false);
		parent.addView(root);
		bind(root, ba);
	}

	private static void bind(View v, final BA ba) {
		if (v.getId() != View.NO_ID) {
			final String id = v.getResources().getResourceEntryName(v.getId());
			try {
				((ViewWrapper) ba.activity.getClass().getField("_" + id).get(ba.activity)).view = v;
			} catch (NoSuchFieldException e) {
				// a view that the activity does not name
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
			if (ba.subExists(id + "_click")) {
				v.setOnClickListener(new View.OnClickListener() {
					public void onClick(View sender) {
						ba.raiseEvent(sender, id + "_click");
					}
				});
			}
			if (ba.subExists(id + "_checkedchange")) {
				((CompoundButton) v).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton sender, boolean checked) {
						ba.raiseEvent(sender, id + "_checkedchange", checked);
					}
				});
			}
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++)
				bind(g.getChildAt(i), ba);
		}
	}
}
