package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The only entry without a gripper suffix, with its own nameCode W_TP_01083_01. Its otherVersions
 * pair appears in no other entry of this set.
 */
@SubId("4a19a5f5-ed38-410d-bfb6-528fafedf11f")
object _1_7_Skill_AirblowMeta_41b181fe_8d28_4273_9c65_c7024929cf8f_09dc5959_3ea6_410f_9cd6_0e8a2e940b7a : SkillMeta(
    primaryKey = UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f") to UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a"),
    name = "1_7 Skill Airblow",
    nameCode = NameCode("W_TP_01083_01"),
    iconCode = "airblow",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6") to UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


