/*
 * Handles clicks on the clone-selection screen and picks its behaviour from the type given at
 * construction. Type 0 flips the activity's allSelected flag. Turning it on paints select-all and
 * the four category circles selected. Turning it off paints select-all unselected, then repaints
 * the four circles from the activity's doc, images, video and music getters, but only for a few
 * fixed patterns. Every other type checks Controller.fileInfoMap, logs an analytics event and
 * starts SelectionActivity with checkFlow "1", or shows a toast when the map is empty. Both paths
 * touch views and show toasts, so they rely on being called on the UI thread.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.binding.CloneSelectionBinding;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.wifishare.activities.CloneSelectionActivity;
import com.app.wifishare.activities.Controller;
import com.app.wifishare.activities.SelectionActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 toggles select-all and redraws the category circles. Any other type moves on to
 * SelectionActivity once media is chosen.
 */
public final class CloneSelectionClickListener implements View.OnClickListener {

    /**
     * The activity whose allSelected flag, binding and selection getters the select-all branch
     * uses; it is also the context for the Intent and the toast.
     */
    public final CloneSelectionActivity activity;
    /**
     * Chooses the branch in onClick. Only 0 means select-all; every other value, such as 1, 7 or
     * -1, takes the navigation path.
     */
    public final int type;

    public CloneSelectionClickListener(CloneSelectionActivity cloneSelectionActivity, int type) {
        this.type = type;
        this.activity = cloneSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in return, so neither case falls through into the other.
        switch (this.type) {
            case 0: {
                CloneSelectionActivity cloneSelectionActivity = this.activity;
                // The activity is checked on every click rather than at construction; a null
                // activity throws here before any flag or view changes.
                Intrinsics.checkNotNullParameter(cloneSelectionActivity, "this$0");
                // Tapping while all are selected clears select-all. The four circles are then
                // redrawn from the individual flags. Those flags themselves are never changed in
                // this listener.
                if (cloneSelectionActivity.allSelected) {
                    // allSelected is flipped before any binding is read. If a binding check below
                    // throws, the flag has already changed, and the next tap takes the select-all
                    // branch even though no circle was repainted.
                    cloneSelectionActivity.allSelected = false;
                    CloneSelectionBinding cloneSelectionBinding = cloneSelectionActivity.binding;
                    // binding is re-read and null-checked before every use. A null value throws
                    // UninitializedPropertyAccessException rather than NullPointerException.
                    if (cloneSelectionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // throwUninitializedPropertyAccessException always throws, so this throw
                        // null never runs; it only tells the compiler that this path ends here.
                        throw null;
                    }
                    cloneSelectionBinding.selectAllCircle.setImageResource(R.drawable.ic_un_selected_circle);

                    // The flags are snapshotted into locals. Two of them are stored negated, so
                    // read each condition with that in mind.
                    boolean firstSelected = cloneSelectionActivity.getDocSelected();
                    // Together with the doc flag above, images, video and music stand for the
                    // second, third and fourth circles. Each getter is called once, so every
                    // branch below tests the same snapshot, even if a getter would return
                    // something else on a later call.
                    boolean secondNotSelected = !cloneSelectionActivity.getImagesSelected();
                    boolean thirdSelected = cloneSelectionActivity.getVideoSelected();
                    boolean fourthNotSelected = !cloneSelectionActivity.getMusicSelected();

                    // Non-short-circuit & is harmless here because every operand is a plain local.
                    // Nothing selected means all four circles are drawn unselected.
                    if (!firstSelected & secondNotSelected & !thirdSelected & fourthNotSelected) {
                        // Worked case: all four getters false gives firstSelected false,
                        // secondNotSelected true, thirdSelected false, fourthNotSelected true.
                        // Every operand of the test is then true, so all four circles are painted
                        // unselected. Each circle needs its own binding read and null check, so a
                        // null binding stops the repaint at the first circle.
                        CloneSelectionBinding cloneSelectionBinding2 = cloneSelectionActivity.binding;
                        if (cloneSelectionBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        cloneSelectionBinding2.firstCircle.setImageResource(R.drawable.ic_un_selected_circle);

                        CloneSelectionBinding cloneSelectionBinding3 = cloneSelectionActivity.binding;
                        if (cloneSelectionBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        cloneSelectionBinding3.secondCircle.setImageResource(R.drawable.ic_un_selected_circle);

                        CloneSelectionBinding cloneSelectionBinding4 = cloneSelectionActivity.binding;
                        if (cloneSelectionBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        cloneSelectionBinding4.thirdCircle.setImageResource(R.drawable.ic_un_selected_circle);

                        CloneSelectionBinding cloneSelectionBinding5 = cloneSelectionActivity.binding;
                        if (cloneSelectionBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        cloneSelectionBinding5.fourthCircle.setImageResource(R.drawable.ic_un_selected_circle);
                    } else {
                        // Only the first category is selected.
                        if (secondNotSelected & firstSelected & !thirdSelected & fourthNotSelected) {
                            // Reached only after the all-clear test failed. Doc true with images,
                            // video and music false is the one snapshot that matches:
                            // firstSelected true, secondNotSelected true, thirdSelected false,
                            // fourthNotSelected true. The first circle is painted selected and the
                            // other three unselected.
                            CloneSelectionBinding cloneSelectionBinding6 = cloneSelectionActivity.binding;
                            if (cloneSelectionBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            cloneSelectionBinding6.firstCircle.setImageResource(R.drawable.ic_selected_circle);

                            CloneSelectionBinding cloneSelectionBinding7 = cloneSelectionActivity.binding;
                            if (cloneSelectionBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            cloneSelectionBinding7.secondCircle.setImageResource(R.drawable.ic_un_selected_circle);

                            CloneSelectionBinding cloneSelectionBinding8 = cloneSelectionActivity.binding;
                            if (cloneSelectionBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            cloneSelectionBinding8.thirdCircle.setImageResource(R.drawable.ic_un_selected_circle);

                            CloneSelectionBinding cloneSelectionBinding9 = cloneSelectionActivity.binding;
                            if (cloneSelectionBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            cloneSelectionBinding9.fourthCircle.setImageResource(R.drawable.ic_un_selected_circle);
                        } else {
                            // The first and second are selected, and the third and fourth are not.
                            if (firstSelected & !secondNotSelected & !thirdSelected & fourthNotSelected) {
                                // Worked case: doc true and images true give firstSelected true
                                // and secondNotSelected false, so !secondNotSelected is true. With
                                // video and music false, the test passes; the first two circles
                                // are painted selected and the last two unselected.
                                CloneSelectionBinding cloneSelectionBinding10 = cloneSelectionActivity.binding;
                                if (cloneSelectionBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                cloneSelectionBinding10.firstCircle.setImageResource(R.drawable.ic_selected_circle);

                                CloneSelectionBinding cloneSelectionBinding11 = cloneSelectionActivity.binding;
                                if (cloneSelectionBinding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                cloneSelectionBinding11.secondCircle.setImageResource(R.drawable.ic_selected_circle);

                                CloneSelectionBinding cloneSelectionBinding12 = cloneSelectionActivity.binding;
                                if (cloneSelectionBinding12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                cloneSelectionBinding12.thirdCircle.setImageResource(R.drawable.ic_un_selected_circle);

                                CloneSelectionBinding cloneSelectionBinding13 = cloneSelectionActivity.binding;
                                if (cloneSelectionBinding13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                cloneSelectionBinding13.fourthCircle.setImageResource(R.drawable.ic_un_selected_circle);
                            } else {
                                // The first three are selected and the fourth is not. Any
                                // combination not matched by one of these branches leaves the four
                                // circle images as they were.
                                if (fourthNotSelected & (firstSelected & !secondNotSelected) & thirdSelected) {
                                    // Doc, images and video are true and music is false. The
                                    // fourth circle is the only one painted unselected here, and
                                    // the three before it are painted selected.
                                    CloneSelectionBinding cloneSelectionBinding14 = cloneSelectionActivity.binding;
                                    if (cloneSelectionBinding14 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    cloneSelectionBinding14.firstCircle.setImageResource(R.drawable.ic_selected_circle);

                                    CloneSelectionBinding cloneSelectionBinding15 = cloneSelectionActivity.binding;
                                    if (cloneSelectionBinding15 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    cloneSelectionBinding15.secondCircle.setImageResource(R.drawable.ic_selected_circle);

                                    CloneSelectionBinding cloneSelectionBinding16 = cloneSelectionActivity.binding;
                                    if (cloneSelectionBinding16 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    cloneSelectionBinding16.thirdCircle.setImageResource(R.drawable.ic_selected_circle);

                                    CloneSelectionBinding cloneSelectionBinding17 = cloneSelectionActivity.binding;
                                    if (cloneSelectionBinding17 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    cloneSelectionBinding17.fourthCircle.setImageResource(R.drawable.ic_un_selected_circle);
                                } else {
                                    // All four getters true: every circle is painted selected, but
                                    // select-all itself stays unselected because allSelected was
                                    // just cleared. Only the prefix patterns are matched: none,
                                    // doc, doc and images, doc to video, and all four. So images
                                    // alone, or doc with video, match no branch and leave the
                                    // circles as they were.
                                    if (!fourthNotSelected & (firstSelected & !secondNotSelected) & thirdSelected) {
                                        CloneSelectionBinding cloneSelectionBinding18 = cloneSelectionActivity.binding;
                                        if (cloneSelectionBinding18 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        cloneSelectionBinding18.firstCircle.setImageResource(R.drawable.ic_selected_circle);

                                        CloneSelectionBinding cloneSelectionBinding19 = cloneSelectionActivity.binding;
                                        if (cloneSelectionBinding19 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        cloneSelectionBinding19.secondCircle.setImageResource(R.drawable.ic_selected_circle);

                                        CloneSelectionBinding cloneSelectionBinding20 = cloneSelectionActivity.binding;
                                        if (cloneSelectionBinding20 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        cloneSelectionBinding20.thirdCircle.setImageResource(R.drawable.ic_selected_circle);

                                        CloneSelectionBinding cloneSelectionBinding21 = cloneSelectionActivity.binding;
                                        if (cloneSelectionBinding21 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        cloneSelectionBinding21.fourthCircle.setImageResource(R.drawable.ic_selected_circle);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Selecting all updates only allSelected and the five images. The individual
                    // first to fourth flags stay unchanged.
                    cloneSelectionActivity.allSelected = true;
                    // Select-all paints selected images and never reads the getters, so the four
                    // circles look selected even when the activity's individual flags say
                    // otherwise. Each of the five images needs its own binding read; a null
                    // binding throws before the first image is set and leaves allSelected true.
                    CloneSelectionBinding cloneSelectionBinding22 = cloneSelectionActivity.binding;
                    if (cloneSelectionBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cloneSelectionBinding22.selectAllCircle.setImageResource(R.drawable.ic_selected_circle);

                    CloneSelectionBinding cloneSelectionBinding23 = cloneSelectionActivity.binding;
                    if (cloneSelectionBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cloneSelectionBinding23.firstCircle.setImageResource(R.drawable.ic_selected_circle);

                    CloneSelectionBinding cloneSelectionBinding24 = cloneSelectionActivity.binding;
                    if (cloneSelectionBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cloneSelectionBinding24.secondCircle.setImageResource(R.drawable.ic_selected_circle);

                    CloneSelectionBinding cloneSelectionBinding25 = cloneSelectionActivity.binding;
                    if (cloneSelectionBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cloneSelectionBinding25.thirdCircle.setImageResource(R.drawable.ic_selected_circle);

                    CloneSelectionBinding cloneSelectionBinding26 = cloneSelectionActivity.binding;
                    if (cloneSelectionBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cloneSelectionBinding26.fourthCircle.setImageResource(R.drawable.ic_selected_circle);
                }
                return;
            }
            // Any type other than 0 arrives here.
            default: {
                CloneSelectionActivity cloneSelectionActivity = this.activity;
                // The activity is checked on every click, as in the select-all branch, before the
                // map or any static field is read.
                Intrinsics.checkNotNullParameter(cloneSelectionActivity, "this$0");
                // Navigation needs at least one entry in Controller.fileInfoMap. With an empty map
                // only a toast is shown.
                if (Controller.fileInfoMap.size() > 0) {
                    // The flag is set before the analytics call, so it holds even if logging
                    // fails.
                    Controller.phoneCloneFlow = true;
                    // Every analytics failure is caught here, including the uninitialized-property
                    // exception thrown for a missing mFirebaseAnalytics. Logging problems never
                    // block navigation.
                    try {

                        // Log.d runs first inside the try; its tag is used as it stands, and its
                        // message is the same string sent to analytics.
                        Log.d("hjhfgdfddf", "phoneCloneSelection_activity_next_btn_click");

                        // The analytics instance is read from Controller at click time, so an
                        // instance set up after this listener was created is still used.
                        FirebaseAnalytics firebaseAnalytics = Controller.mFirebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                            throw null;
                        }
                        // logEvent is given a null Bundle, so the event carries its name and no
                        // parameters.
                        firebaseAnalytics.logEvent("phoneCloneSelection_activity_next_btn_click", null);
                    } catch (Exception e) {
                        // printStackTrace writes to standard error, and execution then continues
                        // to build the Intent, so navigation happens whether or not logging
                        // worked.
                        e.printStackTrace();
                    }
                    // The activity is the Intent's context. checkFlow is sent as the String "1",
                    // not an int, so reading it with getIntExtra would give the default value
                    // rather than 1.
                    Intent intent = new Intent(cloneSelectionActivity, SelectionActivity.class);
                    intent.putExtra("checkFlow", "1");
                    // With FLAG_ACTIVITY_SINGLE_TOP an instance of
                    // SelectionActivity already at the top of the task is reused instead of
                    // stacked again.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // setFlags replaces any earlier flags, so SINGLE_TOP is the only flag sent.
                    // The current activity is not finished here, so it stays on the back stack
                    // below SelectionActivity.
                    cloneSelectionActivity.startActivity(intent);
                } else {
                    // With an empty map the screen stays where it is, and
                    // Controller.phoneCloneFlow and the analytics log are left untouched; only the
                    // short toast appears.
                    Toast.makeText(cloneSelectionActivity, "Select Media First!", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
