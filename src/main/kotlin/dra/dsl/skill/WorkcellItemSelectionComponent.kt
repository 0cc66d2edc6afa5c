/*
 * Component record holding the inherited fields plus a variable name that may be null.
 */
package dra.dsl.skill

import java.util.UUID

data class WorkcellItemSelectionComponent(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val variableName: String?
): Component()
