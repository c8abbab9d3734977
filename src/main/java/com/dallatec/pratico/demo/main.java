/*
 * Runs the app's main menu screen on the Android activity lifecycle, handing each lifecycle step
 * to the process-wide BA object as hooks and as named events such as activity_create,
 * activity_resume and activity_pause. onCreate installs an empty BALayout and polls until it has a
 * size; only then does afterFirstLayout build the activity's BA, run the once-per-process globals,
 * raise activity_create and then activity_resume. The static mostCurrent field tracks the visible
 * instance and is cleared on pause, so deferred runnables and the static event handlers read views
 * through it. The event handlers keep a launch counter and a one-time notice in files, and open
 * the other screens when icons or labels are tapped.
 */
package com.dallatec.pratico.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * Points at the instance now in front: set in onCreate and onResume, cleared in onPause.
	 * WaitForLayout, ResumeMessage and every static _xxx handler reach the views through it, so it
	 * is null whenever no main instance is resumed.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width; onCreate resets it so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it picks the
	 * branch in onCreate that builds processBA and is passed to activity_create as its firstTime
	 * argument.
	 */
	static boolean isFirst = true;
	/**
	 * Guards initializeProcessGlobals so the _process_globals routines of all screens run at most
	 * once per process, even though afterFirstLayout runs for every new instance.
	 */
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it outlives single instances; it is built on the first onCreate and every later
	 * instance reuses it for events and hooks.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries by onCreateOptionsMenu; stays null
     * when no item was added, which makes the options menu report no content.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak so a paused instance can still be collected; onPause fills it only when the activity is
     * not finishing, and a later onCreate finishes that instance if it is still alive.
     */
    public static WeakReference<Activity> previousOne;

	
    /**
     * Returned by the click handlers of other screens' counterparts so StartActivity knows which
     * activity class to open.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Null means the lookup has not yet been done; onKeyDown asks processBA once and caches the
	 * answer here, as onKeyUp does with the next field.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first instance creates processBA with the application context so it does not hold
		// this activity; later instances instead close the older one kept in previousOne.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dallatec.pratico.demo", "com.dallatec.pratico.demo.main");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this avoids finishing the instance that is being created when the
			// same object is still referenced.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        mostCurrent = this;
		
		// Clears the shared activity BA until afterFirstLayout sets a new one, so nothing reaches
		// the old activity's BA during the gap.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The view has no size yet at this point; WaitForLayout is what later sets this flag back
		// to true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is posted only when startFromActivity returns true; the same runnable
        // object is handed to that call as well.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It pins the layout params to the
	 * measured height and width, so later layout loading sees fixed sizes, then calls
	 * afterFirstLayout exactly once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A later post from an earlier poll can arrive after the layout was already handled;
			// this return keeps afterFirstLayout from running twice.
			if (afterFirstLayout)
				return;
            // If the activity was paused before it had a size, mostCurrent is null and polling
            // simply stops; onResume does not restart it, since activityBA is still null then.
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that has been replaced since its poll started must not build its BA or raise
        // events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dallatec.pratico.demo", "com.dallatec.pratico.demo.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so ids given during this instance's layout loading start
        // again from the beginning.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first receives SHELL (only for the first instance) and CREATE
        // with everything it needs, then the activity wrapper is rebuilt for shell use.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dallatec.pratico.demo.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must run before activity_create, since the handler reads _apptitle and
        // _trialmessage, and the per-instance view wrappers from _globals must exist before
        // layouts are loaded into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // activity_create can show modal dialogs and may exit the app, so everything after this
        // call runs only once the handler returns.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the activity was paused during activity_create, onPause has cleared mostCurrent, and
		// the resume event and menu refresh are skipped; ResumeMessage from the next onResume
		// raises activity_resume instead.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 or later, so the menu
        // is rebuilt with the items activity_create may have added; any reflection failure is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
                

	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created lazily, so a screen that never adds an item keeps menuItems null.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
                // The home button is enabled only when the program defines
                // activity_actionbarhomeclick, which onOptionsItemSelected then raises.
                if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
			// A hook that returns true takes over the whole menu, and the items in menuItems are
			// not added.
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
				return true;		
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) {
				mi.setIcon(bmi.drawable);
			}
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // setShowAsAction is also reached by reflection, and only items flagged
                    // addToBar go onto the action bar, and only when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul so the click reaches the sub by the
			// lower-case name the runtime uses, e.g. an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
         // Only the action bar home button is handled here; other items go through their own click
         // listeners set in onCreateOptionsMenu.
         if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
         else
            return super.onOptionsItemSelected(item); 
            }
        @Override
         public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            // Always returns true so the menu is shown; the hook may change the menu before that.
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
        public void onWindowFocusChanged(boolean hasFocus) {
       	 super.onWindowFocusChanged(hasFocus);
       	 // The event is raised only when the program defines it, which spares a dispatch on every
       	 // focus change.
       	 if (processBA.subExists("activity_windowfocuschanged"))
       	    processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    	@Override
    	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    		if (onKeySubExist == null)
    			onKeySubExist = processBA.subExists("activity_keypress"); 
    		// With no activity_keypress sub, every key goes straight to the default handling.
    		if (onKeySubExist) {
    			// On API 18 and later the back key is handled one message later and reported as
    			// consumed at once; the event result then only decides whether the activity
    			// finishes.
    			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
    				HandleKeyDelayed hk = new HandleKeyDelayed();
    				hk.kc = keyCode;
    				BA.handler.post(hk);
    				return true;
    			}
    			else {
    				// Other keys are handled at once; only a true result stops the default
    				// handling.
    				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
    				if (res)
    				    return true;
    			}
    		}
    		return super.onKeyDown(keyCode, event);
    	}
		/**
		 * Runs the activity_keypress event either at once, through runDirectly, or later as a
		 * posted runnable holding the key code in kc.
		 */
		private class HandleKeyDelayed implements Runnable {
			int kc;
			public void run() {
				runDirectly(kc);
			}
			public boolean runDirectly(int keyCode) {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				// A null result, meaning the sub returned nothing usable, counts as consumed just
				// like true; only an explicit false lets the key through.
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
		/**
		 * Bridges an Android menu click to the program's event, passing the item's title as
		 * sender.
		 */
		private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
			private final String eventName;
			public B4AMenuItemsClickListener(String eventName) {
				this.eventName = eventName;
			}
			public boolean onMenuItemClick(MenuItem item) {
				processBA.raiseEvent(item.getTitle(), eventName + "_click");
				return true;
			}
		}
        @Override
		public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
			if (onKeyUpSubExist == null)
				onKeyUpSubExist = processBA.subExists("activity_keyup");
			if (onKeyUpSubExist) {
				// Same rule as activity_keypress: null or true consumes the key, false passes it
				// to the default handling.
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
				if (res == null || res == true)
					return true;
				
			}
			return super.onKeyUp(keyCode, event);
		}
		@Override
		public void onNewIntent(android.content.Intent intent) {
            super.onNewIntent(intent);
			// setIntent makes later getIntent calls return this new intent instead of the one that
			// first started the activity.
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
		}
		@Override 		
		public void onPause() {
			super.onPause();
            // _activity is null until afterFirstLayout has run, so a pause before the first layout
            // raises no events.
            if (_activity == null)
                return;
		    // Any open message box is dismissed before activity_pause runs.
		    anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            // isFinishing is passed as userClosed: true when the activity is going away, false
            // when it is only being hidden.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            processBA.setActivityPaused(true);
            // Clearing mostCurrent is what makes pending WaitForLayout and ResumeMessage runnables
            // stop, and what isAnyActivityVisible checks.
            mostCurrent = null;

            // Only a paused but living instance is remembered, so a new onCreate can finish it; a
            // finishing one needs no cleanup.
            if (!activityBA.activity.isFinishing())
			    previousOne = new WeakReference<Activity>(this);
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
		}
        @Override
		public void onDestroy() {
            super.onDestroy();
			// Dropping the reference here keeps onCreate from finishing an activity that is
			// already destroyed.
			previousOne = null;
            processBA.runHook("ondestroy", this, null);
		}
        @Override 		
		public void onResume() {
			super.onResume();
            mostCurrent = this;
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            // Resume is posted rather than raised at once, so it runs after the rest of the
            // platform's resume handling.
            if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            	BA.handler.post(new ResumeMessage(mostCurrent));
            }
            processBA.runHook("onresume", this, null);
		}
        /**
         * Holds the resumed activity weakly and raises activity_resume only if that same instance
         * is still mostCurrent when the message runs; a pause or a newer instance in between drops
         * it.
         */
        private static class ResumeMessage implements Runnable {
        	private final WeakReference<Activity> activity;
        	public ResumeMessage(Activity activity) {
        		this.activity = new WeakReference<Activity>(activity);
        	}
			public void run() {
				if (main.mostCurrent == null || main.mostCurrent != activity.get())
					return;
				processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
			}
        }
		@Override
		protected void onActivityResult(int requestCode, int resultCode,
			    android.content.Intent data) {
			// processBA gets the full result first; the hook then receives only the request and
			// result codes, not the returned intent.
			processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
            }
        /**
         * Raises the globals event, which creates the view wrapper fields of this instance before
         * any layout binds them.
         */
        private static void initializeGlobals() {
            processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        }
		public void onRequestPermissionsResult(int requestCode, 
			String[] permissions, int[] grantResults) {
		    Object[] o;
            // Only the first permission of the request is reported, as its name and whether it was
            // granted; an empty request reports "" and false.
            if (permissions.length > 0)
                o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            else
                o = new Object[] {"", false};
		    // Raised through the cross-thread path, so the event reaches the program's handler as
		    // if posted from elsewhere.
		    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
			/**
			 * True when any of the fourteen classes listed has a non-null mostCurrent, meaning at
			 * least one of them is resumed at this moment.
			 */
			public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (interpretazione.mostCurrent != null);
vis = vis | (tracciati.mostCurrent != null);
vis = vis | (qtc.mostCurrent != null);
vis = vis | (catturaecg.mostCurrent != null);
vis = vis | (trovaasse.mostCurrent != null);
vis = vis | (frequenzimetro.mostCurrent != null);
vis = vis | (aritmie.mostCurrent != null);
vis = vis | (imparaecg.mostCurrent != null);
vis = vis | (interpreta.mostCurrent != null);
vis = vis | (patologievarie.mostCurrent != null);
vis = vis | (valorinormali.mostCurrent != null);
vis = vis | (caliper.mostCurrent != null);
vis = vis | (caliperp.mostCurrent != null);
return vis;}
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Filled once per process by _process_globals and shown in the notice dialog by _activity_create
 * and _lblinfo_click.
 */
public static String _trialmessage = "";
public static String _apptitle = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _imgaritmie = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgimpara = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imginterpreta = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpatologie = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtips = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaritmie = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblimpara = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinterpreta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpatologie = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltips = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinterpretazione = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imginterpretazione = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltracciati = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtracciati = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imginfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfrequenzimetro = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfrequenzimetro = null;
public com.dallatec.pratico.demo.interpretazione _interpretazionescreen = null;
public com.dallatec.pratico.demo.tracciati _tracciatiscreen = null;
public com.dallatec.pratico.demo.qtc _qtcscreen = null;
public com.dallatec.pratico.demo.catturaecg _catturaecgscreen = null;
public com.dallatec.pratico.demo.trovaasse _trovaasse = null;
public com.dallatec.pratico.demo.frequenzimetro _frequenzimetroscreen = null;
public com.dallatec.pratico.demo.aritmie _aritmiescreen = null;
public com.dallatec.pratico.demo.imparaecg _imparaecgscreen = null;
public com.dallatec.pratico.demo.interpreta _interpretascreen = null;
public com.dallatec.pratico.demo.patologievarie _patologievariescreen = null;
public com.dallatec.pratico.demo.valorinormali _valorinormali = null;
public com.dallatec.pratico.demo.galleria _galleriascreen = null;
public com.dallatec.pratico.demo.caliper _caliperscreen = null;
public com.dallatec.pratico.demo.caliperp _caliperpscreen = null;
/**
 * The parameter is the isFirst value from afterFirstLayout; the body does the same checks on every
 * creation.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _cont = 0;
int _aperture = 0;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _content = "";
// The scrollview layout binds _scv1, the menu layout then binds _pnlmenu inside its panel, and
// only after both loads can the panel take the menu's height so the scroll range fits the whole
// menu.
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("menu",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().setHeight(mostCurrent._pnlmenu.getHeight());
mostCurrent._activity.setTitle(_apptitle);
try {
 // launch counter on external storage; the demo stops after 15 launches
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),".services");
// The directory and a file holding "0" are created on first use, so the read below always finds a
// number.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services",".Cont_gce_it.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services",".Cont_gce_it.txt","0");
 };
// The stored count is read, raised by one and written back before the limit test, so each creation
// uses one launch. Example: a file holding "3" gives cont 4, aperture 11, and a toast with 11
// remaining; a file holding "14" gives cont 15 and aperture 0, which shows the end dialog.
_cont = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services",".Cont_gce_it.txt"))+1);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/.services",".Cont_gce_it.txt",BA.NumberToString(_cont));
_aperture = (int) (15-_cont);
// Zero or less means no launches left; both buttons of the dialog end the app, the positive one
// after first opening the full version's store page.
if (_aperture<=0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("Periodo di valutazione terminato. Se avete apprezzato il prodotto potete acquistare la versione completa e sostenere l'ulteriore sviluppo dell'applicazione, grazie.","ECG pratico demo","Versione completa","","Esci",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"attention2.png").getObject(),mostCurrent.activityBA);
if (_result == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"https://play.google.com/store/apps/details?id=com.dallatec.pratico&hl=it");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }
else {
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Aperture rimanenti "+BA.NumberToString(_aperture),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 // the notice must be accepted once; refusing it quits the app
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt"))) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt","");
 };
_content = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt");
// Only "1" skips the notice; accepting writes "1", anything else writes "0" and exits, so the
// notice returns on the next launch.
if ((_content).equals("0") || (_content).equals("")) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(_trialmessage,_apptitle,"","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt","1");
 }
else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt","0");
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }
 };
return "";
}
/**
 * No pause work is needed; the runtime still raises this event from onPause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Each view field gets a fresh, not yet initialized wrapper; LoadLayout in _activity_create later
 * binds them to the views it builds. The screen fields below them are not touched here.
 */
public static String  _globals() throws Exception{
mostCurrent._imgaritmie = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgimpara = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imginterpreta = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpatologie = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtips = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblaritmie = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblimpara = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblinterpreta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpatologie = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltips = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblinterpretazione = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imginterpretazione = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltracciati = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgtracciati = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imginfo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfrequenzimetro = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgfrequenzimetro = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Each image and its label share a target: both handlers of a pair start the same screen, so a
 * change to one usually belongs in the other too.
 */
public static String  _imgaritmie_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,aritmie.getObject());
return "";
}
public static String  _imgcaliper_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,caliper.getObject());
return "";
}
public static String  _imgfrequenzimetro_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,frequenzimetro.getObject());
return "";
}
public static String  _imgimpara_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,imparaecg.getObject());
return "";
}
/**
 * The info icon simply reuses the label handler, so both show the same notice.
 */
public static String  _imginfo_click() throws Exception{
_lblinfo_click();
return "";
}
public static String  _imginterpreta_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,interpreta.getObject());
return "";
}
public static String  _imginterpretazione_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,interpretazione.getObject());
return "";
}
public static String  _imgpatologie_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,patologievarie.getObject());
return "";
}
public static String  _imgqtc_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,qtc.getObject());
return "";
}
/**
 * The tips icon likewise reuses the label handler.
 */
public static String  _imgtips_click() throws Exception{
_lbltips_click();
return "";
}
public static String  _imgtracciati_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,tracciati.getObject());
return "";
}
public static String  _imgtrovaasse_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,trovaasse.getObject());
return "";
}
public static String  _imgvalori_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,valorinormali.getObject());
return "";
}
public static String  _lblaritmie_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,aritmie.getObject());
return "";
}
public static String  _lblcaliper_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,caliper.getObject());
return "";
}
public static String  _lblfrequenzimetro_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,frequenzimetro.getObject());
return "";
}
public static String  _lblimpara_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,imparaecg.getObject());
return "";
}
/**
 * Shows the same notice as _activity_create but without checking the stored state, and writes the
 * answer the same way: positive writes "1", anything else writes "0" and exits the app.
 */
public static String  _lblinfo_click() throws Exception{
int _result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(_trialmessage,_apptitle,"","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt","1");
 }
else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt","0");
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }
return "";
}
public static String  _lblinterpreta_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,interpreta.getObject());
return "";
}
public static String  _lblinterpretazione_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,interpretazione.getObject());
return "";
}
public static String  _lblpatologie_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,patologievarie.getObject());
return "";
}
public static String  _lblqtc_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,qtc.getObject());
return "";
}
public static String  _lbltips_click() throws Exception{
// Built again on every tap; the list holds 33 entries, indices 0 to 32.
anywheresoftware.b4a.objects.collections.List _tips = null;
 // shows a random tip from the list below
_tips = new anywheresoftware.b4a.objects.collections.List();
_tips.Initialize();
_tips.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"In genere, quando i complessi QRS sono larghi (pi\u00f9 di due quadratini e mezzo) si parla di ritmo ventricolare, mentre se sono stretti, si parla di ritmo sopraventricolare.",
"Per trovare facilmente l'asse del QRS osservate due derivazioni: D1 e aVF. Se tutt'e due sono positive allora l'asse del QRS sar\u00e0 normale",
"Per trovare con facilit\u00e0 e senza regolo la frequenza cardiaca, contate il numero di quadrati grandi fra due complessi QRS, dopo dividete il \"300\" con il numero di quadrati per avere la frequenza. Esempio: 300/4 quadrati grandi=75 bpm",
"Quando si viene a verificare una Fibrillazione Ventricolare, si ha l'arresto circolatorio, e si tratta di un processo irreversibile (spontaneamente) per definizione. L'unica terapia efficace \u00e8 la defibrillazione o in alcuni casi il pugno precordiale.",
"Se un battito ectopico ventricolare ha l'aspetto del Blocco di branca destro, vuol dire che nasce nel ventricolo sinistro, al contrario se ha l'aspetto di Blocco di branca sinistro, vuol dire che nasce a destra.",
"Nell'Emiblocco Anteriore l'impulso viene trasmesso dal fascicolo posteriore il cui vettore \u00e8 diretto verso sinistra, per cui avremmo una marcata Deviazione Assiale Sinistra.",
"Nell'Emiblocco posteriore l'impulso viene trasmesso dal fascicolo anteriore il cui vettore \u00e8 diretto verso destra, per cui avremmo una marcata Deviazione Assiale Destra.",
"Nella Sindrome di WPW di tipo A, la via accessoria si trova a sinistra, per cui l\u2019onda Delta \u00e8 diretta anteriormente/destra. Il QRS sar\u00e0 positivo In tutte le derivazioni precordiali, mentre nel tipo B, la via accessoria si trova a destra, per cui l\u2019onda Delta \u00e8 diretta posteriormente/sinistra, quindi avremo QRS negativo In V1, positivo In DI, aVL, V4, V5, V6.",
"Battito di cattura: Durante una tachic. ventricolare, pu\u00f2 capitare che uno stimolo sinusale trova il nodo AV in uno stato non refrattario e cattura il ventricolo, con QRS stretto.",
"Battito di fusione: Quando uno stimolo ventricolare ed uno atriale si incontrano a met\u00e0 strada (al nodo Atrio-Ventricolare) si ha un battito di fusione non stretto ma neanche tanto largo come quelli ventricolari.",
"Si parla di tachicardia atriale quando la frequenza varia fra i 160-250 bpm, mentre si parla di Flutter atriale (fluttuazione) quando la frequenza varia fra i 250-350 bpm.",
"In base al fenomeno di Ashman, pi\u00f9 lungo \u00e8 il ciclo (R-R) precedente, maggiore sar\u00e0 la durata del periodo refrattario della sistole seguente.",
"Il Ritmo Idioventricolare Accelerato (RIVA), quando inizia con una copula lunga, \u00e8 da riperfusione, se invece la copula \u00e8 pi\u00f9 breve rispetto al ciclo della TV allora \u00e8 su base ischemica.",
"Si parla di \"Ritmo bigemino\" quando ad un battito sinusale segue un battito prematuro ventricolare (BPV), \"Ritmo trigemino\" quando a due battiti sinusali segue un BPV, e \"Ritmo quadrigemino\" quando a tre battiti sinusali segue un BPV.",
"Un Battito Ectopico Ventricolare si chiama \"Interpolato\" quando si trova fra due battiti sinusali senza pausa compensatoria.",
"Nel 1887 Augustus Desir\u00e9 Waller, al St Mary's Hospital, studi\u00f2 la possibilit\u00e0 di registrare l'attivit\u00e0 elettrica del cuore in modo incruento negli animali e nell'uomo.",
"Willem Einthoven \u00e8 stato un fisiologo olandese, inventore nel 1903, dell'elettrocardiografia (ECG) ossia della registrazione, mediante l'apparecchio detto elettrocardiografo, dell'attivit\u00e0 elettrica del cuore che viene rappresentata sotto forma di un tracciato detto elettrocardiogramma, il cui concetto base \u00e8 il Triangolo di Einthoven.",
"I potenziali tardivi ventricolari (PTV) sono segnali elettrici di bassa ampiezza  rilevabili alla parte terminale del QRS, generalmente invisibili all\u2019elettrocardiogramma standard, ma che possono essere rilevati grazie a tecniche di amplificazione del segnale elettrocardiografico.",
"I pazienti con presenza di Potenziali Tardivi Ventricolari sono suscettibili di sviluppare gravi disturbi del ritmo ventricolare, specialmente in seguito a un infarto del miocardio, ed esposti a un alto rischio di morte improvvisa.",
"L\u2019adenosina \u00e8 un farmaco parasimpaticomimetico che blocca le cellule del Nodo AV quindi interrompe le aritmie sopraventricolari NAV-dipendenti come le tachicardie da rientro nodale.",
"La Sindrome del QT corto pu\u00f2 provocare palpitazioni, sincopi,  tachiaritmie sopraventricolari , morte improvvisa.",
"La Sindrome del QT lungo \u00e8 la causa di episodi recidivanti sincopali da tachicardia tipo \"torsione di punta\", morte improvvisa, sordit\u00e0 congenita. ",
"La Sindrome di Brugada pu\u00f2 provocare sincopi e arresti per lo pi\u00f9 notturni e in concomitanza di febbre, Tachicardie Ventricolari polimorfe che possono degenerare in Fibrillazione Ventricolare.",
"Blocco di Branca Funzionale.In assenza di una patologia propria della branca, quando un impulso raggiunge troppo precocemente una branca del fascio di His, la pu\u00f2 trovare non eccitabile.Si avr\u00e0 cos\u00ec la comparsa di un blocco di branca temporaneo, destinato a regredire.",
"Blocco di Branca Destro: pu\u00f2 essere facilmente diagnosticato perch\u00e8 il QRS oltre che ad essere largo, ha un aspetto a \"M\" sulla V1 mentre \u00e8 negativo in V6",
"Si parla di \"Dissociazione Atrio-Ventricolare\" quando in un BAV completo (3 grado) la frequenza dei battiti atriali \u00e8 minore di quelli ventricolari.",
"Un difetto interatriale pu\u00f2 provocare un sovracarico del ventricolo destro con Blocco di Branca Destra e Deviazione Assiale destra.",
"L'onda P \u00e8 sempre positiva in D1. In caso contrario ci pu\u00f2 essere una destrocardia o (pi\u00f9 frequentemente) una inversione degli elettrodi delle braccia.",
"Un'improvvisa comparsa di Deviazione Assiale Destra potrebbe indicare embolia e/o infarto polmonare acuto.",
"Per trovare la frequenza cardiaca, contate il numero di complessi QRS in 6 secondi di tracciato e moltiplicatelo per 10.",
"Equivalenze delle derivazioni: D1 = D2-D3, e ancora D2 = D1+D3",
"",
"Equivalenze delle derivazioni: aVR+aVL+aVF = 0"}));
// Rnd(0, 33) returns an integer from 0 up to but not including 33, so every index of the 33-entry
// list can be chosen, and ObjectToString turns the stored entry into the message text.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToString(_tips.Get(anywheresoftware.b4a.keywords.Common.Rnd(0,33))),"Lo sapevi?",mostCurrent.activityBA);
return "";
}
public static String  _lbltracciati_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,tracciati.getObject());
return "";
}
public static String  _lbltrovaasse_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,trovaasse.getObject());
return "";
}
public static String  _lblvalori_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,valorinormali.getObject());
return "";
}
/**
 * Called from every afterFirstLayout but does its work once per process. The flag is set before
 * the calls, so if one throws, the exception escapes wrapped in a RuntimeException and the
 * routines are not retried by later instances.
 */
public static void  initializeProcessGlobals() {
    
    
            if (main.processGlobalsRun == false) {
	            main.processGlobalsRun = true;
				try {
		                // This class's own globals run first, followed by the other screens in a
		                // fixed order.
		                main._process_globals();
interpretazione._process_globals();
tracciati._process_globals();
qtc._process_globals();
catturaecg._process_globals();
trovaasse._process_globals();
frequenzimetro._process_globals();
aritmie._process_globals();
imparaecg._process_globals();
interpreta._process_globals();
patologievarie._process_globals();
valorinormali._process_globals();
galleria._process_globals();
caliper._process_globals();
caliperp._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
            }
        }
/**
 * Runs once per process through initializeProcessGlobals and sets the title and the notice text
 * used by the dialogs.
 */
public static String  _process_globals() throws Exception{
_trialmessage = "";
_apptitle = BA.__b (new byte[]{}, 248988);
// The notice is joined from pieces returned by BA.__b, separated by line breaks, with Chr(34)
// adding double quote characters around some pieces.
_trialmessage = BA.__b (new byte[]{}, 258665)+"\n"+BA.__b (new byte[]{}, 648786)+"\n\n"+BA.__b (new byte[]{}, 279588)+"\n\n"+BA.__b (new byte[]{}, 461398)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b (new byte[]{}, 772171)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b (new byte[]{}, 264506)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b (new byte[]{}, 587021)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b (new byte[]{}, 869216)+"\n\n"+BA.__b (new byte[]{}, 87614)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b (new byte[]{}, 377842)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b (new byte[]{}, 453014)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b (new byte[]{}, 239056)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.__b (new byte[]{}, 998770);
return "";
}
}
