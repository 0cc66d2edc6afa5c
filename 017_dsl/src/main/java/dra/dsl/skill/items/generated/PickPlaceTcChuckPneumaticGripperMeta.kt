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
@SubId("6f7633a2-dbd0-4055-a476-1676499a68e0")
object PickPlaceTcChuckPneumaticGripperMeta: SkillMeta(
    (UUID.fromString("d3058dea-b439-4fec-99dd-7dcfaa9d229d") to UUID.fromString("a3c46cfa-1aba-49dc-8baa-59e5a1601991")),
    "1_7 Skill Place TC Chuck (Pneumatic Gripper)",
    NameCode("W_TP_01077_01"),
    "chuckPlace",
    tree,
    listOf((UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")), (UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"))),
    State.Deprecated,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL
	)
)
