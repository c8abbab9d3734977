// Stand-in for the runtime library's ImageViewWrapper, which no registry serves: written from this app's calls.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper {
	public void setBitmap(Bitmap bitmap) {
		((ImageView) view).setImageBitmap(bitmap);
	}
}
