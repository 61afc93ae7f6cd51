/*
 * Pairs a KotlinType with one boolean flag, both read-only properties.
 */
package app.descriptors

import types.KotlinType

class TypeWithFlag(val type: KotlinType, val flag: Boolean)
