package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * This object passes the same arguments as the Tailstock Backward object except for its SubId,
 * UUID pair, name, code and key. Both objects share one paramItems pair and the Deprecated state.
 */
@SubId("a0afaa53-8716-4790-8b5e-a1967f17ef38")
object _1_0_Command_Tailstock_ForwardMeta_0ca5bafc_35bd_480a_bd49_e8dfdf44b183_d6239dee_c2a5_400f_96e5_c607641ac440: SkillMeta(
    UUID.fromString("0ca5bafc-35bd-480a-bd49-e8dfdf44b183") to UUID.fromString("d6239dee-c2a5-400f-96e5-c607641ac440"),
    name = "1_0 Command Tailstock Forward",
    code = NameCode("W_TP_01251_02"),
    key = "tcChuckOpen",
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
