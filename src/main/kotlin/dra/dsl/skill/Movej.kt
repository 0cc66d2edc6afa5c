/*
 * Component data record that holds an optional pose Variable, a simpleType flag and a
 * MovejVariables value.
 */
package dra.dsl.skill

import java.util.UUID

data class Movej(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val poseVariable: Variable?,
    val simpleType: Boolean,
    val variables: MovejVariables
) : Component()
