// Stand-in written for this project: B4A's ScrollView wrapper; its inner panel is an absolute
// layout of the given height.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	protected ScrollView create(Context context) {
		return new ScrollView(context);
	}

	public void Initialize(BA ba, int innerHeight) {
		super.Initialize(ba, "");
		getObject().addView(new BALayout(ba.context), new FrameLayout.LayoutParams(-1, innerHeight));
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((BALayout) getObject().getChildAt(0));
		return p;
	}
}
