// Stand-in for the runtime library's ButtonWrapper, which no registry serves: written from this app's calls.
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends ViewWrapper {
}
