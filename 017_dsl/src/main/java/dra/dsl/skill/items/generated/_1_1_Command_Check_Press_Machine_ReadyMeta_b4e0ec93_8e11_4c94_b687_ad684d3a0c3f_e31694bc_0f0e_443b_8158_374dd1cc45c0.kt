package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The SubId differs from both UUIDs of the pair. descriptionTree takes the same tree value that
 * every object in this package passes, not a tree specific to this skill.
 */
@SubId("0c7d7003-bf99-4e20-b809-ffec16dd3c84")
object _1_1_Command_Check_Press_Machine_ReadyMeta_b4e0ec93_8e11_4c94_b687_ad684d3a0c3f_e31694bc_0f0e_443b_8158_374dd1cc45c0: SkillMeta(
    UUID.fromString("b4e0ec93-8e11-4c94-b687-ad684d3a0c3f") to UUID.fromString("e31694bc-0f0e-443b-8158-374dd1cc45c0"),
    name = "1_1 Command Check Press Machine Ready",
    code = NameCode("W_TP_01321_01"),
    key = "checkPressMachineReady",
    descriptionTree = tree,
    paramItems = listOf(
        Pair(UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"), UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0"))
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    ),
)
