/*
 * Wraps a Kotlin lambda as a LiveData Observer; equality and hash follow the wrapped function, so
 * adapters built around the same lambda compare equal.
 */
package com.app.wifishare.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T : Any>(private val action: (T) -> Unit) : Observer<T>, FunctionAdapter {


    override fun onChanged(arg: T) {
        action(arg)
    }

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && this.action == other.getFunctionDelegate()


    override fun hashCode() = action.hashCode()
    override fun getFunctionDelegate(): Function<*> = action
}
