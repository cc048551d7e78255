// Stand-in written for this project: B4A's ToggleButton wrapper (event CheckedChange(Checked)).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
	public static class ToggleButtonWrapper extends TextViewWrapper<ToggleButton> {
		protected ToggleButton create(Context context) {
			return new ToggleButton(context);
		}

		@Override
		public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
			super.innerInitialize(ba, eventName, keepOldObject);
			getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton b, boolean isChecked) {
					ba.raiseEvent(getObject(), eventName + "_checkedchange", isChecked);
				}
			});
		}

		public boolean getChecked() {
			return getObject().isChecked();
		}

		public void setChecked(boolean checked) {
			getObject().setChecked(checked);
		}
	}
}
