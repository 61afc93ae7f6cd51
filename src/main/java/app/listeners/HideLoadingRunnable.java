/*
 * Runnable that sets the ConstraintLayout held in the activity binding's adapter.items to GONE and
 * then calls the activity's hideAdLayout. Both kind branches run the same steps, so the kind value
 * does not change the outcome.
 */
package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.wifishare.activities.SelectionActivity;
import app.binding.AdLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HideLoadingRunnable implements Runnable {
    /**
     * Only selects a branch; 0 and any other value behave identically.
     */
    public final int kind;
    public final SelectionActivity activity;

    public HideLoadingRunnable(SelectionActivity selectionActivity, int i) {
        this.kind = i;
        this.activity = selectionActivity;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                SelectionActivity selectionActivity = this.activity;
                Intrinsics.checkNotNullParameter(selectionActivity, "this$0");
                AdLayoutBinding adLayoutBinding = selectionActivity.binding;
                if (adLayoutBinding != null) {
                    ((ConstraintLayout) adLayoutBinding.adapter.items).setVisibility(View.GONE);
                    // Called only after the container is hidden, so it never runs when binding is
                    // null.
                    selectionActivity.hideAdLayout();
                    return;
                }
                // Reached when binding is still null; the exception is thrown before any view
                // changes.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                SelectionActivity selectionActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(selectionActivity2, "this$0");
                AdLayoutBinding adLayoutBinding2 = selectionActivity2.binding;
                if (adLayoutBinding2 != null) {
                    ((ConstraintLayout) adLayoutBinding2.adapter.items).setVisibility(View.GONE);
                    selectionActivity2.hideAdLayout();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
