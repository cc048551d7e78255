// Stand-in written for this project: B4A's ImageView wrapper.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	protected ImageView create(Context context) {
		return new ImageView(context);
	}
}
