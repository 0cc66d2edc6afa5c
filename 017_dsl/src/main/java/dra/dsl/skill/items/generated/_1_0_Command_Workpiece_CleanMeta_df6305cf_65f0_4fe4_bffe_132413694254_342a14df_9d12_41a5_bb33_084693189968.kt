package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * paramItems reuses the pair also passed by both Tailstock objects and by Check TC Ready, so all
 * four point at the same parameter item UUIDs.
 */
@SubId("5a9c2ba7-ad50-48b2-a8f9-83b1ba28e162")
object _1_0_Command_Workpiece_CleanMeta_df6305cf_65f0_4fe4_bffe_132413694254_342a14df_9d12_41a5_bb33_084693189968: SkillMeta(
    UUID.fromString("df6305cf-65f0-4fe4-bffe-132413694254") to UUID.fromString("342a14df-9d12-41a5-bb33-084693189968"),
    name = "1_0 Command Workpiece Clean",
    nameCode = NameCode("W_TP_01250_02"),
    iconCode = "glueClean",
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


