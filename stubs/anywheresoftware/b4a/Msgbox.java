// Stand-in written for this project: B4A's modal dialogs. A dialog is shown for real and the call
// returns only when it is answered, while the main thread's messages keep being handled.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Msgbox implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
	public static boolean isDismissing;
	private static Msgbox current;
	private int result = DialogInterface.BUTTON_NEUTRAL; // DialogResponse.CANCEL
	private boolean answered, dismissed;

	/** Ends the sub that waits on a dialog closed by the activity's pause; the sub runs no further. */
	public static class DismissedException extends RuntimeException {
	}
	private AlertDialog dialog;

	public void onClick(DialogInterface d, int which) {
		result = which;
		answered = true;
		d.dismiss();
	}

	public void onCancel(DialogInterface d) {
		answered = true;
	}

	/** Closes the open modal dialog; the sub that waits on it ends there. */
	public static void dismiss(boolean isPausing) {
		if (current != null) {
			isDismissing = true;
			current.answered = current.dismissed = true;
			current.dialog.dismiss();
		}
	}

	/** Adds the buttons whose text is not empty, shows the dialog and waits for the answer. */
	public static int showModal(AlertDialog.Builder b, String positive, String cancel, String negative) {
		Msgbox m = new Msgbox();
		if (positive.length() > 0)
			b.setPositiveButton(positive, m);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, m);
		if (negative.length() > 0)
			b.setNegativeButton(negative, m);
		return m.waitFor(b);
	}

	/** Single choice list: the index picked, or DialogResponse.CANCEL. */
	public static int showList(AlertDialog.Builder b, CharSequence[] items, int checked) {
		Msgbox m = new Msgbox();
		b.setSingleChoiceItems(items, checked, m);
		return m.waitFor(b);
	}

	private int waitFor(AlertDialog.Builder b) {
		Msgbox outer = current;
		current = this;
		dialog = b.setOnCancelListener(this).create();
		dialog.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!answered) {
				Message msg = (Message) next.invoke(Looper.myQueue());
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			current = outer;
			dialog.dismiss();
		}
		if (dismissed)
			throw new DismissedException();
		return result;
	}
}
