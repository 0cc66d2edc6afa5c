package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID
import tornadofx.FX

/**
 * Marked Deprecated. It shares its name key and port metadata with SchmalzFXCB, so editing either
 * changes this type too.
 */
object SchmalzFXCBType : GeneratedWorkcellType<SchmalzFXCB>(
    equality = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
    category = EndEffectorCategory.Gripper,
    type = SchmalzFXCB::class,
    version = 999999,
    name = FX.messages["W_TP_01488_01"],
    iconCode = "icon vacummGripper",
    defaultMeta = schmalzFXCBPortSetMeta,
    state = WorkcellTypeState.Deprecated
)
