package com.app.smartswitchmobile.transfermydata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.app.smartswitchmobile.transfermydata.R;

/** View binding of activity_scanner (hand-written: the build generates no bindings). */
public final class ActivityScannerBinding {
    private final View root;
    public final ImageView backBtn;
    public final ImageView help;

    private ActivityScannerBinding(View root) {
        this.root = root;
        this.backBtn = root.findViewById(R.id.backBtn);
        this.help = root.findViewById(R.id.help);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityScannerBinding inflate(LayoutInflater inflater) {
        return new ActivityScannerBinding(inflater.inflate(R.layout.activity_scanner, null, false));
    }
}
