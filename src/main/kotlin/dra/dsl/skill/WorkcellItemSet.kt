/*
 * Value type that, unlike its neighbours, is not a Component and has its own id, name and two-UUID
 * key.
 */
package dra.dsl.skill

import java.util.UUID

data class WorkcellItemSet(
    val id: UUID,
    val primaryKey: Pair<UUID, UUID>,
    val name: String
)
