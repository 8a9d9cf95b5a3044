/*
 * Handles the editor action of the color picker's hex field. It hides the soft keyboard, parses
 * the typed text as a color and applies it to the picker view, or marks the field with a fixed
 * text color when parsing fails.
 */
package unnamed;

import android.graphics.Color;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.pelvalix.translate.google.colorpicker.ColorPickerDialog;

public final class HexColorInputListener implements TextView.OnEditorActionListener {
	public final ColorPickerDialog colorPicker;

	public HexColorInputListener(ColorPickerDialog picker) {
		colorPicker = picker;
	}

	@Override
	public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
		// Other action codes return false, so the default handling of that action still runs.
		if (n != 6) {
			return false;
		}
		Object systemService = textView.getContext().getSystemService("input_method");
		InputMethodManager imm = (InputMethodManager) systemService;
		IBinder windowToken = textView.getWindowToken();
		imm.hideSoftInputFromWindow(windowToken, 0);
		ColorPickerDialog p = colorPicker;
		CharSequence text = p.hexVal.getText();
		String hexString = text.toString();
		int len = hexString.length();
		int len2 = 5;
		if (len <= len2) {
			len2 = hexString.length();
			len = 10;
			if (len2 >= len) {
				p.hexVal.setTextColor(-65536);
				return true;
			}
		}
		try {
			int color;
			String str = hexString;
			// A missing '#' is added, so "ff8800" is parsed as "#ff8800".
			boolean hasHex = str.startsWith("#");
			if (!hasHex) {
				String str2 = "#";
				hexString = str2.concat(str);
			} else {
				hexString = str;
			}
			color = Color.parseColor(hexString);
			p.colorPickerView.setColor(color, true);
			p.hexVal.setTextColor(p.hexTextColors);
			return true;
		} catch (IllegalArgumentException illegalArgumentException) {
			p.hexVal.setTextColor(-65536);
			return true;
		}
	}
}
