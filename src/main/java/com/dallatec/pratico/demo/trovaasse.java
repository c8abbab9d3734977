/*
 * Runs a screen where the user marks the QRS polarity of each of six limb leads with three check
 * boxes per lead, and shows the resulting axis angle as a sentence and one of four images. Android
 * lifecycle callbacks go through the static processBA, which receives hook calls and raised event
 * names such as "globals", "activity_create" and "activity_resume". The static underscore methods
 * carry the same names as those events. Setup waits for the first real layout, then allocates the
 * view wrappers, loads a layout and ticks default boxes. Every checkbox handler clears the other
 * two boxes of its lead and then calls _updateaxis, which reads all eighteen boxes through the
 * static mostCurrent and writes _axisangle, the label and image visibility.
 */
package com.dallatec.pratico.demo;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class trovaasse extends Activity implements B4AActivity{
	/**
	 * The instance every static handler works on. It is set in onCreate and onResume and cleared
	 * in onPause, so handlers that dereference it must only run while an instance is resumed.
	 */
	public static trovaasse mostCurrent;
	/**
	 * Stops WaitForLayout from finishing setup twice. It is reset to false on every onCreate and
	 * set once the root layout has a nonzero width.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout of the process finishes. While true, onCreate builds
	 * processBA; afterwards, later instances reuse it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it outlives each activity instance. It is created only on the first onCreate, and
	 * every later lifecycle hook and event call of any instance goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance object built only after the first layout, so it stays null during create;
	 * onResume tests for that null.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that was paused without finishing. The next onCreate finishes it if
     * it is still alive and is not the new instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    
/**
 * Cached answers to whether the key subs exist; null means not yet looked up. The lookup happens
 * on the first key event.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Last angle text picked by _updateaxis, degree sign included. It keeps its old value whenever no
 * branch matches, and _globals resets it to "".
 */
public static String _axisangle = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Scroll view whose inner panel receives the lead layout. The panel's height is set to that of
 * _pnltrovaasse so the whole content can be scrolled.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltrovaasse = null;
/**
 * Check boxes come three per lead (d1, d2, d3, avr, avl, avf), told apart by the final letter i, n
 * or p. The change handlers keep at most one box per lead ticked.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavfi = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavfn = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavfp = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavli = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavln = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavlp = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavri = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavrn = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavrp = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd1i = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd1n = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd1p = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd2i = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd2n = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd2p = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd3n = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd3p = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgesassiale = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblasse = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblavf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblavl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblavr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbld1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbld2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbld3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd3i = null;
/**
 * Exactly one of the four images is made visible on each branch of _updateaxis. img1 goes with the
 * extreme right-deviation text, img2 with left deviation, img3 with a normal axis and img4 with
 * right deviation.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img3 = null;
public com.dallatec.pratico.demo.main _main = null;
public com.dallatec.pratico.demo.interpretazione _interpretazione = null;
public com.dallatec.pratico.demo.tracciati _tracciati = null;
public com.dallatec.pratico.demo.qtc _qtc = null;
public com.dallatec.pratico.demo.catturaecg _catturaecg = null;
public com.dallatec.pratico.demo.frequenzimetro _frequenzimetro = null;
public com.dallatec.pratico.demo.aritmie _aritmie = null;
public com.dallatec.pratico.demo.imparaecg _imparaecg = null;
public com.dallatec.pratico.demo.interpreta _interpreta = null;
public com.dallatec.pratico.demo.patologievarie _patologievarie = null;
public com.dallatec.pratico.demo.valorinormali _valorinormali = null;
public com.dallatec.pratico.demo.galleria _galleria = null;
public com.dallatec.pratico.demo.caliper _caliper = null;
public com.dallatec.pratico.demo.caliperp _caliperp = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first instance of the process creates processBA and sets the device scale.
		// Later instances skip this and instead finish a surviving paused instance, so at most one
		// stays alive.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dallatec.pratico.demo", "com.dallatec.pratico.demo.trovaasse");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (trovaasse).");
				p.finish();
			}
		}
        // The hook runs before mostCurrent is reassigned, so hook code still sees the previous
        // current instance, if any.
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // The activity BA belonging to the new instance does not exist until layout completes, so
        // the shared reference is cleared rather than left pointing at an old instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Setup continues in WaitForLayout. The runnable is posted here, after 5 ms, only when
		// startFromActivity returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5L);
	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout once.
	 * It gives up silently if setup already ran or no instance is current, for example after a
	 * pause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			// Copies the measured pixel size into the layout params, so the root keeps the size it
			// had when content was first loaded.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance state in a fixed order: activity BA, weak registration in the shared
	 * process BA, the activity wrapper, process globals, view globals, then the create and resume
	 * events. It returns at once if another instance became current while layout was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dallatec.pratico.demo", "com.dallatec.pratico.demo.trovaasse");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so the ids of views created for this instance start again
        // from zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dallatec.pratico.demo.trovaasse", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order here matters. _activity_create dereferences fields such as _scv1 and _chkd1p,
        // which start as null and are only allocated by _globals when "globals" is raised. Raising
        // create first would hit null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (trovaasse) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create event runs handler code, during which this instance may
		// stop being current. Resume is raised only for the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (trovaasse) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection on API 11 and later, so the menu is
        // rebuilt; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

/**
 * Reflectively calls the static initializeProcessGlobals of the package's main class. Any failure,
 * such as a missing class or method, is rethrown unchecked and aborts activity setup.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Chooses the landscape layout "trovaasseL" only when width is strictly greater than height; a
 * square screen gets "trovaasse". In both cases the outer scroll layout loads first, then the lead
 * layout into its panel. The panel height then follows _pnltrovaasse, so everything is scrollable.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("trovaasseL",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().setHeight(mostCurrent._pnltrovaasse.getHeight());
 }else {
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("trovaasse",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().setHeight(mostCurrent._pnltrovaasse.getHeight());
 };
// Defaults to the p box of every lead. The preset text and visible img3 match what _updateaxis
// gives for six ticked p boxes (45°), so the screen is consistent before any change.
mostCurrent._chkd1p.setChecked(true);
mostCurrent._chkd2p.setChecked(true);
mostCurrent._chkd3p.setChecked(true);
mostCurrent._chkavrp.setChecked(true);
mostCurrent._chkavlp.setChecked(true);
mostCurrent._chkavfp.setChecked(true);
mostCurrent._lblasse.setText("Asse normale (45\u00b0).");
mostCurrent._activity.setTitle("Trova l'asse");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(true);
mostCurrent._img4.setVisible(false);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
// Derives the electrical axis from the QRS polarity ticked for each limb lead.
public static String  _updateaxis() throws Exception{
// Works in two tiers, and the first matching branch wins. With no i box ticked, fixed p/n
// combinations are tried in order. Because some overlap, order decides: ticking avl n, d1 n, avr
// p, d2 n and avf p matches both the 105° branch and the later 175° branch, and shows 105°. If
// nothing matches, the angle, label and images keep their previous values.
if (!mostCurrent._chkd1i.getChecked() && !mostCurrent._chkd2i.getChecked() && !mostCurrent._chkd3i.getChecked() && !mostCurrent._chkavri.getChecked() && !mostCurrent._chkavli.getChecked() && !mostCurrent._chkavfi.getChecked()) { 
if (mostCurrent._chkavlp.getChecked() && mostCurrent._chkd1p.getChecked() && mostCurrent._chkavrn.getChecked()) { 
_axisangle = "-75\u00b0";
mostCurrent._lblasse.setText("Deviazione Assiale Sinistra ("+_axisangle+"). In caso di Emiblocco Anteriore Sinistro, Ipertrofia Ventricolare Sinistra.");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(true);
mostCurrent._img3.setVisible(false);
mostCurrent._img4.setVisible(false);
 }else if(mostCurrent._chkd1p.getChecked() && mostCurrent._chkavrp.getChecked() && mostCurrent._chkd2n.getChecked()) { 
_axisangle = "-45\u00b0";
mostCurrent._lblasse.setText("Deviazione Assiale Sinistra ("+_axisangle+"). In caso di Emiblocco Anteriore Sinistro, Ipertrofia Ventricolare Sinistra.");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(true);
mostCurrent._img3.setVisible(false);
mostCurrent._img4.setVisible(false);
 }else if(mostCurrent._chkavrp.getChecked() && mostCurrent._chkd2p.getChecked() && mostCurrent._chkavfn.getChecked()) { 
_axisangle = "-15\u00b0";
mostCurrent._lblasse.setText("Asse normale ("+_axisangle+").");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(true);
mostCurrent._img4.setVisible(false);
 }else if(mostCurrent._chkd2p.getChecked() && mostCurrent._chkavfp.getChecked() && mostCurrent._chkd3n.getChecked()) { 
_axisangle = "15\u00b0";
mostCurrent._lblasse.setText("Asse normale ("+_axisangle+").");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(true);
mostCurrent._img4.setVisible(false);
 }else if(mostCurrent._chkavln.getChecked() && mostCurrent._chkd1n.getChecked() && mostCurrent._chkavrp.getChecked()) { 
_axisangle = "105\u00b0";
mostCurrent._lblasse.setText("Asse normale ("+_axisangle+").");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(true);
mostCurrent._img4.setVisible(false);
 }else if(mostCurrent._chkd1n.getChecked() && mostCurrent._chkavrn.getChecked() && mostCurrent._chkd2p.getChecked()) { 
_axisangle = "135\u00b0";
mostCurrent._lblasse.setText("Deviazione Assiale Destra ("+_axisangle+"). In caso di Destrocardia, Ipertrofia Ventricolare Destra, Emiblocco Posteriore Sinistro, Embolia/infarto polmonare acuto, Difetto interatriale.");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(false);
mostCurrent._img4.setVisible(true);
 }else if(mostCurrent._chkd1n.getChecked() && mostCurrent._chkavfn.getChecked() && mostCurrent._chkd2p.getChecked()) { 
_axisangle = "135\u00b0";
mostCurrent._lblasse.setText("Deviazione Assiale Destra ("+_axisangle+"). In caso di Destrocardia, Ipertrofia Ventricolare Destra, Emiblocco Posteriore Sinistro, Embolia/infarto polmonare acuto, Difetto interatriale.");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(false);
mostCurrent._img4.setVisible(true);
 }else if(mostCurrent._chkd1p.getChecked() && mostCurrent._chkd2p.getChecked() && mostCurrent._chkd3p.getChecked() && mostCurrent._chkavrp.getChecked() && mostCurrent._chkavlp.getChecked() && mostCurrent._chkavfp.getChecked()) { 
_axisangle = "45\u00b0";
mostCurrent._lblasse.setText("Asse normale ("+_axisangle+").");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(true);
mostCurrent._img4.setVisible(false);
 }else if(mostCurrent._chkd1n.getChecked() && mostCurrent._chkd2p.getChecked() && mostCurrent._chkd3p.getChecked() && mostCurrent._chkavrp.getChecked() && mostCurrent._chkavlp.getChecked() && mostCurrent._chkavfp.getChecked()) { 
_axisangle = "105\u00b0";
mostCurrent._lblasse.setText("Asse normale ("+_axisangle+").");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(true);
mostCurrent._img4.setVisible(false);
 }else if(mostCurrent._chkd1n.getChecked() && mostCurrent._chkd2n.getChecked() && mostCurrent._chkd3n.getChecked() && mostCurrent._chkavrn.getChecked() && mostCurrent._chkavln.getChecked() && mostCurrent._chkavfn.getChecked()) { 
_axisangle = "-130\u00b0";
mostCurrent._lblasse.setText("Estrema Deviazione Assiale Destra ("+_axisangle+").");
mostCurrent._img1.setVisible(true);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(false);
mostCurrent._img4.setVisible(false);
 }else if(mostCurrent._chkd1n.getChecked() && mostCurrent._chkd2n.getChecked() && mostCurrent._chkavfp.getChecked()) { 
_axisangle = "175\u00b0";
mostCurrent._lblasse.setText("Deviazione Assiale Destra ("+_axisangle+"). In caso di Destrocardia, Ipertrofia Ventricolare Destra, Emiblocco Posteriore Sinistro, Embolia/infarto polmonare acuto, Difetto interatriale.");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(false);
mostCurrent._img4.setVisible(true);
 };
 }else if(mostCurrent._chkd1i.getChecked() && mostCurrent._chkd2p.getChecked()) { 
_axisangle = "90\u00b0";
mostCurrent._lblasse.setText("Asse normale ("+_axisangle+").");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(true);
mostCurrent._img4.setVisible(false);
 }else if(mostCurrent._chkd1i.getChecked() && mostCurrent._chkd2n.getChecked()) { 
_axisangle = "-90\u00b0";
mostCurrent._lblasse.setText("Deviazione Assiale Sinistra ("+_axisangle+"). In caso di Emiblocco Anteriore Sinistro, Ipertrofia Ventricolare Sinistra.");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(true);
mostCurrent._img3.setVisible(false);
mostCurrent._img4.setVisible(false);
 }else if(mostCurrent._chkd2i.getChecked() && mostCurrent._chkd1p.getChecked()) { 
_axisangle = "-30\u00b0";
mostCurrent._lblasse.setText("Asse normale ("+_axisangle+").");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(true);
mostCurrent._img4.setVisible(false);
 }else if(mostCurrent._chkd2i.getChecked() && mostCurrent._chkd1n.getChecked()) { 
_axisangle = "150\u00b0";
mostCurrent._lblasse.setText("Deviazione Assiale Destra ("+_axisangle+"). In caso di Destrocardia, Ipertrofia Ventricolare Destra, Emiblocco Posteriore Sinistro, Embolia/infarto polmonare acuto, Difetto interatriale.");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(false);
mostCurrent._img4.setVisible(true);
 }else if(mostCurrent._chkd3i.getChecked() && mostCurrent._chkd1p.getChecked()) { 
_axisangle = "30\u00b0";
mostCurrent._lblasse.setText("Asse normale ("+_axisangle+").");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(true);
mostCurrent._img4.setVisible(false);
 }else if(mostCurrent._chkd3i.getChecked() && mostCurrent._chkd1n.getChecked()) { 
_axisangle = "-150\u00b0";
mostCurrent._lblasse.setText("Estrema Deviazione Assiale Destra ("+_axisangle+").");
mostCurrent._img1.setVisible(true);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(false);
mostCurrent._img4.setVisible(false);
 }else if(mostCurrent._chkavri.getChecked() && mostCurrent._chkd2p.getChecked()) { 
_axisangle = "120\u00b0";
mostCurrent._lblasse.setText("Deviazione Assiale Destra ("+_axisangle+"). In caso di Destrocardia, Ipertrofia Ventricolare Destra, Emiblocco Posteriore Sinistro, Embolia/infarto polmonare acuto, Difetto interatriale.");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(false);
mostCurrent._img4.setVisible(true);
 }else if(mostCurrent._chkavri.getChecked() && mostCurrent._chkd2n.getChecked()) { 
_axisangle = "-60\u00b0";
mostCurrent._lblasse.setText("Deviazione Assiale Sinistra ("+_axisangle+"). In caso di Emiblocco Anteriore Sinistro, Ipertrofia Ventricolare Sinistra.");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(true);
mostCurrent._img3.setVisible(false);
mostCurrent._img4.setVisible(false);
 }else if(mostCurrent._chkavli.getChecked() && mostCurrent._chkd2p.getChecked()) { 
_axisangle = "60\u00b0";
mostCurrent._lblasse.setText("Asse normale ("+_axisangle+").");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(true);
mostCurrent._img4.setVisible(false);
 }else if(mostCurrent._chkavli.getChecked() && mostCurrent._chkd2n.getChecked()) { 
_axisangle = "-120\u00b0";
mostCurrent._lblasse.setText("Estrema Deviazione Assiale Destra ("+_axisangle+").");
mostCurrent._img1.setVisible(true);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(false);
mostCurrent._img4.setVisible(false);
 }else if(mostCurrent._chkavfi.getChecked() && mostCurrent._chkd1p.getChecked()) { 
_axisangle = "0\u00b0";
mostCurrent._lblasse.setText("Asse normale ("+_axisangle+").");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(true);
mostCurrent._img4.setVisible(false);
 }else if(mostCurrent._chkavfi.getChecked() && mostCurrent._chkd1n.getChecked()) { 
_axisangle = "180\u00b0";
mostCurrent._lblasse.setText("Deviazione Assiale Destra ("+_axisangle+"). In caso di Destrocardia, Ipertrofia Ventricolare Destra, Emiblocco Posteriore Sinistro, Embolia/infarto polmonare acuto, Difetto interatriale.");
mostCurrent._img1.setVisible(false);
mostCurrent._img2.setVisible(false);
mostCurrent._img3.setVisible(false);
mostCurrent._img4.setVisible(true);
 };
return "";
}
/**
 * Reads the box's own state rather than the argument. When the box becomes ticked, the other two
 * avf boxes are cleared, so the group acts like radio buttons that can also all be unticked. The
 * axis is recomputed either way, so unticking can leave a lead with no mark and no matching
 * branch.
 */
public static String  _chkavfi_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavfi.getChecked()) { 
mostCurrent._chkavfn.setChecked(false);
mostCurrent._chkavfp.setChecked(false);
 };
_updateaxis();
return "";
}
public static String  _chkavfn_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavfn.getChecked()) { 
mostCurrent._chkavfp.setChecked(false);
mostCurrent._chkavfi.setChecked(false);
 };
_updateaxis();
return "";
}
public static String  _chkavfp_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavfp.getChecked()) { 
mostCurrent._chkavfn.setChecked(false);
mostCurrent._chkavfi.setChecked(false);
 };
_updateaxis();
return "";
}
/**
 * Same pattern for the avl group: a newly ticked box clears its two siblings, then the axis is
 * recomputed.
 */
public static String  _chkavli_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavli.getChecked()) { 
mostCurrent._chkavln.setChecked(false);
mostCurrent._chkavlp.setChecked(false);
 };
_updateaxis();
return "";
}
public static String  _chkavln_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavln.getChecked()) { 
mostCurrent._chkavlp.setChecked(false);
mostCurrent._chkavli.setChecked(false);
 };
_updateaxis();
return "";
}
public static String  _chkavlp_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavlp.getChecked()) { 
mostCurrent._chkavln.setChecked(false);
mostCurrent._chkavli.setChecked(false);
 };
_updateaxis();
return "";
}
/**
 * Same pattern for aVR. The help text in _imginfo2_click tells users to tick aVR opposite to how
 * it looks on the tracing, so these boxes hold the inverted polarity that _updateaxis works with.
 */
public static String  _chkavri_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavri.getChecked()) { 
mostCurrent._chkavrp.setChecked(false);
mostCurrent._chkavrn.setChecked(false);
 };
_updateaxis();
return "";
}
public static String  _chkavrn_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavrn.getChecked()) { 
mostCurrent._chkavrp.setChecked(false);
mostCurrent._chkavri.setChecked(false);
 };
_updateaxis();
return "";
}
public static String  _chkavrp_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavrp.getChecked()) { 
mostCurrent._chkavrn.setChecked(false);
mostCurrent._chkavri.setChecked(false);
 };
_updateaxis();
return "";
}
/**
 * Same pattern for lead d1. Its p or n box is the partner read by the d2, d3, avr, avl and avf i
 * branches of _updateaxis.
 */
public static String  _chkd1i_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd1i.getChecked()) { 
mostCurrent._chkd1n.setChecked(false);
mostCurrent._chkd1p.setChecked(false);
 };
_updateaxis();
return "";
}
public static String  _chkd1n_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd1n.getChecked()) { 
mostCurrent._chkd1p.setChecked(false);
mostCurrent._chkd1i.setChecked(false);
 };
_updateaxis();
return "";
}
public static String  _chkd1p_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd1p.getChecked()) { 
mostCurrent._chkd1n.setChecked(false);
mostCurrent._chkd1i.setChecked(false);
 };
_updateaxis();
return "";
}
/**
 * Same pattern for lead d2. Its p or n box is the partner read when d1 i is ticked.
 */
public static String  _chkd2i_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd2i.getChecked()) { 
mostCurrent._chkd2n.setChecked(false);
mostCurrent._chkd2p.setChecked(false);
 };
_updateaxis();
return "";
}
public static String  _chkd2n_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd2n.getChecked()) { 
mostCurrent._chkd2p.setChecked(false);
mostCurrent._chkd2i.setChecked(false);
 };
_updateaxis();
return "";
}
public static String  _chkd2p_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd2p.getChecked()) { 
mostCurrent._chkd2n.setChecked(false);
mostCurrent._chkd2i.setChecked(false);
 };
_updateaxis();
return "";
}
/**
 * Same pattern for lead d3. In the second tier a ticked d3 i is paired with d1, not d2.
 */
public static String  _chkd3i_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd3i.getChecked()) { 
mostCurrent._chkd3n.setChecked(false);
mostCurrent._chkd3p.setChecked(false);
 };
_updateaxis();
return "";
}
public static String  _chkd3n_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd3n.getChecked()) { 
mostCurrent._chkd3p.setChecked(false);
mostCurrent._chkd3i.setChecked(false);
 };
_updateaxis();
return "";
}
public static String  _chkd3p_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd3p.getChecked()) { 
mostCurrent._chkd3n.setChecked(false);
mostCurrent._chkd3i.setChecked(false);
 };
_updateaxis();
return "";
}
/**
 * Allocates fresh, empty wrappers for every view field and resets _axisangle. It is raised as
 * "globals" on each new instance before activity_create. Because _axisangle is static, the reset
 * also clears the value left by an earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnltrovaasse = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._chkavfi = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkavfn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkavfp = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkavli = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkavln = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkavlp = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkavri = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkavrn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkavrp = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkd1i = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkd1n = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkd1p = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkd2i = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkd2n = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkd2p = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkd3n = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkd3p = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._imgesassiale = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblasse = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblavf = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblavl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblavr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbld1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbld2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbld3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._chkd3i = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_axisangle = "";
mostCurrent._img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Shows the help dialog explaining Pos, Neg and Iso and the aVR inversion rule; it changes no
 * state.
 */
public static String  _imginfo2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox("Osservate i complessi QRS nelle derivazioni periferiche e cliccate sotto la scritta \"Pos\" se sono positivi, \"Neg\" se sono negativi e su \"Iso\" se sono Isodifasici (metà positivi e metà negativi). La aVR per convenzione viene invertita, quindi se è negativa sull'ecg la spuntate come positiva e viceversa.","Info",mostCurrent.activityBA);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

        /**
         * Items are collected into a lazily created list and turned into real menu entries later,
         * in onCreateOptionsMenu.
         */
        @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;

		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            // Placement in the action bar is set by reflection on API 11 and later; failures are
            // printed and the item stays in the menu.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul before "_click" is appended, so an item
            // named "Help" raises "help_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
   @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home icon raises its own event and is reported as handled; all other items fall through
    // to the platform.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
@Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
@Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, so the focus change costs no event call
       // otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * The item title is passed as the sender, and the click is always reported as handled.
		 */
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return trovaasse.class;
	}
    /**
     * Raises activity_keypress for one key code. A null or true result means consumed. A false
     * result on Back finishes the activity and still counts as consumed. Any other false result is
     * left to default handling.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event)  {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is posted to the handler and reported as handled at once.
			// The real outcome, including finishing, happens on the later run.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys run synchronously; default handling is used only when the sub returns
				// false for a key other than Back.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event)  {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result swallows the key-up event; only an explicit false lets the
			// platform see it.
			Boolean handled =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (handled == null || handled)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
 	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance paused before layout finished has no wrapper, so it raises nothing and keeps
        // its mostCurrent and previousOne untouched.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        // isFinishing is passed as the userclosed flag, so a pause caused by finishing reports
        // true and a pause for rotation or backgrounding reports false.
        BA.LogInfo("** Activity (trovaasse) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until the next onResume, static handlers see no current instance.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared by whichever instance is destroyed, even if the reference pointed to a different
		// one.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // During the first start, resume is raised by afterFirstLayout instead, so posting here as
        // well would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a destroyed instance alive. It
     * drops itself if the instance was paused or replaced before it ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (trovaasse) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards the result with its data, while the hook receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which shares its name with _globals.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		Object[] o;
		// Only the first permission and its result are reported. An empty array is reported as ""
		// and false.
		if (permissions.length > 0)
			o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
		else
			o = new Object[] {"", false};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
			
	}
}
