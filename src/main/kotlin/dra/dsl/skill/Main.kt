/*
 * Component with every field defaulted, so each no-argument construction draws a fresh random UUID
 * and instances differ.
 */
package dra.dsl.skill

import java.util.UUID

data class Main(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "",
    override val nameCode: String? = null,
    override val visible: Boolean = false
) : Component()
