/*
 * Function type that takes three arguments and returns R.
 */
package app.function

import functions.Function

interface Function3<in P1, in P2, in P3, R> : Function<R> {
    fun invoke(p1: P1, p2: P2, p3: P3): R
}
