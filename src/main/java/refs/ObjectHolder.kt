/*
 * Extension property over Ref.ObjectRef: reading and writing value goes straight to element, with
 * no check or copy.
 */
package refs

import kotlin.jvm.internal.Ref

/**
 * A mutable box handed from an activity to its click listeners, which read it as Ref.ObjectRef
 * (element); Kotlin callers use value.
 */
typealias ObjectHolder<T> = Ref.ObjectRef<T>

var <T> Ref.ObjectRef<T>.value: T
    get() = element
    set(v) {
        element = v
    }
