package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * paramItems holds exactly one pair, as in every object here. Each Pair is built from two
 * UUID.fromString calls, so both strings must be valid UUID text or initialization throws.
 */
@SubId("709a656a-4553-4be7-bd91-faec65b8bdc4")
object _1_1_Command_Check_IM_Machine_ReadyMeta_1196b272_046f_4289_8abb_cea13c2827fe_a83e7e3a_19cc_46f2_b44c_fb0a84ae5d19: SkillMeta(
    UUID.fromString("1196b272-046f-4289-8abb-cea13c2827fe") to UUID.fromString("a83e7e3a-19cc-46f2-b44c-fb0a84ae5d19"),
    name = "1_1 Command Check IM Machine Ready",
    nameCode = NameCode("W_TP_01323_01"),
    iconCode = "im",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("ae87a42e-9d04-4dc8-86a9-490c1bb6cd67"), UUID.fromString("72426dfa-9494-493f-9314-e7696e46c4d7"))
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    ),
)


