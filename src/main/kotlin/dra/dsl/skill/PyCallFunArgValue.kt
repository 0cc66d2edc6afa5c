package dra.dsl.skill

import dra.dsl.TypedJson

import java.util.UUID

/**
 * Sealed, so a when over its two subclasses is exhaustive without else.
 */
sealed class PyCallFunArgValue : TypedJson() {
	data class Custom(val code: String) : PyCallFunArgValue()
	data class ReferenceNode(val id: UUID, val type: PyReferenceType) : PyCallFunArgValue()

	// Lets a generated tree written with other argument names (PyCallFunArgValue.Custom(refName = ...))
	// give its own factories as private extensions of this companion.
	companion object
}
