/*
 * Tests the interpretazione screen under Robolectric, opening it the way a user does, through the
 * main menu. The checks cover which finding boxes start ticked, the diagnosis text built from the
 * ticked boxes, the heart-zone image that swaps with the buttons, and the panel that enlarges a
 * tapped thumbnail. The diagnosis helper toggles the given boxes, arms Screens.answer to press OK,
 * taps the button and then toggles the same boxes back, so several calls in one test each start
 * from the defaults.
 */
package com.dallatec.pratico.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InterpretazioneTest {
	/**
	 * Every finding box on the screen; the opening test expects exactly three of them to start
	 * ticked.
	 */
	private static final int[] BOXES = {R.id.chkondep, R.id.chkdelta, R.id.chkondet, R.id.chkprlungo, R.id.chkqpatologica,
			R.id.chkqrsposd1, R.id.chkqrsavf, R.id.chkqrslungo, R.id.chkqrsv1, R.id.chkqtcorto, R.id.chkqtlungo,
			R.id.chkstsopra, R.id.chkstsotto};

	@After
	public void close() {
		Screens.closeAll();
	}

	/** Opens the screen from the menu. */
	private static interpretazione open() throws Exception {
		// fromMenu writes the check files so main starts without its notice or trial dialogs, then
		// starts whatever intent the menu tap produced; the cast fails if the image opened another
		// screen.
		return (interpretazione) Screens.fromMenu(R.id.imginterpretazione);
	}

	private static boolean shown(Activity a, int id) {
		// findViewById gives null for an id missing from the layout, so this throws instead of
		// returning false.
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void opensWithTheDefaultFindings() throws Exception {
		interpretazione s = open();
		assertEquals("Interpretazione ECG", s.getTitle().toString());
		for (int id : BOXES) {
			// Only chkondep, chkqrsposd1 and chkqrsavf are expected ticked when the screen opens;
			// every other box is unticked.
			boolean byDefault = id == R.id.chkondep || id == R.id.chkqrsposd1 || id == R.id.chkqrsavf;
			assertEquals(byDefault, ((CheckBox) s.findViewById(id)).isChecked());
		}
		// The heart-zone image and the enlarged-image panel pnl2 both start hidden.
		assertFalse(shown(s, R.id.imgzonacardiaca));
		assertFalse(shown(s, R.id.pnl2));
	}

	/** Taps the boxes, asks for the diagnosis, closes it with OK and taps the boxes back. */
	private static String diagnosis(interpretazione s, int... taps) {
		// performClick toggles a box, so the loop further down that clicks the same ids restores
		// them; an id given twice toggles twice and cancels out.
		for (int id : taps)
			s.findViewById(id).performClick();
		// Armed before the tap, since the helper reacts only to a dialog newer than the one that
		// is latest at this moment.
		Screens.answer(d -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
		Screens.tap(s, R.id.btninterpreta);
		// The latest dialog is still the diagnosis box after OK has closed it, and its shadow
		// keeps the title and message readable.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Diagnosi", shadowOf(d).getTitle().toString());
		for (int id : taps)
			s.findViewById(id).performClick();
		// The message was built when the button was tapped, so restoring the boxes afterwards does
		// not change it.
		return shadowOf(d).getMessage().toString();
	}

	/** The eleven parts, one space between each: "Ritmo sinusale" first, and the given part at its place. */
	private static String parts(int place, String part) {
		// Eleven slots joined by single spaces always give ten separators, even when slots are
		// empty. For example, parts(0, "Fibrillazione atriale") replaces the first slot and yields
		// that text followed by ten spaces.
		String[] all = new String[11];
		Arrays.fill(all, "");
		all[0] = "Ritmo sinusale";
		all[place] = part;
		return String.join(" ", all);
	}

	@Test
	public void diagnosisOfTheDefaults() throws Exception {
		// With the defaults every slot after the first is empty, including the axis slot, although
		// both axis boxes are ticked.
		assertEquals("Ritmo sinusale" + " ".repeat(10), diagnosis(open()));
	}

	@Test
	public void eachFindingAddsItsTextInItsPlace() throws Exception {
		interpretazione s = open();
		// Each call starts from the defaults. chkondep is ticked by default, so this tap unticks
		// it, while the other boxes here get ticked by their tap.
		assertEquals(parts(0, "Fibrillazione atriale"), diagnosis(s, R.id.chkondep));
		assertEquals(parts(1, "Anomalie della ripolarizzazione, probabile ischemia subendocardica"), diagnosis(s, R.id.chkondet));
		assertEquals(parts(2, "Sindrome di Wolff Parkinson White"), diagnosis(s, R.id.chkdelta));
		assertEquals(parts(3, "Blocco Atrio-Ventricolare"), diagnosis(s, R.id.chkprlungo));
		assertEquals(parts(4, "Infarto pregresso"), diagnosis(s, R.id.chkqpatologica));
		assertEquals(parts(7, "probabile Ipercalcemia/iperpotassiemia"), diagnosis(s, R.id.chkqtcorto));
		assertEquals(parts(8, "probabile Ipocalcemia/ipopotassiemia"), diagnosis(s, R.id.chkqtlungo));
		assertEquals(parts(9, "Ischemia subepicardica"), diagnosis(s, R.id.chkstsopra));
		assertEquals(parts(10, "Ischemia subendocardica"), diagnosis(s, R.id.chkstsotto));
	}

	@Test
	public void axisFromD1AndAvf() throws Exception {
		interpretazione s = open();
		// Slot 5 depends on the two default-ticked boxes. Unticking chkqrsavf leaves chkqrsposd1
		// ticked and gives left deviation; unticking chkqrsposd1 gives right deviation; unticking
		// both gives extreme right; leaving both ticked gives an empty slot.
		assertEquals(parts(5, "Deviazione assiale sinistra"), diagnosis(s, R.id.chkqrsavf));
		assertEquals(parts(5, "Deviazione assiale destra"), diagnosis(s, R.id.chkqrsposd1));
		assertEquals(parts(5, "Estrema deviazione assiale destra"), diagnosis(s, R.id.chkqrsposd1, R.id.chkqrsavf));
		assertEquals(parts(5, ""), diagnosis(s));
	}

	@Test
	public void bundleBranchBlockNeedsALongQrs() throws Exception {
		interpretazione s = open();
		// Slot 6 needs chkqrslungo: together with chkqrsv1 it gives the right block, alone it
		// gives the left block, and chkqrsv1 alone leaves the slot empty.
		assertEquals(parts(6, "Blocco di branca destra"), diagnosis(s, R.id.chkqrslungo, R.id.chkqrsv1));
		assertEquals(parts(6, "Blocco di branca sinistra"), diagnosis(s, R.id.chkqrslungo));
		assertEquals(parts(6, ""), diagnosis(s, R.id.chkqrsv1));
	}

	@Test
	public void heartZoneReplacesTheButtonsUntilTapped() throws Exception {
		interpretazione s = open();
		// Tapping the button shows the image and hides both buttons; tapping the image reverses
		// this.
		Screens.tap(s, R.id.btnzonacardiaca);
		assertTrue(shown(s, R.id.imgzonacardiaca));
		assertFalse(shown(s, R.id.btnzonacardiaca));
		assertFalse(shown(s, R.id.btninterpreta));
		Screens.tap(s, R.id.imgzonacardiaca);
		assertFalse(shown(s, R.id.imgzonacardiaca));
		assertTrue(shown(s, R.id.btnzonacardiaca));
		assertTrue(shown(s, R.id.btninterpreta));
	}

	@Test
	public void thumbnailsOpenTheirImageEnlarged() throws Exception {
		interpretazione s = open();
		// Each thumbnail paired with the asset it should enlarge. Several thumbnails share an
		// asset, and the names must match the asset files exactly, including the space in
		// "qrsnormale .jpg".
		Object[][] thumbnails = {
				{R.id.imgp1, "ondeppresenti.jpg"}, {R.id.imgp2, "ondepassenti.jpg"},
				{R.id.imgdelta1, "prcorto.jpg"}, {R.id.imgdelta2, "ondeD.jpg"},
				{R.id.imgprlungo, "PRnormale.jpg"}, {R.id.imgprlungo2, "PRlungo.jpg"},
				{R.id.imgqnormale, "qnormale.jpg"}, {R.id.imgqpatologica, "qpatologica.jpg"},
				{R.id.imgqrsd1p, "qrspositivo.jpg"}, {R.id.imgqrsd1n, "qrsnegativo.jpg"},
				{R.id.imgqrsavfp, "qrspositivo.jpg"}, {R.id.imgqrsavfn, "qrsnegativo.jpg"},
				{R.id.imgqrslungo, "qrsnormale .jpg"}, {R.id.imgqrslungo2, "qrslungo.jpg"},
				{R.id.imgqrsv1p, "qrspositivo.jpg"}, {R.id.imgqrsv1n, "qrsnegativo.jpg"},
				{R.id.imgqtcorto, "qtnormale.jpg"}, {R.id.imgqtcorto2, "QT corto.jpg"},
				{R.id.imgqtlungo, "qtnormale.jpg"}, {R.id.imgqtlungo2, "qtlungo.jpg"},
				{R.id.imgstnorm, "stnormale.jpg"}, {R.id.imgstnormale, "stnormale.jpg"},
				{R.id.imgstsopra, "stsopra.jpg"}, {R.id.imgstsotto, "stsotto.jpg"},
				{R.id.imgtnegative, "tnormali.jpg"}, {R.id.imgtnegative2, "tnegative.jpg"}};
		// Each pass ends by tapping img2, which hides pnl2 again, so the next pass tests a fresh
		// tap.
		for (Object[] t : thumbnails) {
			int id = (Integer) t[0];
			Screens.tap(s, id);
			assertTrue(shown(s, R.id.pnl2));
			assertFalse(shown(s, R.id.pnlinterpretazione));
			AbsoluteLayout.LayoutParams enlarged = (AbsoluteLayout.LayoutParams) s.findViewById(R.id.pnl2).getLayoutParams();
			// The enlarged panel is expected at the same y as the tapped thumbnail within the
			// absolute layout.
			assertEquals(((AbsoluteLayout.LayoutParams) s.findViewById(id).getLayoutParams()).y, enlarged.y);
			// the whole enlarged image lies within what the scroll view scrolls
			assertTrue(enlarged.y + enlarged.height <= Screens.scrolled(s).getLayoutParams().height);
			Bitmap shownImage = ((BitmapDrawable) ((ImageView) s.findViewById(R.id.img2)).getDrawable()).getBitmap();
			Bitmap asset = BitmapFactory.decodeStream(s.getAssets().open((String) t[1]));
			// A nonzero first pixel keeps two blank bitmaps, both reading 0, from matching
			// trivially.
			assertNotEquals(0, asset.getPixel(0, 0));
			// Only the top-left pixel is compared; the asset name as the message tells which
			// thumbnail failed.
			assertEquals((String) t[1], asset.getPixel(0, 0), shownImage.getPixel(0, 0));
			assertEquals("Clicca sull'immagine per chiuderla.", ShadowToast.getTextOfLatestToast());
			Screens.tap(s, R.id.img2);
			assertFalse(shown(s, R.id.pnl2));
			assertTrue(shown(s, R.id.pnlinterpretazione));
		}
	}
}
