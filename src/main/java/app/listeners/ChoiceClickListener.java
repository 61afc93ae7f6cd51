/*
 * Routes several unrelated clicks through one listener, choosing the branch by mode: a click in
 * the rating dialog (mode 0), the update dialog's button (mode 3), and an audio row's select
 * toggle (any other mode). In mode 0 the rating held in the shared IntRef picks between a toast, a
 * feedback e-mail and the store page; StarRatingClickListener is one writer of that IntRef and
 * sets it to 5. Both chosen rating paths store isRatedDone and then close the dialog. The row
 * branch flips the file's membership in Controller.fileInfoRegistry, and the checkbox icon and
 * selected count are updated in step with it.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import adapters.AudioListAdapter;
import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.FileChoosingActivity;
import com.app.wifishare.activities.StartActivity;
import common.CopyAnimator;
import model.FileItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import prefs.SwitchPreference;

/**
 * Shared click handler whose three Object fields change meaning with mode. In mode 0, payload is
 * the StartActivity, context is the IntRef holding the chosen rating, and data is the rating
 * dialog. In any other mode, payload is the audio row ViewHolder, context is its AudioListAdapter,
 * and data is the row's FileItem. Mode 3 is the update dialog's "Update now" button.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    public final Object data;
    public final Object context;
    public final Object payload;
    /**
     * Fixed at construction. It picks the branch in onClick and so the casts applied to the three
     * Object fields, so a mode that does not match the objects passed in fails with
     * ClassCastException.
     */
    public final int mode;

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                // The casts follow the mode-0 layout. The Kotlin null checks that follow throw at
                // once, before any field of the activity is touched.
                final StartActivity startPage = (StartActivity) payload;
                final Ref.IntRef oper = (Ref.IntRef) context;
                final Dialog dialog = (Dialog) data;
                Intrinsics.checkNotNullParameter(startPage, "this$0");
                Intrinsics.checkNotNullParameter(oper, "$userRated");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                // feedbackSent is cleared here and set again only when the e-mail intent is about
                // to launch. A failed launch clears it again.
                startPage.feedbackSent = false;

                // Low ratings open a feedback e-mail, high ratings open the store listing.
                switch (oper.element) {
                    // A rating of 0 means no choice has been made yet, so only a toast is shown
                    // and the dialog stays open for the user to pick.
                    case 0:
                        Toast.makeText(startPage, startPage.getResources()
                                        .getText(R.string.please_select_rating_first),
                                Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                    case 2:
                    case 3: {

                        // switchPreference is late-initialized. If it is still null, the click
                        // throws the Kotlin uninitialized-property exception before the rating is
                        // recorded.
                        SwitchPreference preferenceStore = startPage.switchPreference;
                        if (preferenceStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    "switchPreference");
                            throw null;
                        }

                        // isRatedDone is recorded before anything is launched, so the rating
                        // counts as done even if no app then opens. apply() writes asynchronously
                        // and does not block the click.
                        preferenceStore.editor.putBoolean("isRatedDone", true);
                        preferenceStore.editor.apply();

                        if (!startPage.feedbackSent) {
                            startPage.feedbackSent = true;
                            // The body lists the platform release, manufacturer and model, each
                            // followed by the system line separator, so the feedback arrives with
                            // device details filled in.
                            String msg = "Smart Switch" +
                                    System.lineSeparator()
                                    + "Android Version:" +
                                    Build.VERSION.RELEASE +
                                    System.lineSeparator()
                                    + "App Version:4.3.5" +
                                    System.lineSeparator()
                                    + "Device Brand:" +
                                    Build.MANUFACTURER +
                                    System.lineSeparator()
                                    + "Device Model:" + Build.MODEL + System.lineSeparator();
                            // Each part is percent-encoded with Uri.encode before joining. Spaces
                            // and line breaks in the body therefore become %20 and %0A and cannot
                            // break the query part of the mailto URI.
                            String uriText =
                                    "mailto:" +
                                            Uri.encode("support@mail.example") +
                                            "?subject=" +
                                            Uri.encode("Feedback") +
                                            "&body=" +
                                            Uri.encode(msg);
                            Uri uri = Uri.parse(uriText);

                            // ACTION_VIEW on a mailto URI lets a mail app handle it. The subject
                            // and text are also set as extras for apps that read those instead of
                            // the URI query.
                            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
                            sendIntent.setData(uri);
                            // startActivity throws ActivityNotFoundException, a RuntimeException,
                            // when no installed app handles the intent. Catching it turns that
                            // case into a toast instead of a crash.
                            try {
                                startPage.startActivity(sendIntent);
                            } catch (RuntimeException ex) {
                                // No mail app: told as the store link's failure is.
                                startPage.feedbackSent = false;
                                Toast.makeText(startPage, "No Link Found",
                                        Toast.LENGTH_LONG).show();
                                ex.printStackTrace();
                            }
                        }
                        // The dialog is dismissed whether or not the launch succeeded.
                        dialog.dismiss();
                        break;
                    }
                    // Ratings 4 and 5 skip the e-mail and open the app's store page through
                    // whichever app handles the web address.
                    case 4:
                    case 5: {

                        SwitchPreference preferenceStore = startPage.switchPreference;
                        if (preferenceStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    "switchPreference");
                            throw null;
                        }
                        preferenceStore.editor.putBoolean("isRatedDone", true);
                        preferenceStore.editor.apply();
                        try {
                            startPage.startActivity((new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(
                                            "https://play" +
                                                    ".google" +
                                                    ".com" +
                                                    "/store/apps/details?id=com.app" +
                                                    ".smartswitchmobile.transfermydata"))));
                        } catch (RuntimeException ex) {
                            startPage.feedbackSent = false;
                            Toast.makeText(startPage, "No Link Found",
                                    Toast.LENGTH_LONG).show();
                            ex.printStackTrace();
                        }
                        dialog.dismiss();
                        break;
                    }
                }
                break;
            }
            case 3: {
                // "Update now" on the update dialog: close it and start the update flow again.
                final StartActivity startPage = (StartActivity) payload;
                final Ref.ObjectRef dialogRef = (Ref.ObjectRef) context;
                ((Dialog) dialogRef.element).dismiss();
                // Unlike mode 0, this branch runs no null checks on payload or context, so a null
                // there fails at the dismiss or forceAppUpdate call.
                startPage.forceAppUpdate();
                break;
            }
            default: {
                // Every mode other than 0 and 3 lands here, so such listeners must be built with
                // the row layout of the three fields.
                final AudioListAdapter.ViewHolder holder = (AudioListAdapter.ViewHolder) payload;
                final AudioListAdapter audioListAdapter = (AudioListAdapter) context;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(audioListAdapter, "this$0");

                Intrinsics.checkNotNullParameter(((FileItem)data), "$fileInfo");

                ImageView imageViewCopy = holder.thumbnail;
                FileChoosingActivity context = audioListAdapter.activity;
                // updateSelectedCount is called first for its return value, the view the copy
                // animation flies to. It is called again after the registry changes so the shown
                // count includes this toggle.
                View targetView = context.updateSelectedCount();
                Controller.FileInfoRegistry registry = Controller.fileInfoRegistry;
                // Membership in the shared registry sets the direction of the toggle. A file
                // already there is removed and its box shown empty; otherwise it is added,
                // animated from the thumbnail toward the count view, and shown checked. Two taps
                // return the row to where it started.
                if (registry.containsFileInfo(((FileItem)data))) {
                    registry.removeFileInfo(((FileItem)data));

                    holder.checkBox.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
                    context.updateSelectedCount();
                } else {
                    registry.addFileInfo(((FileItem)data));

                    CopyAnimator.animate(audioListAdapter.activity,imageViewCopy,targetView);


                    holder.checkBox.setImageResource(R.drawable.ic_baseline_check_box_24);
                    context.updateSelectedCount();
                }
                break;
            }
        }
    }

    /** Mode 3: payload is the StartActivity and context the Ref.ObjectRef holding the update dialog. */
    public ChoiceClickListener(Object payload, Object context, int mode) {
        // Passes null for data. Only mode 3 can take that, because mode 0 and the row branch both
        // null-check data and throw.
        this(payload, context, null, mode);
    }

    /**
     * Stores the four values as given. Nothing is checked until onClick runs the branch for mode.
     */
    public ChoiceClickListener(Object payload, Object context, Object data, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.context = context;
        this.data = data;
    }
}
