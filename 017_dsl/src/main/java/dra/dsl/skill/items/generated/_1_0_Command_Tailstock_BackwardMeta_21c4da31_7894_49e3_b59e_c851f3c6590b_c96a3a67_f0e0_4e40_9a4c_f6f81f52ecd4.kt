package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The object name ends with both UUIDs of the pair, with dashes turned into underscores.
 * UUID.fromString throws on malformed text, so a bad string fails the first time this object is
 * accessed.
 */
@SubId("8555a520-1b81-486a-8dc6-95f71c04faec")
object _1_0_Command_Tailstock_BackwardMeta_21c4da31_7894_49e3_b59e_c851f3c6590b_c96a3a67_f0e0_4e40_9a4c_f6f81f52ecd4: SkillMeta(
    UUID.fromString("21c4da31-7894-49e3-b59e-c851f3c6590b") to UUID.fromString("c96a3a67-f0e0-4e40-9a4c-f6f81f52ecd4"),
    name = "1_0 Command Tailstock Backward",
    nameCode = NameCode("W_TP_01252_02"),
    iconCode = "tcChuckClose",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"))
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    ),
)


