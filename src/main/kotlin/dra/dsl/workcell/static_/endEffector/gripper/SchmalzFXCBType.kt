/*
 * Registers SchmalzFXCB as a gripper-category generated workcell type, binding its item class to
 * schmalzFXCBPortSetMeta under a fixed UUID pair key.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID
import tornadofx.FX
import tornadofx.get

/**
 * State is Deprecated. nameCode uses the same message key as the item's default name, so the type
 * and new items show the same text.
 */
object SchmalzFXCBType : GeneratedWorkcellType<SchmalzFXCB>(
    primaryKey = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
    category = EndEffectorCategory.Gripper,
    itemClass = SchmalzFXCB::class,
    order = 999999,
    nameCode = FX.messages["W_TP_01488_01"],
    iconCode = "icon vacummGripper",
    portSetMeta = schmalzFXCBPortSetMeta,
    state = WorkcellTypeState.Deprecated
)


