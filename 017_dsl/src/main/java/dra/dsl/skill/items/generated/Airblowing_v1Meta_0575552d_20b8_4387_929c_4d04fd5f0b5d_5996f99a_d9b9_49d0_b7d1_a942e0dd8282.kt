package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The id pair matches the two UUIDs at the end of the object name. The skill is marked Deprecated
 * and lists the robot models it is declared for.
 */
@SubId("2a9edc57-8abf-4f26-9b8d-737162375351")
object Airblowing_v1Meta_0575552d_20b8_4387_929c_4d04fd5f0b5d_5996f99a_d9b9_49d0_b7d1_a942e0dd8282: SkillMeta(
    primaryKey = UUID.fromString("0575552d-20b8-4387-929c-4d04fd5f0b5d") to UUID.fromString("5996f99a-d9b9-49d0-b7d1-a942e0dd8282"),
    name = "Airblowing_v1",
    nameCode = NameCode("Airblowing_v1"),
    iconCode = "airblow",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)


