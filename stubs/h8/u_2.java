// Stand-in for Material's password-toggle end-icon delegate, which an unreached case of
// app.listeners.ActivityClickListener names by its obfuscated name: the field and the refresh call.
package h8;

import android.widget.EditText;

public class u_2 {
    public EditText f;

    public void q() {
    }
}
