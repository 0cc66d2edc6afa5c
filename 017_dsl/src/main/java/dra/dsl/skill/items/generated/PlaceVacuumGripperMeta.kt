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
@SubId("9f7edcd7-b069-4915-a3e9-29fa87793dc5")
object PlaceVacuumGripperMeta: SkillMeta(
    (UUID.fromString("466e698c-6ce7-46a3-b3d3-306a48c4241c") to UUID.fromString("faa00b95-adac-4941-a826-f270925829fe")),
    "1_7 Skill Place (Vacuum_Gripper)",
    NameCode("W_TP_01073_01"),
    "place",
    tree,
    listOf((UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"))),
    State.Deprecated,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL
	)
)
