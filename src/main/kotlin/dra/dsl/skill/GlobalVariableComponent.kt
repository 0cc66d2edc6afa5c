/*
 * Component that carries a value of any type; nameCode defaults to null and visible to false when
 * omitted.
 */
package dra.dsl.skill

import java.util.UUID

data class GlobalVariableComponent(
        override val id: UUID,
        override val name: String,
        override val nameCode: String? = null,
        override val visible: Boolean = false,
        val value: Any
) : Component()
