/*
 * Registers the metadata that describes SchunkPGN items as a deprecated gripper end-effector type.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * As a Kotlin object it is built on first access, so nameCode keeps the message text for the
 * locale current at that moment. portSetMeta is the same one SchunkPGN uses for its default ports.
 */
object SchunkPGNType : GeneratedWorkcellType<SchunkPGN>(
        primaryKey = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
        category = EndEffectorCategory.Gripper,
        itemClass = SchunkPGN::class,
        order = 999999,
        nameCode = FX.messages["W_TP_01490_01"],
        iconCode = "icon pnuematicGripper",
        portSetMeta = schunkPgnPortSetMeta,
        state = WorkcellTypeState.Deprecated
)


