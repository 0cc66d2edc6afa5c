/*
 * Base class whose instances store their runtime Java class name, which TypedJsonConverter reads
 * back to pick the concrete subclass.
 */
package dra.dsl

abstract class TypedJson
{
	val qualifiedTypeName = this::class.java.name!!
}
