// Stand-in for the colour picker library (com.flask.colorpicker), which is not served here;
// written from its callers (TextActivity and the editor's background colour).
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
