/*
 * Holds either a list row's views or a measurement session's parts in the same Object-typed
 * fields, depending on which constructor built it. A reader must know which constructor was used
 * to cast each field correctly.
 */
package app.binding;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ListItemBinding {
    public final Object actions;

    public final Object badge;

    public final ViewGroup body;

    public final Object button;

    public final Object container;

    public final Object footer;
    public final Object icon;

    public final Object title;

    /**
     * Row form: relativeLayout2 goes to footer, while actions, badge and button take the second
     * LinearLayout, the second ImageView and the Button.
     */
    public ListItemBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView2, Button button, TextView textView, RelativeLayout relativeLayout2) {
        this.container = linearLayout;
        this.icon = imageView;
        this.body = linearLayout2;
        this.actions = linearLayout3;
        this.badge = imageView2;
        this.button = button;
        this.title = textView;
        this.footer = relativeLayout2;
    }

    /**
     * Measurement form: actions becomes a copy of list and icon a map with one entry per element,
     * so two elements give a list and a map of size 2. A null list leaves both empty, and every
     * element must be a VerificationResource or the put throws.
     */
    public ListItemBinding(measurement.MeasurementPartner partner, WebView webView, String str, List list, verification.ContextType contextType) {
        this.actions = new ArrayList();
        this.icon = new HashMap();
        this.container = partner;
        this.body = webView;
        this.badge = str;
        this.footer = contextType;
        if (list != null) {
            ((ArrayList) this.actions).addAll(list);
            // each resource is stored under a freshly generated random key
            for (Object obj : list) {
                ((Map) this.icon).put(UUID.randomUUID().toString(), (verification.VerificationResource) obj);
            }
        }
        // Final fields need a value, and this form has no title or button.
        this.title = null;
        this.button = null;
    }
}
