/*
 * Same fields as WciAppbuilderOutputPort, but data-class equality compares types, so two
 * equal-valued instances of the two classes never compare equal.
 */
package dra.dsl.skill

import java.util.UUID

data class WorkcellPallet(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val workcellTypePrimaryKey: Pair<UUID, UUID>
): Component()
