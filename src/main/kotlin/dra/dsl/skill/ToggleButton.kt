/*
 * Component data for a boolean toggle with a label code, default state and optional assignment
 * name.
 */
package dra.dsl.skill

import dra.common.view.NameCode
import java.util.UUID

data class ToggleButton(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val labelCode: NameCode,
    val defaultValue: Boolean,
    val valueAssignName: String?
) : Component()
