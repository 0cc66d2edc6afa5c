/*
 * Describes a gripper workcell item as immutable data with a tool center position and a port set
 * defaulting to one built from schunkMpgPortSetMeta, sharing the HasSchunkMpg marker with
 * SchunkEGP.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPortSet
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.dsl.workcell.default
import dra.wci.model.model.HasSchunkMpg

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * The default name is looked up in FX.messages on each construction, and the default id is random
 * per instance.
 */
data class SchunkMpg(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01490_01"],
    override val enable: Boolean = false,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
    override val portSet: WorkcellPortSet = schunkMpgPortSetMeta.default()
) : WorkcellItem(), HasToolCenterPosition, HasPortSet, HasSchunkMpg
