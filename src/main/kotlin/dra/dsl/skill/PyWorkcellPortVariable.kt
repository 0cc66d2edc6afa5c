/*
 * Like the port records but without portId, and assign here may not be null.
 */
package dra.dsl.skill

import java.util.UUID

data class PyWorkcellPortVariable(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val primaryKey: Pair<UUID, UUID>,
    val assign: String
) : Component()
