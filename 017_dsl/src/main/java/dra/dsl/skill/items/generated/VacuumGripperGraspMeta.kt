package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Its hardcoded pair appears in no other meta here, unlike the pneumatic grasp pair, which repeats
 * in TcChuckPlaceMeta's list.
 */
@SubId("b79cffe4-6d0d-4839-b333-ff7f8b3ac309")
object VacuumGripperGraspMeta : SkillMeta(
    fileID = UUID.fromString("7c6e77c3-b8ac-4da7-a4be-cc35f3d4c3d9") to UUID.fromString("0be34d43-b333-4ad9-8ab1-d9086c9794f7"),
    name = "1_3_1 Command Grasp (Vacuum Gripper)",
    nameCode = NameCode("W_TP_00984_02"),
    description = "grasp",
    skillTree = GripperSkillTree.tree,
    hardcodedParams = listOf(
            UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
),
    initialState = State.Deprecated,
    runnableIn = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
