package dra.dsl.skill

import java.util.UUID

/**
 * Information about block coordinate select
 * parameters: [valueAssignName], [coordinate]
 */
data class CoordinateSelect(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val valueAssignName: String?,
    val coordinate: String?,
) : Component()
