/*
 * Mirrors PyWorkcellInputPort field for field, but as a separate type the two never compare equal.
 */
package dra.dsl.skill

import java.util.UUID

data class PyWorkcellOutputPort(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val primaryKey: Pair<UUID, UUID>,
    val portId: UUID,
    val assign: String?,
) : Component()
