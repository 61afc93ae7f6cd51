/*
 * Handles dialog button clicks for SelectionActivity, with the behaviour fixed by the action code
 * given at construction. Code 0 only null-checks the activity; code 1 tries to open this app's
 * system details settings and then clears the activity's dialogShowing flag; any other code only
 * clears that flag.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.app.wifishare.activities.SelectionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionDialogClickListener implements DialogInterface.OnClickListener {

   public final SelectionActivity activity;
   public final int action;

   public SelectionDialogClickListener(SelectionActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.action) {
         case 0:
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            break;
         case 1:
            Intrinsics.checkNotNullParameter(this.activity, "this$0");

            try {
               Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
               // The package URI built from getPackageName aims the settings screen at this app;
               // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep that screen out of the back
               // stack and recents.
               intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
               intent.addCategory("android.intent.category.DEFAULT");
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
               intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
               this.activity.startActivity(intent);
            } catch (Exception e) {
            }

            // The flag is cleared even when starting settings failed, since the empty catch
            // swallows the error.
            this.activity.dialogShowing = false;
            break;
         default:
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            this.activity.dialogShowing = false;
      }

   }
}
