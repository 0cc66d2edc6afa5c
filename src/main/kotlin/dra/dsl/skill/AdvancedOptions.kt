/*
 * Component with only the shared id, name, optional name code and visibility fields.
 */
package dra.dsl.skill

import java.util.UUID

data class AdvancedOptions
(
	override val id: UUID,
	override val name: String,
	override val nameCode: String?,
	override val visible: Boolean
) : Component()
