package types

/** A type reference of the descriptor fragments. */
class KotlinType
