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
@SubId("df44e497-6fd4-4366-9b53-45b4779f117d")
object PlaceElectricGripperMeta: SkillMeta(
    (UUID.fromString("dcb8a763-fcbc-4507-a626-851bca793c6d") to UUID.fromString("011f4c52-3181-4a75-80a6-626b90704466")),
    "1_7 Skill Place (Electric_Gripper)",
    NameCode("W_TP_01073_01"),
    "place",
    tree,
    listOf((UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"))),
    State.Deprecated,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL
	)
)
