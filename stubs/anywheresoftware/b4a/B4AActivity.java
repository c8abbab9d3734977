// Stand-in for the runtime library's B4AActivity, which no registry serves: written from this app's calls.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
