/*
 * Plain data class outside the Component hierarchy: a UUID, a name, an optional label, a PyType
 * and a required flag.
 */
package dra.dsl.skill

import java.util.UUID

data class PyFunArgument(
	val id: UUID,
	val name: String,
	val label: String?,
	val type: PyType,
	val required: Boolean
)
