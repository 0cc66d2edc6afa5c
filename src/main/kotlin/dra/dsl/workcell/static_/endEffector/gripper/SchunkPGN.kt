/*
 * Holds one gripper item's settings as an immutable record whose defaults give a disabled item
 * with a fresh id and its standard port set.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPortSet
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.dsl.workcell.default
import dra.wci.model.model.ExternalWciItem
import dra.wci.model.model.HasSchunkMpg

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * Equality covers every field, so two instances built with no arguments differ by their random
 * ids. The default name is looked up from the message bundle each time an instance is constructed.
 */
data class SchunkPGN(
        override val id: UUID = UUID.randomUUID(),
        override val name: String = FX.messages["W_TP_01490_01"],
        override val enable: Boolean = false,
        override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
        override val portSet: WorkcellPortSet = schunkPgnPortSetMeta.default()
) : WorkcellItem(), HasToolCenterPosition, HasPortSet, HasSchunkMpg, ExternalWciItem
