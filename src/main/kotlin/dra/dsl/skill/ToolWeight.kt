/*
 * Component data with an optional assignment name and a nullable required flag.
 */
package dra.dsl.skill

import java.util.UUID

data class ToolWeight(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val assign: String?,
    val required: Boolean?
) : Component()
