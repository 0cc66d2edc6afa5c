/*
 * Component with the shared fields and a UUID-to-UUID map, so each key holds exactly one value.
 */
package dra.dsl.skill

import java.util.UUID

data class Position(
	override val id: UUID,
	override val name: String,
	override val nameCode: String?,
	override val visible: Boolean,
	val groups: Map<UUID, UUID>
) : Component()
