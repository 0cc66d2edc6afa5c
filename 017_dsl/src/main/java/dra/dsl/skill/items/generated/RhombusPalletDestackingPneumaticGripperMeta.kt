package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Same definitionId, skillInstance and first requires pair as the other Rhombus entries. The
 * second pair matches the pneumatic one in the plain and pallet pneumatic metas, so change all of
 * them together.
 */
@SubId("8e46a0f3-92c6-43d9-b79d-7f7b6ac6738b")
object RhombusPalletDestackingPneumaticGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("354cfe4e-0d79-43f6-9a3e-8cfb286b2762") to
            UUID.fromString("79d2156c-458a-4651-bafa-0a30d8cba6e2"),
    name = "1_7 Skill Destacking Pallet (Rhombus) (Pneumatic Gripper)",
    nameCode = NameCode("W_TP_02412_01"),
    iconCode = "palletPick",
    skillTree = RhombusPalletDestackingPneumaticGripper,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)


