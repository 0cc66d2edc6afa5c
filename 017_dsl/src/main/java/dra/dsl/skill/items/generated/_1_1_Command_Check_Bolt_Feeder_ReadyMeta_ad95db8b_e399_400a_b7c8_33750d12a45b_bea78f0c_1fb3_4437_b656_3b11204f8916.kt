package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Like every object in this package, this one is marked Deprecated and lists all four robot
 * models. Its paramItems pair is used by no other object here.
 */
@SubId("971ae65d-9d9d-4884-969c-066a96276a43")
object _1_1_Command_Check_Bolt_Feeder_ReadyMeta_ad95db8b_e399_400a_b7c8_33750d12a45b_bea78f0c_1fb3_4437_b656_3b11204f8916: SkillMeta(
    UUID.fromString("ad95db8b-e399-400a-b7c8-33750d12a45b") to UUID.fromString("bea78f0c-1fb3-4437-b656-3b11204f8916"),
    name = "1_1 Command Check Bolt Feeder Ready",
    code = NameCode("W_TP_00704_01"),
    key = "screwDriverPoint",
    descriptionTree = tree,
    paramItems = listOf(
        Pair(UUID.fromString("7c8f29c6-3821-4388-85f8-abc038540dfa"), UUID.fromString("41b686e5-4c2c-4ec6-9aed-ae8c09c1422a"))
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    ),
)
