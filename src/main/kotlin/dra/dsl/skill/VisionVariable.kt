/*
 * Component data for a vision variable, holding the VisionVariableType kinds it covers and an
 * optional assign string.
 */
package dra.dsl.skill

import java.util.UUID

data class VisionVariable(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val types: List<VisionVariableType>,
    val assign: String?
): Component()
