/*
 * Descriptor that carries annotations and answers whether it is flagged.
 */
package app.descriptors

import annotations.Annotated

interface FlaggedDescriptor : Annotated {
    fun isFlagged(): Boolean
}
