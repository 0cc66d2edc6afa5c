package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * ***GENERATED CODE***
 * DO NOT MODIFY!
 */
@SubId("bfdcae9f-0549-4f16-9a61-0cbcea6c02cf")
object PlaceOnRobotMeta: SkillMeta(
    (UUID.fromString("7e055ffa-a4ff-4b50-ae65-1fcd21569a11") to UUID.fromString("33be0bed-42f4-4dc9-82f7-709423eaa702")),
    "1_7 Skill Place (OnRobot)",
    NameCode("W_TP_01073_01"),
    "place",
    tree,
    listOf((UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"))),
    State.Deprecated,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL
	)
)
