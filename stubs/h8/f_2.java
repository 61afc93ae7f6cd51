// Stand-in for Material's clear-text end-icon delegate, which an unreached case of
// app.listeners.ViewClickListener names by its obfuscated name: the field and the refresh call.
package h8;

import android.widget.EditText;

public class f_2 {
    public EditText i;

    public void q() {
    }
}
