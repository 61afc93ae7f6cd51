package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.smartswitchmobile.transfermydata.R;

/**
 * Binding of activity_premium, the layout of PremiumActivity, PremiumActivitySendFile and
 * PremiumActivitySplash.
 */
public final class PremiumBinding implements ViewBinding {
    private final View root;
    public final TextView titleText;
    public final TextView linkText;
    public final TextView purchaseText;
    public final TextView continueButton;
    public final View closeLeftButton;
    public final View closeRightButton;
    public final View actionButton;

    private PremiumBinding(View root, TextView titleText, TextView linkText, TextView purchaseText,
                           TextView continueButton, View closeLeftButton, View closeRightButton,
                           View actionButton) {
        this.root = root;
        this.titleText = titleText;
        this.linkText = linkText;
        this.purchaseText = purchaseText;
        this.continueButton = continueButton;
        this.closeLeftButton = closeLeftButton;
        this.closeRightButton = closeRightButton;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PremiumBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_premium, null, false));
    }

    public static PremiumBinding bind(View view) {
        int[] ids = {R.id.titleText, R.id.linkText, R.id.purchaseText, R.id.continueButton,
                R.id.closeLeftButton, R.id.closeRightButton, R.id.actionButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + view.getResources().getResourceName(ids[i]));
            }
        }
        return new PremiumBinding(view, (TextView) views[0], (TextView) views[1],
                (TextView) views[2], (TextView) views[3], views[4], views[5], views[6]);
    }
}
