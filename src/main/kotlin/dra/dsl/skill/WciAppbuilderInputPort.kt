/*
 * Component data tied to a workcell type through a pair of UUIDs that together form its primary
 * key.
 */
package dra.dsl.skill

import java.util.UUID

data class WciAppbuilderInputPort(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val workcellTypePrimaryKey: Pair<UUID, UUID>
): Component()
