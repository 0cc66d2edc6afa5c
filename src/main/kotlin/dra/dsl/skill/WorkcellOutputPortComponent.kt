/*
 * Component record naming one output port by workcell type key and port id, with a power flag.
 */
package dra.dsl.skill

import java.util.UUID

/**
 * Silences the Boolean naming lint rule for power, which lacks an is or has prefix.
 */
@Suppress("BooleanPropertyNaming")
data class WorkcellOutputPortComponent(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val workcellTypePrimaryKey: Pair<UUID, UUID>,
    val outputPortId: UUID,
    val power: Boolean
): Component()
