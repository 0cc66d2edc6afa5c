package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.H_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.M_MODEL
import java.util.UUID

/**
 * This is the pneumatic variant of release. It has the same skillCode and primitive as the
 * Electric, OnRobot and Vacuum objects, so the gripper type is told apart only by name, SubId,
 * idsRev and its single resources pair.
 */
@SubId("37102b7c-a9ab-4ecc-8156-e233c5a3cbd8")
object `_1_3_1_Command_Release__Pneumatic_Gripper_Meta_f18f2bf0_6e27_41a9_91f7_3843b2bb9c62_57aa17ad_3313_421b_92ba_b559ff80e3af` : SkillMeta(
    idsRev = UUID.fromString("f18f2bf0-6e27-41a9-91f7-3843b2bb9c62") to UUID.fromString("57aa17ad-3313-421b-92ba-b559ff80e3af"),
    name = "1_3_1 Command Release (Pneumatic Gripper)",
    skillCode = NameCode("W_TP_00650_02"),
    primitiveName = "release",
    tree = tree,
    resources = listOf(
        Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
    ),
    state = SkillMeta.State.Deprecated,
    supportedModels = listOf(M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL, H_MODEL),
)
