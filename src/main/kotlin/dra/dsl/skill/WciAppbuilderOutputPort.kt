/*
 * Immutable Component subclass that adds a two-UUID workcell type key to the inherited identity
 * fields.
 */
package dra.dsl.skill

import java.util.UUID

data class WciAppbuilderOutputPort(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val workcellTypePrimaryKey: Pair<UUID, UUID>
): Component()
