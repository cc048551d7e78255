// Stand-in written for this project: B4A's Button wrapper (events Click, LongClick).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

/**
 * Only Click and LongClick are connected here; B4A's Button also raises Down and Up, which this
 * stub never does.
 */
public class ButtonWrapper extends TextViewWrapper<Button> {
	protected Button create(Context context) {
		return new Button(context);
	}
}
