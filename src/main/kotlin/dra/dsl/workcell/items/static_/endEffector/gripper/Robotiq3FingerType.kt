/*
 * Declares the singleton type object for the gripper item. It links the item class to a UUID pair,
 * the Gripper end-effector category, a name and an icon, and marks the type state as Deprecated.
 */
package dra.dsl.workcell.items.static_.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * The UUID pair is a Kotlin Pair built with `to`. The name uses the same message key as the item's
 * default name, and the port set is an empty default WorkcellPortSetMeta.
 */
@SubId("8c44936e-b08b-47a7-b8b3-afb756e471e9")
object Robotiq3FingerType : GeneratedWorkcellType<Robotiq3Finger>(
    UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to
            UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
    category = EndEffectorCategory.Gripper,
    Robotiq3Finger::class,
    nameCode = FX.messages["W_TP_01486_01"],
    order = 999999,
    iconCode = "icon electricGripper",
    portSetMeta = WorkcellPortSetMeta(),
    state = WorkcellTypeState.Deprecated,
)
