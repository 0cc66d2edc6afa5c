/*
 * Component data holding an optional seconds value, which is null when no value is set.
 */
package dra.dsl.skill

import java.util.UUID

data class Wait(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val seconds: Double?
): Component()
