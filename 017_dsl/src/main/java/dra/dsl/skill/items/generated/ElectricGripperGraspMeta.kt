package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The four grasp metas share nameCode W_TP_00984_02 and description "grasp". Each has its own
 * SubId, fileID and tree, and exactly one hardcoded pair.
 */
@SubId("6a0059e9-65ff-4b32-ab8a-2f41c4daae76")
object ElectricGripperGraspMeta : SkillMeta(
    primaryKey = UUID.fromString("7fa8eb99-9c04-4325-b0e0-d168e866e1b1") to UUID.fromString("13a7c89b-eb9d-48ab-bfd0-00ee2ad3e409"),
    name = "1_3_1 Command Grasp (Electric Gripper)",
    nameCode = NameCode("W_TP_00984_02"),
    iconCode = "grasp",
    skillTree = ElectricGripperSkillTree.tree,
    workcellTypePrimaryKeys = listOf(
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


