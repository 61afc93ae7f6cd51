/*
 * Looks up the transfer-progress views once from an inflated root and keeps them in final fields,
 * so callers hold direct references instead of repeating findViewById. The constructor is private,
 * so bind is the only way to create one, and each call builds a new set of lookups.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.smartswitchmobile.transfermydata.R;

/**
 * Views of the transfer progress screens. The sending and the receiving screen use the same
 * layout shape, so both bind through this class.
 */
public final class ReceivingDataBinding {
    public final View root;
    public final ImageView backBtn;
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final TextView percentText;
    public final View sendingView;
    public final View doneView;
    public final View actionView;
    public final View doneBtn;
    public final FrameLayout adContainer;

    private ReceivingDataBinding(View root) {
        this.root = root;
        // findViewById is generic, so each result is cast to its field's type on assignment. A
        // view of another class under one of these ids throws ClassCastException inside bind. An
        // id missing from root stores null, so the sending and receiving layouts both need every
        // id here.
        this.backBtn = root.findViewById(R.id.backBtn);
        this.statusText = root.findViewById(R.id.statusText);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.percentText = root.findViewById(R.id.percentText);
        this.sendingView = root.findViewById(R.id.sendingView);
        this.doneView = root.findViewById(R.id.doneView);
        this.actionView = root.findViewById(R.id.actionView);
        this.doneBtn = root.findViewById(R.id.doneBtn);
        this.adContainer = root.findViewById(R.id.adContainer);
    }

    public static ReceivingDataBinding bind(View root) {
        return new ReceivingDataBinding(root);
    }
}
