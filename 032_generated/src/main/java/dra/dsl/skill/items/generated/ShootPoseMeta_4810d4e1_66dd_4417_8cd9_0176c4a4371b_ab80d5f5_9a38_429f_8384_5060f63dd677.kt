package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Registers the ShootPose skill under package vision2 using the tree from this package. It is
 * still marked Developing and is offered only on the four listed robot models.
 */
@SubId(value = "63720923-da10-4928-b0eb-03dc09594132")
object ShootPoseMeta_4810d4e1_66dd_4417_8cd9_0176c4a4371b_ab80d5f5_9a38_429f_8384_5060f63dd677:SkillMeta(
   idPair = Pair(UUID.fromString("4810d4e1-66dd-4417-8cd9-0176c4a4371b"),
                 UUID.fromString("ab80d5f5-9a38-429f-8384-5060f63dd677")),
   skillName = "ShootPose",
   displayedSkillName=NameCode("ShootPose"),
   packageName = "vision2",
   skillTree = tree,
   recommendedSkills = listOf<Pair<UUID,UUID>>(),
   state= State.Developing,
   supportedRobotModels = listOf(RobotModel.M_MODEL,RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
