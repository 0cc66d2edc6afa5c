package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Follows the Rhombus pattern: the shared Rhombus pair comes first, then the vacuum pair that the
 * plain vacuum meta also lists. It supports the same four robot models as every other entry.
 */
@SubId("4cbf78f2-c484-4a12-9b7e-ee8df91573c7")
object RhombusPalletDestackingVacuumGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("437e8319-c1b8-493a-b039-fefb53f7f3ba") to
            UUID.fromString("c9bee302-a7ea-438b-8705-bc9f9b7c65e8"),
    name = "1_7 Skill Destacking pallet (Rhombus) (Vacuum Gripper)",
    nameCode = NameCode("W_TP_02412_01"),
    iconCode = "palletPick",
    skillTree = RhombusPalletDestackingVacuumGripper,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)


