// Stand-in written for this project: B4A's Panel wrapper over an absolute layout. LoadLayout
// inflates res/layout/<name>.xml into the panel and binds each view whose id name is "name" to the
// activity's field "_name", connecting its events under that name.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
	protected BALayout create(Context context) {
		return new BALayout(context);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	/**
	 * B4A's LoadLayout reads a designer layout file from the assets; this stub inflates an Android
	 * layout resource instead.
	 */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		int id = ba.context.getResources().getIdentifier(layoutFile.toLowerCase(BA.cul), "layout", ba.context.getPackageName());
		View root = LayoutInflater.from(ba.context).inflate(id, null);
		AddView(root, 0, 0, -1, -1);
		bind(ba, root);
	}

	@SuppressWarnings("unchecked")
	private static void bind(BA ba, View v) throws Exception {
		if (v.getId() != View.NO_ID && ba.context.getPackageName().equals(v.getResources().getResourcePackageName(v.getId()))) {
			String name = v.getResources().getResourceEntryName(v.getId());
			ViewWrapper<View> w = (ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity);
			w.setObject(v);
			w.innerInitialize(ba, name, true);
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(ba, ((ViewGroup) v).getChildAt(i));
	}
}
