package declarations

/** A declaration that owns other declarations. */
interface DeclarationDescriptor
