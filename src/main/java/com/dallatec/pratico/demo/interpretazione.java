/*
 * Runs an Android screen with a form of checkboxes that is turned into a text message, and with
 * thumbnail images that open a larger picture in an overlay. Android lifecycle, menu, key and
 * permission callbacks are passed to the shared processBA, which raises named events such as
 * activity_create, activity_resume and the *_click events handled by the static underscore
 * methods. Those static handlers reach every view through the static mostCurrent, so they work
 * only while an instance is current. Startup runs in a fixed order: onCreate builds the root
 * layout, WaitForLayout polls until it has a size, and afterFirstLayout then raises globals,
 * activity_create and activity_resume.
 */
package com.dallatec.pratico.demo;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Activity for the screen. It implements B4AActivity so the library can register menu items on it.
 * Static fields hold state that every instance of the screen shares for the life of the process,
 * while instance fields belong to one copy of the screen.
 */
public class interpretazione extends Activity implements B4AActivity{
	/**
	 * Live instance, set in onCreate and onResume and cleared in onPause. Every static event
	 * handler below reads views through it without a null check, so those handlers must run only
	 * while it is set.
	 */
	public static interpretazione mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout has run the first-layout setup. It stops that
	 * setup from running twice for one layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It decides whether
	 * onCreate builds processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view set as content in onCreate. WaitForLayout reads its measured size, and the
	 * activity-level BA is built around it.
	 */
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created only on the first onCreate and reused by every later
	 * instance. Every callback in the class forwards to it, so it must exist before any of them
	 * run.
	 */
	public static BA processBA;
	/**
	 * Activity-level BA. It stays null until afterFirstLayout, and onResume relies on that null to
	 * tell that setup is still pending.
	 */
	BA activityBA;
    /**
     * Wrapper passed as the sender of key and pause events. A null value means setup has not
     * finished, which onPause checks.
     */
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem, so it stays null when no item was ever added, and
     * onCreateOptionsMenu then shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive, so two copies of the screen do not stay stacked.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of looking up the activity_keypress handler. Null means the lookup has not run
     * yet, and after the first key press the value is reused. onKeyUpSubExist works the same way
     * for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        
		// The superclass call must come first, as Android requires for onCreate.
		super.onCreate(savedInstanceState);
        // Only the first creation in a process builds the dispatcher. Later instances keep the
        // static processBA from that first run.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dallatec.pratico.demo", "com.dallatec.pratico.demo.interpretazione");
			
           
            // Registers this class's methods with the dispatcher, so events raised by name can
            // find their handlers here.
            processBA.loadHtSubs(this.getClass());
	        // Sets the library's device scale from the display density. For example, a density of
	        // 2.0 makes the scale 2.0 for later size conversions.
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (interpretazione).");
				p.finish();
			}
		}
        // Lets hooks registered on the dispatcher see this creation before any layout work starts.
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // Drops the link to the old activity-level BA. It stays null until afterFirstLayout stores
        // a new weak reference for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset on every creation, so WaitForLayout runs the setup again for this new instance
		// even after an earlier one completed it.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is scheduled 5 ms later only when this call returns true. Otherwise this
        // method does not post wl itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	// Polls until the layout has a size, then runs the first-layout setup once.
	static class WaitForLayout implements Runnable {
		/**
		 * Runs on the main handler. It re-posts itself every 5 ms until the root layout has a
		 * width, then hands over to afterFirstLayout exactly once.
		 */
		public void run() {
			// Stops quietly if setup already ran or no instance is current, for example when the
			// screen paused before its first layout.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout has not been measured yet. For example, polls at 5 ms
            // and 10 ms that see 0 are followed by another one 5 ms later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured height and width into the layout params, so the root keeps the
			// size it had at its first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before afterFirstLayout is called, so a poll that was already queued cannot
			// start the setup a second time.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and wrapper, runs the process and activity globals, then raises
	 * activity_create followed by activity_resume. Every later event handler depends on this
	 * having completed.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for its layout. In that
        // case only the newer one is set up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dallatec.pratico.demo", "com.dallatec.pratico.demo.interpretazione");
        // Only a weak reference is stored on the shared dispatcher, so the process-wide object
        // does not keep this activity's BA alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the library's static lastId counter before any view of this screen is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode branch. It sends SHELL on the first creation only, then CREATE with the BAs,
        // the wrapper and the density, and then reinitializes the wrapper for shell use.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dallatec.pratico.demo.interpretazione", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals run before activity globals. The globals event then gives
		// _activity_create fresh wrappers to fill when it loads the layouts.
		initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (interpretazione) Create, isFirst = " + isFirst + " **");
        // Runs _activity_create with the first-time flag. The flag is cleared right after, so only
        // the first creation in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event can run long enough for another instance to take over. Resume is then
		// skipped for this one.
		if (this != mostCurrent)
			return;
        // Clears the paused state before activity_resume, so the first resume after create matches
        // the resume sent later by ResumeMessage.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (interpretazione) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on Honeycomb or later. A
        // failure is printed and ignored, so the menu simply is not rebuilt.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	/**
	 * Called by the library to register menu items. Items are kept in the order added and turned
	 * into menu entries in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    /**
     * Builds the options menu. It turns on the action bar home button when a home-click handler
     * exists, gives hooks a chance to take over, and otherwise adds one entry per registered item.
     */
    @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection only when an
            // activity_actionbarhomeclick handler exists. Any failure is printed and the menu is
            // still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }   
        // A hook that returns true has handled the menu itself, so the registered items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no item was ever added tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // On Honeycomb or later, items flagged addToBar ask to appear in the action
                    // bar if there is room. Others stay in the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the library's culture. For example, an item with
			// eventName "Save" raises "save_click" when tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
 /**
  * Only forwards the start to hooks, after the superclass call.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Only forwards the stop to hooks, after the superclass call.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The event is raised only when a handler exists, and it receives the new focus state as a
     * Boolean.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Per-item click listener holding the lower-cased event name. It always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender of the event, and "_click" is added to the
			// stored name.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this activity's class, as a way to refer to the screen without an instance.
     */
    public static Class<?> getObject() {
		return interpretazione.class;
	}
	/**
	 * Passes key presses to activity_keypress when that handler exists. Without a handler, every
	 * key goes to the default Android handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On Jelly Bean MR2 or later, the back key is always consumed at once. The handler
            // then runs later from the main-thread queue, and that later run decides whether to
            // finish the screen.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys, and back on older versions, are decided right away. They are
                // consumed only if runDirectly says so.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress either later from the handler queue, using kc, or right away through
     * runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A handler result of true, or null, means the key was handled. A false result for back
         * finishes the screen and still counts as handled. For example, back with a handler that
         * returns false leads to finish() and a true result, while volume-up with false returns
         * false.
         */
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
	/**
	 * Mirrors onKeyDown for releases, but without the back special case. A true or null result
	 * from activity_keyup consumes the key, otherwise default handling applies.
	 */
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls return it rather than the one that started
	 * the screen. Hooks then receive it.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Sends activity_pause and marks the dispatcher paused. It clears mostCurrent and remembers
     * this instance when it is only going to the background.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has set up _activity sends no events, since
        // nothing was created yet.
        if (_activity == null)
            return;
		// Closes any open message box from the library before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (interpretazione) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The flag passed as UserClosed is isFinishing(), so it is true when the activity is
        // closing and false when it is only going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until the next onResume, the static handlers have no current instance to work
        // on.
        mostCurrent = null;

        // Only an instance that is not finishing is remembered, so the next onCreate can finish it
        // if it is still alive.
        if (!activityBA.activity.isFinishing()) {
			previousOne = new WeakReference<Activity>(this);
        }
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears the remembered previous instance after the superclass call, then notifies hooks.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event is sent only if setup already ran,
     * otherwise afterFirstLayout sends its own activity_resume.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is queued instead of raised here, so it runs after onResume has
        	// returned.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume event. It holds the activity weakly, so a queued message does not keep a
     * closed screen alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event when the screen paused again, or another instance became current,
			// before the message ran.
			if (interpretazione.mostCurrent == null || interpretazione.mostCurrent != activity.get())
				return;
	        processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (interpretazione) Resume **");
		    processBA.raiseEvent(interpretazione.mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Lets the dispatcher route the result first, then passes the request and result codes to
	 * hooks. The Intent is not passed to hooks.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which _globals handles by creating fresh view wrappers and
	 * clearing the texts.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * The result goes through raiseEventFromDifferentThread as a permission name and a Boolean.
     * For example, one camera permission that was granted arrives as that permission name and
     * true.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Only the first permission of the request is reported.
        Object[] o;
        // An empty result, such as a cancelled request, is reported as "" and false.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
    }

/**
 * The library's keyword helper field. It stays null here, and the code calls Common statically
 * instead.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers start null, and _globals gives each one an empty wrapper. Because _activity_create
 * uses _scv1 and _pnlinterpretazione right after loading the layouts, the layouts are what fill
 * them.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinterpretazione = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninterpreta = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnzonacardiaca = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgzonacardiaca = null;
/**
 * Checkboxes read by _btninterpreta_click. Their states are the only input to the message it
 * builds.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkdelta = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkondep = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkondet = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkprlungo = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqpatologica = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqrsavf = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqrslungo = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqrsposd1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqrsv1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqtcorto = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqtlungo = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkstsopra = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkstsotto = null;
/**
 * The globals event resets these texts to "" on each create.
 */
public String _rhythmtext = "";
public String _deltatext = "";
public String _repolarizationtext = "";
public String _avblocktext = "";
public String _oldinfarcttext = "";
public String _qtshorttext = "";
public String _qtlongtext = "";
public String _stabovetext = "";
public String _stbelowtext = "";
/**
 * Set only when both related checkboxes are read in _btninterpreta_click, as is
 * _bundlebranchblocktext below.
 */
public String _axistext = "";
public String _bundlebranchblocktext = "";
/**
 * Thumbnails whose click handlers open the overlay panel with a larger asset image.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgp1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdelta1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdelta2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgp2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgprlungo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgprlungo2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqnormale = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqpatologica = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqrsavfn = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqrsavfp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqrsd1n = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqrsd1p = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqrslungo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqrslungo2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqrsv1n = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqrsv1p = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqtcorto = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqtcorto2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqtlungo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqtlungo2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgstnorm = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgstnormale = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgstsopra = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgstsotto = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtnegative = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtnegative2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label15 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldelta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinterpretazione = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblondep = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblprlungo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblqpatologica = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblqrsavf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblqrslungo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblqrsposd1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblqrsv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblqtcorto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblqtlungo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstsopra = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstsotto = null;
/**
 * Overlay panel holding _img2. It is hidden on create, shown by any thumbnail click and hidden
 * again when _img2 is tapped.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtracciati = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltracciati = null;
public com.dallatec.pratico.demo.main _main = null;
public com.dallatec.pratico.demo.tracciati _tracciati = null;
public com.dallatec.pratico.demo.qtc _qtc = null;
public com.dallatec.pratico.demo.catturaecg _catturaecg = null;
public com.dallatec.pratico.demo.trovaasse _trovaasse = null;
public com.dallatec.pratico.demo.frequenzimetro _frequenzimetro = null;
public com.dallatec.pratico.demo.aritmie _aritmie = null;
public com.dallatec.pratico.demo.imparaecg _imparaecg = null;
public com.dallatec.pratico.demo.interpreta _interpreta = null;
public com.dallatec.pratico.demo.patologievarie _patologievarie = null;
public com.dallatec.pratico.demo.valorinormali _valorinormali = null;
public com.dallatec.pratico.demo.galleria _galleria = null;
public com.dallatec.pratico.demo.caliper _caliper = null;
public com.dallatec.pratico.demo.caliperp _caliperp = null;

/**
 * Calls initializeProcessGlobals on the main class through reflection, using the application
 * package name. With this package, the class looked up is com.dallatec.pratico.demo.main. Any
 * reflection failure is rethrown as a RuntimeException and stops the setup. It runs on every
 * afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Loads the scrollview layout into the activity and the form layout into the scroll panel. Only
 * after the second load does the form panel have a height to copy into the scroll panel, which
 * makes the whole form scrollable. It then sets the title, hides the heart image, checks three
 * boxes by default and hides the overlay.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("interpretazione",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().setHeight(mostCurrent._pnlinterpretazione.getHeight());
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Interpretazione ECG"));
mostCurrent._imgzonacardiaca.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgzonacardiaca.SendToBack();
mostCurrent._chkondep.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkqrsposd1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkqrsavf.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Pause and resume handlers are empty. They return "" only so the raised events find a handler.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sets each text field from its checkbox, or from pairs of checkboxes, then joins all eleven texts
 * with single spaces into a message box titled "Diagnosi". With the default state, only the rhythm
 * checkbox and the two axis checkboxes are checked. The message is then "Ritmo sinusale" followed
 * by ten spaces, because every other text is "".
 */
public static String  _btninterpreta_click() throws Exception{
// The rhythm text is never empty. A checked box gives the sinus-rhythm text and an unchecked box
// gives the atrial-fibrillation text.
if (mostCurrent._chkondep.getChecked()) { 
mostCurrent._rhythmtext = "Ritmo sinusale";
 }else {
mostCurrent._rhythmtext = "Fibrillazione atriale";
 };
if (mostCurrent._chkdelta.getChecked()) { 
mostCurrent._deltatext = "Sindrome di Wolff Parkinson White";
 }else {
mostCurrent._deltatext = "";
 };
if (mostCurrent._chkondet.getChecked()) { 
mostCurrent._repolarizationtext = "Anomalie della ripolarizzazione, probabile ischemia subendocardica";
 }else {
mostCurrent._repolarizationtext = "";
 };
if (mostCurrent._chkprlungo.getChecked()) { 
mostCurrent._avblocktext = "Blocco Atrio-Ventricolare";
 }else {
mostCurrent._avblocktext = "";
 };
if (mostCurrent._chkqpatologica.getChecked()) { 
mostCurrent._oldinfarcttext = "Infarto pregresso";
 }else {
mostCurrent._oldinfarcttext = "";
 };
// The four axis conditions cover every pair of states for the two boxes, so exactly one of them
// applies. Both checked gives "", D1 only gives left deviation, aVF only gives right deviation,
// and neither gives extreme right deviation.
if (mostCurrent._chkqrsavf.getChecked() && mostCurrent._chkqrsposd1.getChecked()) { 
mostCurrent._axistext = "";
 };
if (mostCurrent._chkqrsposd1.getChecked() && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._chkqrsavf.getChecked())) { 
mostCurrent._axistext = "Deviazione assiale sinistra";
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._chkqrsposd1.getChecked()) && mostCurrent._chkqrsavf.getChecked()) { 
mostCurrent._axistext = "Deviazione assiale destra";
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._chkqrsposd1.getChecked()) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._chkqrsavf.getChecked())) { 
mostCurrent._axistext = "Estrema deviazione assiale destra";
 };
// The last check runs after the first two and wins. When the long-QRS box is unchecked the text is
// "" whatever the V1 box says. When it is checked, V1 chooses between right and left block.
if (mostCurrent._chkqrslungo.getChecked() && mostCurrent._chkqrsv1.getChecked()) { 
mostCurrent._bundlebranchblocktext = "Blocco di branca destra";
 };
if (mostCurrent._chkqrslungo.getChecked() && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._chkqrsv1.getChecked())) { 
mostCurrent._bundlebranchblocktext = "Blocco di branca sinistra";
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._chkqrslungo.getChecked())) { 
mostCurrent._bundlebranchblocktext = "";
 };
if (mostCurrent._chkqtcorto.getChecked()) { 
mostCurrent._qtshorttext = "probabile Ipercalcemia/iperpotassiemia";
 }else {
mostCurrent._qtshorttext = "";
 };
if (mostCurrent._chkqtlungo.getChecked()) { 
mostCurrent._qtlongtext = "probabile Ipocalcemia/ipopotassiemia";
 }else {
mostCurrent._qtlongtext = "";
 };
if (mostCurrent._chkstsopra.getChecked()) { 
mostCurrent._stabovetext = "Ischemia subepicardica";
 }else {
mostCurrent._stabovetext = "";
 };
if (mostCurrent._chkstsotto.getChecked()) { 
mostCurrent._stbelowtext = "Ischemia subendocardica";
 }else {
mostCurrent._stbelowtext = "";
 };
// Texts are joined in the order rhythm, repolarization, delta, AV block, infarct, axis, bundle
// branch, QT short, QT long, ST above, ST below. Empty texts still add their separating space.
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._rhythmtext+" "+mostCurrent._repolarizationtext+" "+mostCurrent._deltatext+" "+mostCurrent._avblocktext+" "+mostCurrent._oldinfarcttext+" "+mostCurrent._axistext+" "+mostCurrent._bundlebranchblocktext+" "+mostCurrent._qtshorttext+" "+mostCurrent._qtlongtext+" "+mostCurrent._stabovetext+" "+mostCurrent._stbelowtext,"Diagnosi",mostCurrent.activityBA);
return "";
}
/**
 * Shows the heart image on top and hides both buttons, so the image is the only control until
 * _imgzonacardiaca_click undoes all three changes.
 */
public static String  _btnzonacardiaca_click() throws Exception{
mostCurrent._imgzonacardiaca.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgzonacardiaca.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgzonacardiaca.BringToFront();
mostCurrent._btnzonacardiaca.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btninterpreta.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs on every afterFirstLayout, before activity_create. It gives the screen fresh, unbound
 * wrappers and empty texts, so nothing carries over from an earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnlinterpretazione = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btninterpreta = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnzonacardiaca = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgzonacardiaca = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._chkdelta = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkondep = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkondet = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkprlungo = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqpatologica = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqrsavf = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqrslungo = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqrsposd1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqrsv1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqtcorto = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqtlungo = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkstsopra = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkstsotto = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._rhythmtext = "";
mostCurrent._deltatext = "";
mostCurrent._repolarizationtext = "";
mostCurrent._avblocktext = "";
mostCurrent._oldinfarcttext = "";
mostCurrent._qtshorttext = "";
mostCurrent._qtlongtext = "";
mostCurrent._stabovetext = "";
mostCurrent._stbelowtext = "";
mostCurrent._axistext = "";
mostCurrent._bundlebranchblocktext = "";
mostCurrent._imgp1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgdelta1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgdelta2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgp2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgprlungo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgprlungo2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqnormale = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqpatologica = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqrsavfn = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqrsavfp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqrsd1n = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqrsd1p = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqrslungo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqrslungo2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqrsv1n = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqrsv1p = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqtcorto = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqtcorto2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqtlungo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqtlungo2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgstnorm = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgstnormale = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgstsopra = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgstsotto = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtnegative = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtnegative2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldelta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblinterpretazione = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblondep = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblprlungo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblqpatologica = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblqrsavf = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblqrslungo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblqrsposd1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblqrsv1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblqtcorto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblqtlungo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblstsopra = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblstsotto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtracciati = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltracciati = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Closes the overlay and shows the form panel again. This is the only way shown here to leave the
 * overlay.
 */
public static String  _img2_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Every thumbnail handler below follows the same four steps. It shows pnl2 and gives it the
 * thumbnail's top, for example a thumbnail with top 800 puts the overlay's top at 800. It loads an
 * asset bitmap into _img2, hides the form panel, and shows a toast telling the user to tap the
 * image to close it.
 */
public static String  _imgdelta1_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgdelta1.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"prcorto.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same overlay steps, aligned with the second delta thumbnail and showing its own asset.
 */
public static String  _imgdelta2_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgdelta2.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ondeD.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same overlay steps for the first P thumbnail.
 */
public static String  _imgp1_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgp1.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ondeppresenti.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same overlay steps for the second P thumbnail.
 */
public static String  _imgp2_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgp2.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ondepassenti.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The first PR thumbnail shows the normal-PR asset, and the second one below shows the long-PR
 * asset.
 */
public static String  _imgprlungo_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgprlungo.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"PRnormale.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgprlungo2_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgprlungo2.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"PRlungo.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The normal and pathological Q thumbnails each load their own asset.
 */
public static String  _imgqnormale_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqnormale.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qnormale.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqpatologica_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqpatologica.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qpatologica.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The negative aVF, D1 and V1 thumbnails all load the same negative-QRS asset, and the positive
 * ones all load the positive-QRS asset.
 */
public static String  _imgqrsavfn_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqrsavfn.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qrsnegativo.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqrsavfp_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqrsavfp.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qrspositivo.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqrsd1n_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqrsd1n.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qrsnegativo.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqrsd1p_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqrsd1p.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qrspositivo.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The first long-QRS thumbnail loads the normal-QRS asset, and the second loads the long-QRS
 * asset.
 */
public static String  _imgqrslungo_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqrslungo.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qrsnormale .jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqrslungo2_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqrslungo2.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qrslungo.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqrsv1n_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqrsv1n.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qrsnegativo.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqrsv1p_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqrsv1p.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qrspositivo.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The first short-QT and first long-QT thumbnails both load qtnormale.jpg. The second ones load
 * their own short or long asset.
 */
public static String  _imgqtcorto_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqtcorto.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qtnormale.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqtcorto2_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqtcorto2.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"QT corto.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqtlungo_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqtlungo.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qtnormale.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqtlungo2_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqtlungo2.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qtlungo.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Both normal-ST thumbnails load stnormale.jpg. Only the overlay position differs.
 */
public static String  _imgstnorm_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgstnorm.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stnormale.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgstnormale_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgstnormale.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stnormale.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The ST-above and ST-below thumbnails each load their own asset.
 */
public static String  _imgstsopra_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgstsopra.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stsopra.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgstsotto_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgstsotto.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stsotto.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The first T thumbnail loads the normal-T asset, and the second loads the negative-T asset.
 */
public static String  _imgtnegative_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgtnegative.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tnormali.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgtnegative2_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgtnegative2.getTop());
mostCurrent._img2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tnegative.jpg").getObject());
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Clicca sull'immagine per chiuderla.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Reverses _btnzonacardiaca_click: it disables and hides the image, sends it back, and shows both
 * buttons again.
 */
public static String  _imgzonacardiaca_click() throws Exception{
mostCurrent._imgzonacardiaca.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgzonacardiaca.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgzonacardiaca.SendToBack();
mostCurrent._btnzonacardiaca.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btninterpreta.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Empty. Process-level globals for this screen need no setup.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
