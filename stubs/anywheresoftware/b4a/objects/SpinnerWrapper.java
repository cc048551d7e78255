// Stand-in written for this project: B4A's Spinner wrapper. ItemClick(Position, Value) is raised
// when the person picks another item, not when the code sets SelectedIndex.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private ArrayAdapter<String> items;
	private int selected;

	protected Spinner create(Context context) {
		Spinner s = new Spinner(context);
		items = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item);
		items.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s.setAdapter(items);
		return s;
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position != selected) {
					selected = position;
					ba.raiseEventFromUI(getObject(), eventName + "_itemclick", position, items.getItem(position));
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	public void Add(String item) {
		items.add(item);
	}

	public int IndexOf(String value) {
		return items.getPosition(value);
	}

	public void setSelectedIndex(int index) {
		selected = index;
		getObject().setSelection(index);
	}
}
