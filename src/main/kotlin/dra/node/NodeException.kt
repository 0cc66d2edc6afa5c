/*
 * Sealed base for node errors, so a when over its subclasses can be exhaustive.
 */
package dra.node

sealed class NodeException(message: String? = null): Exception(message)
