/*
 * Component with a NameCode label and a nullable UUID default alongside the shared component
 * fields.
 */
package dra.dsl.skill

import dra.common.view.NameCode

import java.util.UUID

data class Area
(
	override val id: UUID,
	override val name: String,
	override val nameCode: String?,
	override val visible: Boolean,
	val labelCode: NameCode,
	val defaultValue: UUID?
) : Component()
