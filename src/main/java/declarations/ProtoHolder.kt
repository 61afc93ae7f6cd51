/*
 * Stores a declaration's source, flags and annotations unchanged and returns each through its own
 * getter.
 */
package declarations

/** A proto-backed declaration: its source element, flags and annotations. */
class ProtoHolder(private val source: Any?, private val flags: Int, private val annotations: List<Any>) {
    fun source(): Any? = source

    fun flags(): Int = flags

    fun annotations(): List<Any> = annotations
}
