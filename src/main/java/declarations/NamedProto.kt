package declarations

/** Supplies the name of a declaration. */
class NamedProto(val name: String)
