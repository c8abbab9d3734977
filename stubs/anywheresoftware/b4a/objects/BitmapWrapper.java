// Stand-in for the runtime library's bitmap wrapper, which no registry serves: written from this app's calls.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;

public class BitmapWrapper {
	private final Bitmap bitmap;

	public BitmapWrapper(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public Bitmap getObject() {
		return bitmap;
	}
}
