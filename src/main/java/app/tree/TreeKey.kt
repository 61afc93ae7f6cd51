package app.tree

/** Key of a tree node. */
interface TreeKey {
    fun getValue(): String
}
