/*
 * Immutable input-port record extending Component; data-class equality compares every constructor
 * field.
 */
package dra.dsl.skill

import java.util.UUID

data class PyWorkcellInputPort(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val primaryKey: Pair<UUID, UUID>,
    val portId: UUID,
    val assign: String?,
) : Component()
