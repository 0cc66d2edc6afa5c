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
@SubId("516565ab-e664-4cdf-b9f5-099551a67b35")
object PolishHoleMeta: SkillMeta(
    (UUID.fromString("1d61ac96-33e6-4e95-88e6-4c04f0c42411") to UUID.fromString("caf00eef-c5d0-415f-9695-a5109a4520d1")),
    "1_7 Skill Polish Hole",
    NameCode("W_TP_01094_01"),
    "polishingHole",
    tree,
    listOf((UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7") to UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a"))),
    State.Deprecated,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL
	)
)
