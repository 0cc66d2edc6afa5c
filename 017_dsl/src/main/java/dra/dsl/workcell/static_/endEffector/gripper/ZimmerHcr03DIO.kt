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

/**
 * SubId matches ZimmerHcr03DIOType. The default port set is built from the same portSetMeta that
 * type declares, so default ports always match it.
 */
@SubId("4a867088-c03e-4817-95c2-132878101675")
data class ZimmerHcr03DIO(
    val id: UUID = UUID.randomUUID(),
    override val name: String = "Zimmer_HRC-03-DIO",
    override val enable: Boolean = false,

    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
    override val portSet: WorkcellPortSet = portSetMeta.default_()

) : WorkcellItem(), HasPortSet, HasToolCenterPosition, ExternalWciItem
