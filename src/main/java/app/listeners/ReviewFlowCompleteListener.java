/*
 * Same review step as ReviewCompleteListener, but bound to StartActivity, with public final fields
 * holding the activity and the manager.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.app.wifishare.activities.StartActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * The home rating prompt asked for an in-app review: once the request succeeds, the review flow is
 * launched over the activity. A failed request is dropped and the app goes on.
 */
public final class ReviewFlowCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final StartActivity activity;
    public final ReviewManager manager;

    public ReviewFlowCompleteListener(StartActivity activity, ReviewManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onComplete(@NonNull Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // The task returned by launchReviewFlow is not observed, so nothing here runs after
            // the flow ends or learns whether it was shown.
            manager.launchReviewFlow(activity, task.getResult());
        }
    }
}
