package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Counterpart of the electric pallet variant, with the same definitionId, skillInstance and first
 * requires pair. The second pair is the one every pneumatic-gripper entry lists, so keep them in
 * step.
 */
@SubId("f1424d32-c001-4bb2-946f-57d5467ad1f6")
object PalletDestackingPneumaticGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("c3d2d9a2-cdf7-4ab4-b79c-a741b1a5c241") to
        UUID.fromString("366fe82c-88cb-4884-95d5-7e2be12ec304"),
    name = "1_7 Skill Destacking Pallet (Pneumatic Gripper)",
    nameCode = NameCode("W_TP_01189_01"),
    iconCode = "palletPick",
    skillTree = PalletDestackingPneumaticGripper,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("fb1b3a8f-880f-4293-a319-88b27432756d") to UUID.fromString("bfeb28a1-58bd-4858-a916-9627e3d9b0b7"),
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


