/*
 * Declares a deprecated insert skill that lists three robot models, leaving out A_NON_FTS_MODEL,
 * where the release and pick skills list four.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.H_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.M_MODEL
import java.util.UUID

/**
 * Its workcell type pair is the one the second release variant and the pick skills also use.
 */
@SubId("90d13419-95f0-4904-a107-0d834e5de63d")
object `_1_3_1_Skill_Insert__OnRobot_Meta_5d5fbd69_d021_4090_aaf5_f0f5561ba66a_4e6947fe_8f6b_4145_8850_2d507a26acc1` : SkillMeta(
    primaryKey = UUID.fromString("5d5fbd69-d021-4090-aaf5-f0f5561ba66a") to UUID.fromString("4e6947fe-8f6b-4145-8850-2d507a26acc1"),
    name = "1_3_1 Skill Insert (OnRobot)",
    nameCode = NameCode("W_TP_01101_01"),
    iconCode = "insert",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"), UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f")),
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(M_MODEL, A_FTS_MODEL, H_MODEL),
)


