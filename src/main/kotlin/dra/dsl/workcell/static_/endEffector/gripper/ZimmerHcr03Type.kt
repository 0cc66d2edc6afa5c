/*
 * Declares the deprecated gripper type object for ZimmerHcr03.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID

/**
 * Passes an empty WorkcellPortSetMeta(), unlike the DIO type; the item class has input/output
 * signals and no port set, and the sub id matches it.
 */
@Suppress("ClassName")
@SubId("22d58f32-826c-428f-a5cb-b37a92872ed0")
object ZimmerHcr03Type : GeneratedWorkcellType<ZimmerHcr03>(
    UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
    EndEffectorCategory.Gripper,
    ZimmerHcr03::class,
    999999,
    "Zimmer_HRC-03",
    iconCode = "icon electricGripper",
    portSetMeta = WorkcellPortSetMeta(),
    state = WorkcellTypeState.Deprecated
)


