/*
 * Handles the positive button. Any kind other than 0 is treated as the delete dialog: target is
 * cast to HistoryFragment, and its dataArr list is edited in place.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import java.io.File;
import java.util.ArrayList;

import app.adapters.HistoryFragment;
import model.FileItem;

/**
 * Positive button of two dialogs, chosen by kind. Kind 0 (StartActivity, notifications refused):
 * opens the app's notification settings. Kind 1 (HistoryFragment, "delete?"): deletes the
 * selected files from the history folder, drops them from the page's list and refreshes it.
 */
public final class DeleteDialogPositiveListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DeleteDialogPositiveListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            Activity start = (Activity) target;
            // The settings screen is scoped to this app by passing its package name.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, start.getPackageName());
            start.startActivity(intent);
            return;
        }
        HistoryFragment fragment = (HistoryFragment) target;
        ArrayList<FileItem> items = fragment.dataArr;
        // Walking backwards keeps unvisited indices valid after a removal. With items 1 and 3
        // selected out of five, index 3 goes first, and index 1 still names the same item.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).selected) {
                new File(items.get(i).path).delete();
                items.remove(i);
                // Gets the removed row's old index and the new size, e.g. (3, 4) after index 3
                // leaves five items.
                fragment.updateAfterDelete(i, items.size());
            }
        }
        fragment.setDataReady(false);
        // Nothing is selected any more: the selection bar closes and the counters reset.
        fragment.setLayoutsVisible(false);
    }
}
