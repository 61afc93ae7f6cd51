/*
 * Exposes a coroutine Deferred as a ListenableFuture by handing it to CallbackAdapter through
 * CallbackToFutureAdapter.getFuture, then casting the result back to T.
 */
package coroutines

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.camera.CallbackAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

object DeferredFutures {

	fun <T> asListenableFuture(deferred: Deferred<T>): ListenableFuture<T> {
		@Suppress("UNCHECKED_CAST")
		return CallbackToFutureAdapter.getFuture(
			CallbackAdapter(
				deferred as Deferred<Any>,
				"Deferred.asListenableFuture",
				2
			)
		) as ListenableFuture<T>
	}
}
