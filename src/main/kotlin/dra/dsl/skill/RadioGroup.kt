/*
 * A radio group component that holds its NameCode label, its options and an optional default UUID,
 * plus a horizontal layout flag and an optional assignment name.
 */
package dra.dsl.skill

import dra.common.view.NameCode
import java.util.UUID

data class RadioGroup(
	override val id: UUID,
	override val name: String,
	override val nameCode: String?,
	override val visible: Boolean,
	val labelCode: NameCode,
	val defaultValue: UUID?,
	val options: List<RadioGroupOption>,
	val horizontal: Boolean,
	val valueAssignName: String?
) : Component()
