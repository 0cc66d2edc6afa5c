package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * This object shares its paramItems pair with the Tailstock and Workpiece Clean objects. Its code
 * ends in _01 like the other 1_1 objects, while the 1_0 objects other than Wait Button end in _02.
 */
@SubId("f5e8262c-349d-407f-b536-08c181022fb4")
object _1_1_Command_Check_TC_ReadyMeta_784a7d53_f428_4c00_a99d_1eb0d2e871af_32b41792_e221_4af7_9f73_d4c437cf64ba: SkillMeta(
    UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af") to UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba"),
    name = "1_1 Command Check TC Ready",
    code = NameCode("W_TP_01132_01"),
    key = "turningCenterCheck",
    descriptionTree = tree,
    paramItems = listOf(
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
