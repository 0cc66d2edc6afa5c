/*
 * Records a component's optional workcellTypePrimaryKey and valueAssignName, both nullable, with
 * value equality from the data class.
 */
package dra.dsl.skill

import java.util.UUID
import kotlin.Pair

data class OutputPortSignalSelect(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val workcellTypePrimaryKey: Pair<UUID, UUID>?,
    val valueAssignName: String?
) : Component()
