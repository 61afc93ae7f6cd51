package app.descriptors

import annotations.Visibility.VisibilityKind
import declarations.DeclarationDescriptor
import declarations.MemberDescriptor.MemberKind

/** Base of the function descriptors: holds what FunctionDescriptorImpl hands it. */
open class FunctionDescriptor(
    val owner: DeclarationDescriptor,
    val visibility: VisibilityKind,
    val source: Any?,
    val flags: Int,
    val hasOriginal: Boolean,
    val name: String,
    val annotations: List<Any>,
    val receiver: Any?,
    val kind: MemberKind,
    val isSynthesized: Boolean,
    val extra: Any?
)
