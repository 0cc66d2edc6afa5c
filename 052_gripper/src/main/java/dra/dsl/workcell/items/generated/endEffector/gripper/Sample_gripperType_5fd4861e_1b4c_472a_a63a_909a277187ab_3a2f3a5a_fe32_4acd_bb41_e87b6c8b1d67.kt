package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * Pairs this type with the gripper item class. The UUID pair repeats the class-name suffix, the
 * message key and icon code repeat the item's defaults, and both carry the same SubId.
 */
@SubId("eb5dea1b-e3e8-4426-b1dd-5ddc18b760f2")
object Sample_gripperType_5fd4861e_1b4c_472a_a63a_909a277187ab_3a2f3a5a_fe32_4acd_bb41_e87b6c8b1d67 :
    GeneratedWorkcellType<Sample_gripper_5fd4861e_1b4c_472a_a63a_909a277187ab_3a2f3a5a_fe32_4acd_bb41_e87b6c8b1d67>(
        UUID.fromString("5fd4861e-1b4c-472a-a63a-909a277187ab") to UUID.fromString("3a2f3a5a-fe32-4acd-bb41-e87b6c8b1d67"),
        EndEffectorCategory.Gripper,
        Sample_gripper_5fd4861e_1b4c_472a_a63a_909a277187ab_3a2f3a5a_fe32_4acd_bb41_e87b6c8b1d67::class,
        99999,
        FX.messages["W_TP_00306_01"],
        "gripper",
        portSetMeta,
        WorkcellTypeState.Developing
    )

/**
 * This is the item's default component tree. It is a Main root holding one global variable,
 * prev_tool_wait_Time, with the string "0.5" as its initial value.
 */
private val tree: SkillTree =
    skillTreeOf(
        Main(
            UUID.fromString("67fd8fa9-d83f-4f72-a827-d470995e16f3"),
            "",
            null,
            false
        ),
        skillTreeOf(
            GlobalVariableComponent(
                UUID.fromString("03190d0b-62bb-4ce4-84e3-f625e4d78571"),
                "prev_tool_wait_Time",
                null,
                false,
                "0.5"
            )
        )
    )

private val portSetMeta = WorkcellPortSetMeta()
