package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * All three Rhombus entries share this definitionId and this first requires pair. The second pair
 * is the electric-gripper one that the non-Rhombus electric variants also list.
 */
@SubId("808bd83b-a94e-4474-b834-47097b3f7f74")
object RhombusPalletDestackingElectricGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("8c2e7277-0b02-4421-9df9-30d0aa407580") to
            UUID.fromString("eba23248-57a1-4c9a-93a0-544befd43be2"),
    name = "1_7 Skill Destacking Pallet (Rhombus) (Electric Gripper)",
    nameCode = NameCode("W_TP_02412_01"),
    iconCode = "palletPick",
    skillTree = RhombusPalletDestackingElectricGripper,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)


