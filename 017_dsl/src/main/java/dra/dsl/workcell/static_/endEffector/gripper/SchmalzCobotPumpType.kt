package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import tornadofx.FX
import tornadofx.get
import java.util.UUID

/**
 * Uses the package-level portSetMeta that SchmalzCobotPump also uses for its default. Its
 * excludedParts pair differs from the Robotiq types' pair.
 */
object SchmalzCobotPumpType : GeneratedWorkcellType<SchmalzCobotPump>(
    primaryKey = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
    category = EndEffectorCategory.Gripper,
    itemClass = SchmalzCobotPump::class,
    order = 999999,
    nameCode = FX.messages["W_TP_01487_01"],
    iconCode = "icon vacummGripper",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Deprecated
)


