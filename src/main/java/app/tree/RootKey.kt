/*
 * Models the tree's root as a TreeKey whose value and text are the constant -Root-, so all RootKey
 * instances compare equal.
 */
package app.tree

class RootKey : TreeKey {
    val key: String = "-Root-"

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other == null || other !is RootKey) return false

        if(this.key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing the same constant key gives every RootKey one hash, consistent with equals.
        return key.hashCode()
    }

    override fun getValue(): String {
        return key
    }

    override fun toString(): String {
        return key
    }
}
