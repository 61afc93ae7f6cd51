/*
 * Marks member declarations; its nested MemberKind has one value, DECLARATION.
 */
package declarations

/** A member declaration; MemberKind tells how it came to be. */
interface MemberDescriptor {
    enum class MemberKind { DECLARATION }
}
