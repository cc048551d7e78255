// Stand-in written for this project: B4A's TabHost wrapper (event TabChanged).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

import anywheresoftware.b4a.BA;

public class TabHostWrapper extends ViewWrapper<TabHost> {
	protected TabHost create(Context context) {
		return new TabHost(context);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		getObject().setup();
		getObject().setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			public void onTabChanged(String tabId) {
				ba.raiseEvent(getObject(), eventName + "_tabchanged");
			}
		});
	}

	/** Adds a tab whose content is the given view. */
	public void AddTab2(String title, final View content) {
		getObject().addTab(getObject().newTabSpec(title).setIndicator(title).setContent(new TabHost.TabContentFactory() {
			public View createTabContent(String tag) {
				return content;
			}
		}));
	}

	public int getCurrentTab() {
		return getObject().getCurrentTab();
	}

	public void setCurrentTab(int index) {
		getObject().setCurrentTab(index);
	}
}
