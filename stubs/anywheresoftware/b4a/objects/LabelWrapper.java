// Stand-in written for this project: B4A's Label wrapper over a TextView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
	protected TextView create(Context context) {
		return new TextView(context);
	}
}
