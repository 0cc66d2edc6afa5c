package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * Both UUIDs in the first argument reappear in the object name, so changing either means renaming
 * the object too. The two gripper items share one UUID pair and differ only in their own UUID and
 * label.
 */
object _2_1_Pick___Place___Double_GripperMeta_14cf0d8b_08a6_4689_a562_525071d4291b_3222354d_457d_41cc_a9a0_93ba2a581623:
    TemplateMeta(
        UUID.fromString("14cf0d8b-08a6-4689-a562-525071d4291b") to UUID.fromString("3222354d-457d-41cc-a9a0-93ba2a581623"),
        "2_1 Pick & Place - Double Gripper",
        NameCode("Pick & Place - Double Gripper"),
        "2_1 Pick & Place - Double Gripper",
        listOf(
WorkcellItemSet(UUID.fromString("5b72e269-e001-4e93-96d5-2d7b710292f7"), Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")), "PGripper1"),WorkcellItemSet(UUID.fromString("60640a9a-69f4-45f8-9e26-4145936fd218"), Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")), "PGripper2")),
        FourTreeSkillsKt.tree,
        listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
    )
