package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Shares definitionId and the "palletPick" instance with the pneumatic pallet variant. Only the
 * id, the parameter object and the second requires pair differ, and that pair matches the other
 * electric-gripper entries.
 */
@SubId("41262898-d75a-46ad-b072-5fe2a6b3058d")
object PalletDestackingElectricGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("c761d2bb-2447-4f2d-a879-641110e0bf28") to
            UUID.fromString("4f799499-20fc-4555-a196-719c65a61f4c"),
    name = "1_7 Skill Destacking Pallet (Electric Gripper)",
    nameCode = NameCode("W_TP_01189_01"),
    iconCode = "palletPick",
    skillTree = PalletDestackingElectricGripper,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("fb1b3a8f-880f-4293-a319-88b27432756d") to UUID.fromString("bfeb28a1-58bd-4858-a916-9627e3d9b0b7"),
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


