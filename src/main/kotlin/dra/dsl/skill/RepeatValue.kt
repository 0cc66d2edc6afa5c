/*
 * Component subtype adding a nullable valueAssignName to the overridden id, name, nameCode and
 * visible.
 */
package dra.dsl.skill

import java.util.UUID

data class RepeatValue(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val valueAssignName: String?,
) : Component()
