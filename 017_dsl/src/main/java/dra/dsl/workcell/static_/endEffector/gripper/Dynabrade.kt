package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPortSet
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.dsl.workcell.default_
import dra.wci.model.model.ExternalWciItem

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * The default portSet comes from the file-level portSetMeta that DynabradeType also registers. The
 * name is looked up in FX.messages each time an instance is built.
 */
@SubId("68145446-3dfc-4bdb-a436-b7ff7c1df10b")
data class Dynabrade(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["Dynabrade"],
    override val enable: Boolean = false,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
    override val portSet: WorkcellPortSet = portSetMeta.default_(),
) : WorkcellItem(), HasPortSet, HasToolCenterPosition, ExternalWciItem
