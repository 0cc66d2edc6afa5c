/*
 * Adds no fields beyond the four properties it overrides from Component.
 */
package dra.dsl.skill

import java.util.UUID

data class RadioAccordion(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
) : Component()
