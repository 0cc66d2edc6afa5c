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
@SubId("752ac06c-8f95-4ad8-b259-34073b3cd4ab")
object PlaceZimmerMeta: SkillMeta(
    (UUID.fromString("69a262d5-1169-458f-aac2-f54e034e2e0a") to UUID.fromString("bf83cbd1-b7a4-48c6-9da5-d426d365d129")),
    "1_7 Skill Place (Zimmer)",
    NameCode("W_TP_01073_01"),
    "place",
    tree,
    listOf((UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"))),
    State.Deprecated,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL
	)
)
