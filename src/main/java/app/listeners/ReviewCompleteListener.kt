/*
 * Generic over any Activity. The manager given must be the one whose ReviewInfo task this listener
 * observes.
 */
package app.listeners

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/** Once Play has a review ready, shows the in-app review over the activity. */
class ReviewCompleteListener(
    private val activity: Activity,
    private val reviewManager: ReviewManager,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        // Reading the result of a failed task would throw, so only a success reaches
        // launchReviewFlow.
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(activity, task.result)
        }
    }
}
