package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * The gripper item reuses the UUID pair and label of the first item in the matching double-gripper
 * template, with its own item UUID. It also points at a different skill tree.
 */
object _2_1_Pick___Place___Single_GripperMeta_cb26410e_4481_4e1c_9b7f_973ef4536437_77c621b2_322a_460d_8dad_b7c8e00fceef:
    TemplateMeta(
        UUID.fromString("cb26410e-4481-4e1c-9b7f-973ef4536437") to UUID.fromString("77c621b2-322a-460d-8dad-b7c8e00fceef"),
        "2_1 Pick & Place - Single Gripper",
        NameCode("Pick & Place - Single Gripper"),
        "2_1 Pick & Place - Single Gripper",
        listOf(
WorkcellItemSet(UUID.fromString("d7536aa5-0f1f-4aed-ae29-d70aa18f6599"), Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")), "PGripper1")),
        SkillTreeBetaKt.tree,
        listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
    )
