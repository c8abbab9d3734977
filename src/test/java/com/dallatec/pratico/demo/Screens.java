package com.dallatec.pratico.demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The host's part that the tests and the start share: launches, the check files, a user's answers. */
final class Screens {
	private static final List<ActivityController<?>> started = new ArrayList<>();

	static File counter() {
		return new File(Environment.getExternalStorageDirectory(), ".services/.Cont_gce_it.txt");
	}

	static File notice() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), ".c.txt");
	}

	static String read(File f) throws IOException {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	static void write(File f, String text) throws IOException {
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** What earlier launches leave: the given count, and the notice accepted. */
	static void behindChecks(int launches) throws IOException {
		write(counter(), String.valueOf(launches));
		write(notice(), "1");
	}

	/** Starts the activity as the system does, then lets its wait for the first layout run. */
	static <T extends Activity> T start(Class<T> cls) {
		return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
	}

	static <T extends Activity> T start(Class<T> cls, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
		started.add(controller);
		idle();
		return controller.get();
	}

	/** Closes what the test started, as the system would: the screens' statics outlive a test. */
	static void closeAll() {
		for (ActivityController<?> c : started)
			c.pause().stop().destroy();
		started.clear();
	}

	/** Starts the screen that the activity asked for last. */
	static Activity startNext(Activity from) throws ClassNotFoundException {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	/** Opens a screen as a user does: a launch behind the checks, then a tap on the menu's image. */
	static Activity fromMenu(int image) throws Exception {
		behindChecks(0);
		main m = start(main.class);
		tap(m, image);
		return startNext(m);
	}

	/** The panel inside the scroll view, which each screen's form is loaded into. */
	static View scrolled(Activity a) {
		return ((ViewGroup) a.findViewById(R.id.scv1)).getChildAt(0);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	static void tap(Activity a, int id) {
		a.findViewById(id).performClick();
		idle();
	}

	/**
	 * A message box blocks the main thread, which is the test's: a helper thread waits for the next
	 * dialog to show and then hands it to the user's action on the main thread.
	 */
	static void answer(final Consumer<AlertDialog> user) {
		final Dialog before = ShadowDialog.getLatestDialog();
		new Thread(() -> {
			for (int i = 0; i < 1000; i++) {
				Dialog d = ShadowDialog.getLatestDialog();
				if (d != before && d != null && d.isShowing()) {
					new Handler(Looper.getMainLooper()).post(() -> user.accept((AlertDialog) d));
					return;
				}
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
			}
		}).start();
	}
}
