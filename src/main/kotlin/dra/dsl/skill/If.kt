/*
 * Component holding a condition string and the IfReference entries tied to it; every field must be
 * supplied.
 */
package dra.dsl.skill

import java.util.UUID

data class If(
        override val id: UUID,
        override val name: String,
        override val nameCode: String?,
        override val visible: Boolean,
        val condition: String,
        val references: List<IfReference>
): Component()
