/*
 * Drives main, the launcher screen, through its start-up checks under Robolectric: the launch
 * counter, the notice file, the end of the trial on the fifteenth launch, the info and tips
 * dialogs, the menu that starts each screen, and the visibility flag. Each test prepares the check
 * files with Screens before starting main. It arms Screens.answer before any action that shows a
 * dialog, and treats the screen as having quit only when exited sees both the finishing activity
 * and a killed process.
 */
package com.dallatec.pratico.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Process;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@After
	public void close() {
		Screens.closeAll();
	}

	private static boolean exited(Activity a) {
		// Both conditions are required. The killed-process record persists across launches within
		// a test, which is why the loops below clear it before each pass.
		return a.isFinishing() && ShadowProcess.wasKilled(Process.myPid());
	}

	@Test
	public void launchCountsAndShowsTheMenu() throws Exception {
		// Only the notice is written here, as accepted; after this launch the counter is expected
		// to read "1".
		Screens.write(Screens.notice(), "1");
		main m = Screens.start(main.class);
		assertEquals(View.VISIBLE, m.findViewById(R.id.pnlmenu).getVisibility());
		// The menu panel's height is expected to match that of the panel inside the scroll view.
		assertEquals(m.findViewById(R.id.pnlmenu).getLayoutParams().height, Screens.scrolled(m).getLayoutParams().height);
		assertEquals("1", Screens.read(Screens.counter()));
		// The expected toasts imply remaining = 15 − counter: a counter of 1 gives 14, and the
		// second launch, with 2, gives 13.
		assertEquals("Aperture rimanenti 14", ShadowToast.getTextOfLatestToast());
		// A normal launch shows no dialog at all.
		assertNull(ShadowDialog.getLatestDialog());
		assertFalse(exited(m));

		Screens.start(main.class);
		assertEquals("2", Screens.read(Screens.counter()));
		assertEquals("Aperture rimanenti 13", ShadowToast.getTextOfLatestToast());
	}

	/** The 15th launch, answered with the given button of the dialog that ends the trial. */
	private static main expire(int button) throws Exception {
		// A count of 14 makes this launch the fifteenth, which writes 15 and ends the trial. The
		// answer is armed before start because the dialog appears during the launch.
		Screens.behindChecks(14);
		Screens.answer(d -> d.getButton(button).performClick());
		main m = Screens.start(main.class);
		assertEquals("15", Screens.read(Screens.counter()));
		assertTrue(exited(m));
		return m;
	}

	@Test
	public void fifteenthLaunchOffersTheFullVersion() throws Exception {
		main m = expire(DialogInterface.BUTTON_POSITIVE);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(String.valueOf(shadowOf(d).getMessage()).startsWith("Periodo di valutazione terminato"));
		assertEquals("Versione completa", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("Esci", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// The neutral button is hidden, leaving exactly two choices.
		assertEquals(View.GONE, d.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
		assertTrue(((ImageView) d.findViewById(android.R.id.icon)).getDrawable() instanceof BitmapDrawable);
		// The positive button is expected to start a view intent for the app's store page; with
		// the negative button, no activity is started.
		Intent store = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.dallatec.pratico&hl=it"), store.getData());
	}

	@Test
	public void esciQuitsAtTheEndOfTheTrial() throws Exception {
		main m = expire(DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(m).getNextStartedActivity());
	}

	@Test
	public void counterThatHoldsNoNumberQuits() throws Exception {
		// A counter that does not parse as a number makes main quit without showing any toast.
		Screens.behindChecks(0);
		Screens.write(Screens.counter(), "abc");
		main m = Screens.start(main.class);
		assertTrue(exited(m));
		assertEquals(0, ShadowToast.shownToastCount());
	}

	/** The notice has no button, so only Back answers it, which refuses it and quits. */
	private static void assertNoticeRefused(main m) throws Exception {
		// All three buttons are hidden; after Back the notice file reads "0" and the app quits.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE})
			assertEquals(View.GONE, d.getButton(which).getVisibility());
		assertEquals("0", Screens.read(Screens.notice()));
		assertTrue(exited(m));
	}

	@Test
	public void noticeShowsUntilAccepted() throws Exception {
		// The notice counts as not accepted in three cases: a missing file (null here means delete
		// it), a file holding "0", and an empty file.
		for (String content : new String[] {null, "0", ""}) {
			Screens.behindChecks(0);
			if (content == null)
				assertTrue(Screens.notice().delete());
			else
				Screens.write(Screens.notice(), content);
			// Without this, the kill recorded by the previous pass would make exited true
			// regardless of this launch.
			ShadowProcess.clearKilledProcesses();
			Screens.answer(AlertDialog::onBackPressed);
			assertNoticeRefused(Screens.start(main.class));
		}
	}

	@Test
	public void infoShowsTheNoticeAgain() throws Exception {
		// Both the image and its label are expected to reopen the notice.
		for (int id : new int[] {R.id.imginfo, R.id.lblinfo}) {
			Screens.behindChecks(0);
			main m = Screens.start(main.class);
			ShadowProcess.clearKilledProcesses();
			Screens.answer(AlertDialog::onBackPressed);
			Screens.tap(m, id);
			assertNoticeRefused(m);
		}
	}

	@Test
	public void tipsShowATip() throws Exception {
		Screens.behindChecks(0);
		main m = Screens.start(main.class);
		for (int id : new int[] {R.id.imgtips, R.id.lbltips}) {
			// Re-armed on each pass, because one answer handles a single dialog and then its
			// thread ends.
			Screens.answer(d -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
			Screens.tap(m, id);
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Lo sapevi?", shadowOf(d).getTitle().toString());
			assertEquals("OK", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
			assertNotNull(shadowOf(d).getMessage());
			// Pressing OK is expected to have closed the tip.
			assertFalse(d.isShowing());
		}
	}

	@Test
	public void menuStartsEachScreen() throws Exception {
		Screens.behindChecks(0);
		main m = Screens.start(main.class);
		Object[][] menu = {
				{R.id.imginterpretazione, R.id.lblinterpretazione, interpretazione.class},
				{R.id.imgtrovaasse, R.id.lbltrovaasse, trovaasse.class},
				{R.id.imgtracciati, R.id.lbltracciati, tracciati.class},
				{R.id.imgqtc, R.id.lblqtc, qtc.class},
				{R.id.imgfrequenzimetro, R.id.lblfrequenzimetro, frequenzimetro.class},
				{R.id.imgaritmie, R.id.lblaritmie, aritmie.class},
				{R.id.imgimpara, R.id.lblimpara, imparaecg.class},
				{R.id.imginterpreta, R.id.lblinterpreta, interpreta.class},
				{R.id.imgpatologie, R.id.lblpatologie, patologievarie.class},
				{R.id.imgvalori, R.id.lblvalori, valorinormali.class},
				{R.id.imgcaliper, R.id.lblcaliper, caliper.class}};
		for (Object[] row : menu) {
			// Both the image (i = 0) and the label (i = 1) of each row must start the row's class.
			// The started screen must also be its class's mostCurrent, which onResume sets.
			for (int i = 0; i < 2; i++) {
				Screens.tap(m, (Integer) row[i]);
				Activity screen = Screens.startNext(m);
				assertSame(row[2], screen.getClass());
				assertSame(screen, ((Class<?>) row[2]).getField("mostCurrent").get(null));
			}
		}
	}

	@Test
	public void visibleWhileResumed() throws Exception {
		Screens.behindChecks(0);
		// Built directly rather than through Screens.start, so the test holds the controller and
		// can pause it; closeAll does not track this one.
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		// Runs work posted to the main looper before the flag is read.
		Screens.idle();
		assertTrue(main.isAnyActivityVisible());
		c.pause();
		assertFalse(main.isAnyActivityVisible());
	}
}
