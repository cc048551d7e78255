// Stand-in written for this project: the B4A runtime's activity interface, as the app's activity uses it.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
