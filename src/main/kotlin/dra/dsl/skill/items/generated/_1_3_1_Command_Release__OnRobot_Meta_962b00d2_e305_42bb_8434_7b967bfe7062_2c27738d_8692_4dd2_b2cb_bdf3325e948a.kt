/*
 * Declares a deprecated release skill variant with the same nameCode and icon as the other release
 * skills, for its own single workcell type pair.
 */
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
 * Its workcell type pair also appears in the insert, pick and pallet pick skills. robotModel lists
 * four models.
 */
@SubId("920a9bc1-586f-4fd0-aa23-ecfcb863c628")
object `_1_3_1_Command_Release__OnRobot_Meta_962b00d2_e305_42bb_8434_7b967bfe7062_2c27738d_8692_4dd2_b2cb_bdf3325e948a` : SkillMeta(
    primaryKey = UUID.fromString("962b00d2-e305-42bb-8434-7b967bfe7062") to UUID.fromString("2c27738d-8692-4dd2-b2cb-bdf3325e948a"),
    name = "1_3_1 Command Release (OnRobot)",
    nameCode = NameCode("W_TP_00650_02"),
    iconCode = "release",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"), UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f")),
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL, H_MODEL),
)


