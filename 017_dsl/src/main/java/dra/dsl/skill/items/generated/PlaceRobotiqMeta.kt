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
@SubId("c46b8844-4582-439f-b6d8-058de36cafbe")
object PlaceRobotiqMeta: SkillMeta(
    (UUID.fromString("ede4cf3a-e8c0-4f35-9fa7-5a1908015477") to UUID.fromString("eb0c8ed0-2e7b-4063-8f1e-ea7999f17f8a")),
    "1_7 Skill Place (Robotiq)",
    NameCode("W_TP_01073_01"),
    "place",
    tree,
    listOf((UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"))),
    State.Deprecated,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL
	)
)
