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
@SubId("22f165a2-4f2e-4160-a5eb-1461b1a00db1")
object PlaceSchmalzFxcbMeta: SkillMeta(
    (UUID.fromString("05594bf9-2f4e-4af0-ba00-0f100fb9221f") to UUID.fromString("e71e1e3b-2c0a-410e-97c8-784baea1b0b0")),
    "1_7 Skill Place (Schmalz_FXCB)",
    NameCode("W_TP_01073_01"),
    "place",
    tree,
    listOf((UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"))),
    State.Deprecated,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL
	)
)
