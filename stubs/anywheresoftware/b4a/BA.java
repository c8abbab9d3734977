// Stand-in for the runtime library's BA, which no registry serves: written from this app's calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

/**
 * A process BA (no layout, no parent) holds the subs of one activity class; an activity BA belongs
 * to one Activity and raises its events through its process BA.
 */
public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;
	public static final SharedProcessBA sharedProcessBA = new SharedProcessBA();

	public final Context context;
	public final BALayout vg;
	public final Activity activity;
	private final BA processBA;
	private final HashMap<String, Method> subs = new HashMap<String, Method>();
	private boolean activityPaused;
	private Exception lastException;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		this.activity = context instanceof Activity ? (Activity) context : null;
		applicationContext = context.getApplicationContext();
	}

	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				subs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String event) {
		if (processBA != null)
			return processBA.subExists(event);
		return subs.containsKey(event.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		if (processBA != null)
			return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissing, params);
		if (activityPaused && !allowDuringPause)
			return null;
		Method m = subs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissing)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissing, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissing, params);
			}
		});
	}

	public void setActivityPaused(boolean value) {
		activityPaused = value;
	}

	// This app registers no hook.
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	// This app starts no activity for a result.
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	// The app's own catch passes the exception here; it is kept and nothing more.
	public void setLastException(Exception e) {
		lastException = e;
	}

	// This app never runs in a shell.
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	// Where the app hides its own strings: this stand-in decodes nothing.
	public static String __b(byte[] data, int key) {
		return "";
	}
}
