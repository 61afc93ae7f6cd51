/*
 * Completion callback that settles a future from a finished Deferred: CancellationException
 * cancels it, any other throwable fails it, and a null cause sets the completed value.
 */
package coroutines

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

class FutureCompletionHandler<T>(
	private val completer: CallbackToFutureAdapter.Completer<T>,
	private val deferred: Deferred<T>
) : (Throwable?) -> Unit {

	override fun invoke(e: Throwable?) {
		if (e != null) {
			when (e) {
				is CancellationException -> completer.setCancelled()
				else -> completer.setException(e)
			}
		} else {
			// getCompleted only works on a completed Deferred, so this branch relies on running as
			// its completion handler.
			completer.set(deferred.getCompleted())
		}
	}
}
