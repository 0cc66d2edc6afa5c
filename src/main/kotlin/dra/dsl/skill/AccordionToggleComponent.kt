/*
 * Immutable Component for an accordion toggle, with an optional variable name and a checked state.
 */
package dra.dsl.skill

import java.util.UUID

data class AccordionToggleComponent
(
	override val id: UUID,
	override val name: String,
	override val nameCode: String?,
	override val visible: Boolean,
	val variableName: String?,
	val isChecked: Boolean
) : Component()
