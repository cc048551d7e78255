// Stand-in written for this project: the modal text input dialog of the Dialogs library.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
	private String hint = "", input = "";

	public void setHint(String hint) {
		this.hint = hint;
	}

	public String getInput() {
		return input;
	}

	/** Shows the dialog and returns the DialogResponse of the button pressed; the text is in Input. */
	public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
		EditText edit = new EditText(ba.context);
		edit.setHint(hint);
		edit.setText(input);
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setView(edit);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		int result = Msgbox.showModal(b, positive, cancel, negative);
		input = edit.getText().toString();
		return result;
	}
}
