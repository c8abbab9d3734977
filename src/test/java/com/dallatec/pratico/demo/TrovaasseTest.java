/*
 * Tests the trovaasse screen, opened from the main menu. The checks cover the panel height in
 * portrait and landscape, the default state with every lead positive and a normal axis, the three
 * boxes of each lead acting as a single choice, the axis text and image chosen from the ticked
 * boxes, and the info dialog. The assertAxis helper checks the start of lblasse and that exactly
 * one of the four images shows.
 */
package com.dallatec.pratico.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TrovaasseTest {
	/**
	 * The positive box of each of the six leads; all of them start ticked.
	 */
	private static final int[] POS = {R.id.chkd1p, R.id.chkd2p, R.id.chkd3p, R.id.chkavrp, R.id.chkavlp, R.id.chkavfp};
	private static final int[] IMAGES = {R.id.img1, R.id.img2, R.id.img3, R.id.img4};

	@After
	public void close() {
		Screens.closeAll();
	}

	/** Opens the screen from the menu. */
	private static trovaasse open() throws Exception {
		return (trovaasse) Screens.fromMenu(R.id.imgtrovaasse);
	}

	private static boolean ticked(trovaasse s, int id) {
		return ((CheckBox) s.findViewById(id)).isChecked();
	}

	/** lblasse begins with the text, and of img1 to img4 only the given one shows. */
	private static void assertAxis(trovaasse s, String text, int image) {
		String shown = ((TextView) s.findViewById(R.id.lblasse)).getText().toString();
		// startsWith because some axis texts continue after the checked prefix; the shown text
		// serves as the failure message.
		assertTrue(shown, shown.startsWith(text));
		for (int id : IMAGES)
			assertEquals(id == image, s.findViewById(id).getVisibility() == View.VISIBLE);
	}

	/** The height of the panel in the scroll view, in dp: each layout gives its own. */
	private static int panelHeight(trovaasse s) {
		// Converts pixels to dp with the display density; for example, 1720 px at density 2 gives
		// 860.
		return Math.round(Screens.scrolled(s).getLayoutParams().height / s.getResources().getDisplayMetrics().density);
	}

	private static void assertOpened(trovaasse s) {
		assertEquals("Trova l'asse", s.getTitle().toString());
		for (int id : POS)
			assertTrue(ticked(s, id));
		assertAxis(s, "Asse normale (45\u00b0).", R.id.img3);
	}

	@Test
	public void opensInPortrait() throws Exception {
		trovaasse s = open();
		assertEquals(860, panelHeight(s));
		assertOpened(s);
	}

	@Test
	@Config(qualifiers = "land")
	public void opensInLandscape() throws Exception {
		trovaasse s = open();
		assertEquals(460, panelHeight(s));
		assertOpened(s);
	}

	@Test
	public void eachLeadTakesOneBox() throws Exception {
		trovaasse s = open();
		// Ticking n unticks p, and ticking i unticks n. Tapping a ticked i again leaves the lead
		// with no box ticked, and the other leads stay as they were.
		Screens.tap(s, R.id.chkd1n);
		assertTrue(ticked(s, R.id.chkd1n) && !ticked(s, R.id.chkd1p) && !ticked(s, R.id.chkd1i));
		Screens.tap(s, R.id.chkd1i);
		assertTrue(ticked(s, R.id.chkd1i) && !ticked(s, R.id.chkd1n) && !ticked(s, R.id.chkd1p));
		Screens.tap(s, R.id.chkd1i);
		assertTrue(!ticked(s, R.id.chkd1i) && !ticked(s, R.id.chkd1n) && !ticked(s, R.id.chkd1p));
		assertTrue(ticked(s, R.id.chkd2p));
	}

	@Test
	public void axisWithNoIsoLead() throws Exception {
		trovaasse s = open();
		// Trace: D1 negative gives 105°; adding D2 negative gives 175° and img4; then all leads
		// negative give −130° and img1.
		Screens.tap(s, R.id.chkd1n);
		assertAxis(s, "Asse normale (105\u00b0).", R.id.img3);
		Screens.tap(s, R.id.chkd2n);
		assertAxis(s, "Deviazione Assiale Destra (175\u00b0). In caso di", R.id.img4);
		for (int id : new int[] {R.id.chkd3n, R.id.chkavrn, R.id.chkavln, R.id.chkavfn})
			Screens.tap(s, id);
		assertAxis(s, "Estrema Deviazione Assiale Destra (-130\u00b0).", R.id.img1);
	}

	@Test
	public void axisFromTheIsoLead() throws Exception {
		trovaasse s = open();
		// With D1 isoelectric the axis is 90°. D1 positive with aVR isoelectric gives 120°, and
		// adding D2 negative gives −60° and img2.
		Screens.tap(s, R.id.chkd1i);
		assertAxis(s, "Asse normale (90\u00b0).", R.id.img3);
		Screens.tap(s, R.id.chkd1p);
		Screens.tap(s, R.id.chkavri);
		assertAxis(s, "Deviazione Assiale Destra (120\u00b0).", R.id.img4);
		Screens.tap(s, R.id.chkd2n);
		assertAxis(s, "Deviazione Assiale Sinistra (-60\u00b0). In caso di", R.id.img2);
	}

	@Test
	public void aStateNoRuleMatchesKeepsTheLastAxis() throws Exception {
		trovaasse s = open();
		// The second tap leaves D1 with no box ticked; no rule matches, so the text and image from
		// the first tap remain.
		Screens.tap(s, R.id.chkd1n);
		Screens.tap(s, R.id.chkd1n);
		assertAxis(s, "Asse normale (105\u00b0).", R.id.img3);
	}

	@Test
	public void infoShowsTheInstructions() throws Exception {
		trovaasse s = open();
		// Armed before the tap so the helper presses OK on the info dialog when it appears.
		Screens.answer(d -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
		Screens.tap(s, R.id.imginfo2);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Info", shadowOf(d).getTitle().toString());
		assertTrue(shadowOf(d).getMessage().toString().startsWith("Osservate i complessi QRS nelle derivazioni periferiche"));
		assertEquals("OK", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}
}
