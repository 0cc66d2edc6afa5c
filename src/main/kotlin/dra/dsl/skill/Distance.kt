/*
 * Describes a component with action and node type strings and three double values, X, Y and Z.
 */
package dra.dsl.skill

import java.util.UUID

data class Distance(
        override val id: UUID,
        override val name: String,
        override val nameCode: String?,
        override val visible: Boolean,
        val variableName: String?,
        val actionType: String,
        val nodeType: String,
        val valueX: Double,
        val valueY: Double,
        val valueZ: Double
) : Component()
