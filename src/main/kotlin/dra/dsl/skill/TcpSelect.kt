/*
 * Component data with an optional workcell type reference keyed by a pair of UUIDs.
 */
package dra.dsl.skill

import java.util.UUID

data class TcpSelect(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val workcellTypePrimaryKey: Pair<UUID, UUID>?
) : Component()
