/*
 * Runs main the way a launcher would, without first writing the check files, and prints to
 * standard output what the screen shows. The dialog callback prints the title, menu labels and
 * latest toast behind the dialog, then the dialog's title, message and visible buttons, and
 * answers with Back. After the launch it prints what the notice file holds and whether main is
 * finishing and the process was killed.
 */
package com.dallatec.pratico.demo;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: runs main as the launcher would on a new install, prints what the screen
 * shows, and answers each dialog as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {
	@Test
	public void launch() throws Exception {
		// Armed before the launch, since the dialog shows during start; the callback runs while
		// the dialog is up.
		Screens.answer(dialog -> {
			screen();
			ShadowAlertDialog d = shadowOf(dialog);
			System.out.println("Dialog title: \"" + d.getTitle() + "\"");
			// Newlines are escaped so that the whole message stays on one output line.
			System.out.println("Dialog message: \"" + String.valueOf(d.getMessage()).replace("\n", "\\n") + "\"");
			for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
				Button b = dialog.getButton(which);
				if (b != null && b.getVisibility() == View.VISIBLE)
					System.out.println("Dialog button: " + b.getText());
			}
			System.out.println("The dialog has no button to press: the user presses Back.");
			// Back is the only way to answer a dialog with no visible button.
			dialog.onBackPressed();
		});
		main m = Screens.start(main.class);
		System.out.println(".c.txt now holds \"" + Screens.read(Screens.notice()) + "\"; main finishing: " + m.isFinishing()
				+ "; process killed: " + ShadowProcess.wasKilled(Process.myPid()));
	}

	private static void screen() {
		// Depends on main.mostCurrent being set while the dialog is showing.
		main m = main.mostCurrent;
		System.out.println("Title: \"" + m.getTitle() + "\"");
		ViewGroup menu = m.findViewById(R.id.pnlmenu);
		for (int i = 0; i < menu.getChildCount(); i++) {
			// Only TextView children, which include buttons, are printed; images and other views
			// are skipped.
			if (menu.getChildAt(i) instanceof TextView)
				System.out.println("Menu: " + ((TextView) menu.getChildAt(i)).getText());
		}
		if (ShadowToast.shownToastCount() > 0)
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
	}
}
