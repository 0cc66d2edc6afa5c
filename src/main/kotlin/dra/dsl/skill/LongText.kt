/*
 * Component data record that carries an optional message beside the overridden Component fields.
 */
package dra.dsl.skill

import java.util.UUID

data class LongText(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val message: String?
) : Component()
