package dra.dsl.skill

import java.util.UUID

/**
 * Information about block digital output select
 * parameters: [assign]
 */

data class DigitalOutputSelect(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val assign: String?
) : Component()
