package refs

import kotlin.jvm.internal.Ref

/** Holds the chosen star count (0-5), shared by the star listeners and the rate button. */
typealias RatingHolder = Ref.IntRef
