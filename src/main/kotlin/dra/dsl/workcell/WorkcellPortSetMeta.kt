/*
 * Describes a workcell's port setup as an immutable value, with matching output and input groups
 * of flags, allowed types, ports and UUID pairs.
 */
package dra.dsl.workcell

import dra.dsl.TypedJson
import java.util.UUID

/**
 * The defaults leave both sides disabled and not addable, with no ports, types or pairs.
 */
data class WorkcellPortSetMeta(
    val outputPortEnable : Boolean = false,
    val outputPortAddable : Boolean = false,
    val outputPortTypes : Set<WorkcellPortType> = setOf(),
    val outputPorts : List<OutputPortMeta> = listOf(),
    val outputPortPairs : Set<Pair<UUID,UUID>> = setOf(),
    val outputPortVerifications : Set<Pair<UUID,UUID>> = setOf(),
    val inputPorts : List<InputPortMeta> = listOf(),
    val inputPortTypes : Set<WorkcellPortType> = setOf(),
    val inputPortEnable : Boolean = false,
    val inputPortAddable : Boolean = false,
    val inputPortPairs : Set<Pair<UUID,UUID>> = setOf(),
    val inputPortVerifications : Set<Pair<UUID,UUID>> = setOf(),
) : TypedJson()
