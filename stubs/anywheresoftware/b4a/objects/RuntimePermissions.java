// Stand-in written for this project: B4A's RuntimePermissions; the app's own folder on the
// external storage, which needs no permission.
package anywheresoftware.b4a.objects;

import java.io.File;
import java.io.IOException;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public String GetSafeDirDefaultExternal(String subFolder) throws IOException {
		File root = BA.applicationContext.getExternalFilesDir(null);
		if (root == null)
			throw new IOException("External storage is not available.");
		File dir = new File(root, subFolder);
		dir.mkdirs();
		return dir.toString();
	}
}
