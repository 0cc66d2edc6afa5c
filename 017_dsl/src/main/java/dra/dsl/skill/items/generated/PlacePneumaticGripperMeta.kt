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
@SubId("2456054f-fa61-4cad-b486-82e5937def1d")
object PlacePneumaticGripperMeta: SkillMeta(
    (UUID.fromString("01904bd8-de44-4fff-ab33-ce873645b379") to UUID.fromString("d1c9bdd0-7f6f-4d5a-a12d-d35e2e2e062b")),
    "1_7 Skill Place (Pneumatic_Gripper)",
    NameCode("W_TP_01073_01"),
    "place",
    tree,
    listOf((UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"))),
    State.Deprecated,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL
	)
)
