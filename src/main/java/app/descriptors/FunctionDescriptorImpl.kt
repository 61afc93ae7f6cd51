/*
 * Builds a FunctionDescriptor from proto holders: source, flags and annotations come from proto,
 * and the name from container. Visibility is fixed to public and kind to DECLARATION, and whether
 * original is non-null is passed on.
 */
package app.descriptors

import declarations.DeclarationDescriptor
import declarations.NamedProto
import declarations.ProtoHolder
import declarations.MemberDescriptor.MemberKind
import annotations.Visibility.VisibilityKind

class FunctionDescriptorImpl(
    ownerDescriptor: DeclarationDescriptor, proto: ProtoHolder, original: ProtoHolder?,
    container: NamedProto
) : FunctionDescriptor(
    ownerDescriptor,
    VisibilityKind.PUBLIC,
    proto.source(),
    proto.flags(),
    original != null,
    container.name,
    proto.annotations(),
    null,
    MemberKind.DECLARATION,
    false, null
)
