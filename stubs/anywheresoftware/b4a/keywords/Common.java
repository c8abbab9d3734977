// Stand-in for the runtime library's Common keywords, which no registry serves: written from this app's calls.
package anywheresoftware.b4a.keywords;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Process;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.BitmapWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	private static final Random random = new Random();

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox.show(ba, message, title, "OK", "", "", null);
	}

	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		return Msgbox.show(ba, message, title, positive, cancel, negative, icon);
	}

	public static void ToastMessageShow(CharSequence text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** o is an activity class or an Intent. */
	public static void StartActivity(BA ba, Object o) {
		ba.activity.startActivity(o instanceof Class ? new Intent(ba.activity, (Class<?>) o) : (Intent) o);
	}

	/** Finishes the current activity and kills the app's own process. */
	public static void ExitApplication() {
		BA ba = BA.sharedProcessBA.activityBA == null ? null : BA.sharedProcessBA.activityBA.get();
		if (ba != null)
			ba.activity.finish();
		Process.killProcess(Process.myPid());
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
				: new java.io.FileInputStream(new java.io.File(dir, fileName));
		try {
			return new BitmapWrapper(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
	}

	/** A random integer with min &lt;= n &lt; max. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static List ArrayToList(Object[] items) {
		return new List(Arrays.asList(items));
	}
}
