/*
 * Whatever the task's result, onComplete reads the stored JSON through readAdConfig and hands the
 * map, or null, to the callback.
 */
package remoteconfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Hands the ad placement JSON to the callback once remote config has been fetched. */
class FetchCompleteListener(
    private val manager: RemoteConfigManager,
    private val callback: (Any?) -> Unit
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        callback(manager.readAdConfig())
    }
}
