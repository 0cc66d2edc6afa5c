/*
 * Declares a deprecated pick skill with one workcell type pair and four robot models.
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
 * It has the same workcell type pair as the insert, pallet pick and second release skills, and
 * differs from them in nameCode and icon.
 */
@SubId("7379a92e-7b90-432a-a298-3026da9b5bb6")
object `_1_3_1_Skill_Pick__OnRobot_Meta_b8bf9c7d_4fbb_478f_aecd_3d2f62060728_0eb87f90_c2c4_4e3b_8d97_b54159e4c61d` : SkillMeta(
    primaryKey = UUID.fromString("b8bf9c7d-4fbb-478f-aecd-3d2f62060728") to UUID.fromString("0eb87f90-c2c4-4e3b-8d97-b54159e4c61d"),
    name = "1_3_1 Skill Pick (OnRobot)",
    nameCode = NameCode("W_TP_01072_01"),
    iconCode = "pick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"), UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f")),
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL, H_MODEL),
)


