package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

/**
 * The metadata binds the UUID pair to the name "AperaFollowTraj" and the "moveSJ" label, and lists
 * four robot models, with the state still Developing.
 */
@SubId("df661975-a216-4ecb-b448-249f52918d75")
@Suppress("LocalVariableName", "LocalVariableType", "LongLine", "ClassNaming")
object AperaFollowTrajMeta_64bb5729_5c7f_497d_88ce_77409f548e03_9246f852_2316_4235_b30f_d9f9b854eb59 :
    SkillMeta(
        UUID.fromString("64bb5729-5c7f-497d-88ce-77409f548e03") to UUID.fromString("9246f852-2316-4235-b30f-d9f9b854eb59"),
        "AperaFollowTraj",
        NameCode("AperaFollowTraj"),
        "moveSJ",
        tree,
        emptyList(),
        State.Developing,
        listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
    )
