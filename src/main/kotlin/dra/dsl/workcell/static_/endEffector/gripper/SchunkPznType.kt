/*
 * Registers the metadata that describes SchunkPzn items as a deprecated gripper end-effector type.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * nameCode repeats the item's default name literal and portSetMeta is the one SchunkPzn uses, so
 * the type and new items agree on label and ports.
 */
object SchunkPznType : GeneratedWorkcellType<SchunkPzn>(
        primaryKey = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
        category = EndEffectorCategory.Gripper,
        itemClass = SchunkPzn::class,
        order = 999999,
        nameCode = "Schunk_PZN",
        iconCode = "icon pnuematicGripper",
        portSetMeta = schunkPznPortSetMeta,
        state = WorkcellTypeState.Deprecated
)


