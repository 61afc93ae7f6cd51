/*
 * Holds an enum whose only constant is the PUBLIC visibility kind.
 */
package annotations

/** Visibility of a declaration. */
class Visibility {
    enum class VisibilityKind { PUBLIC }
}
