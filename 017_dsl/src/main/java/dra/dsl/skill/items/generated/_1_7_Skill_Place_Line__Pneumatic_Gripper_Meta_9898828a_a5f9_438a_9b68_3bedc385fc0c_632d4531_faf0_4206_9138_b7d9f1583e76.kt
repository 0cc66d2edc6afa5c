package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The object and file names embed the first UUID pair below, so changing that pair puts it out of
 * step with both names. Both Place Line objects share this NameCode.
 */
@SubId("2dd15b41-66e4-4603-992d-e0c14c1ff990")
object `_1_7_Skill_Place_Line__Pneumatic_Gripper_Meta_9898828a_a5f9_438a_9b68_3bedc385fc0c_632d4531_faf0_4206_9138_b7d9f1583e76` : SkillMeta(
    UUID.fromString("9898828a-a5f9-438a-9b68-3bedc385fc0c") to UUID.fromString("632d4531-faf0-4206-9138-b7d9f1583e76"),
    "1_7 Skill Place Line (Pneumatic Gripper)",
    NameCode("W_TP_01191_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
