// Stand-in for the runtime library's Msgbox, which no registry serves: written from this app's calls.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

/**
 * A message box that blocks its caller until it is answered, as the app reads the answer on the
 * next line: the main looper's messages are handled in a nested loop meanwhile.
 */
public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog current;

	/** Shows the dialog and returns DialogInterface.BUTTON_POSITIVE, _NEUTRAL or _NEGATIVE; Back answers _NEUTRAL. */
	public static int show(BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon) {
		final int[] answer = {0};
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				answer[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		b.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				answer[0] = DialogInterface.BUTTON_NEUTRAL;
			}
		});
		AlertDialog dialog = b.create();
		current = dialog;
		dialog.show();
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (answer[0] == 0) {
				Message m = (Message) next.invoke(queue);
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			current = null;
		}
		return answer[0];
	}

	/** Closes the open message box, which answers it as Back would. */
	public static void dismiss(boolean notUsed) {
		if (current != null)
			current.cancel();
	}
}
