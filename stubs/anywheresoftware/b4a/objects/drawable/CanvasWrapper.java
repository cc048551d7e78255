// Stand-in written for this project: B4A's Bitmap wrapper (only the bitmap is used here).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Has no drawing methods, unlike B4A's Canvas.
 */
public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}
}
