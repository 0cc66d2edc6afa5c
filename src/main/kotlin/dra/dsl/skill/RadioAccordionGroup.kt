/*
 * A radio accordion component with only Component's shared id, name, nameCode and visibility.
 */
package dra.dsl.skill

import java.util.UUID

data class RadioAccordionGroup(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean
) : Component()
