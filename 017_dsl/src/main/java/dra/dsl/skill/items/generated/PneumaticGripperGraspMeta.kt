package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Its hardcoded pair is identical to the first pair in TcChuckPlaceMeta. The two are separate
 * literals, so changing one leaves the other as it is.
 */
@SubId("d06a6c58-2976-4cc2-92ef-741a4786c682")
object PneumaticGripperGraspMeta : SkillMeta(
    primaryKey = UUID.fromString("9058c74e-dd21-4af3-ac00-34445da8f6f8") to UUID.fromString("092807a6-a41a-42a4-8870-b08d5fda01db"),
    name = "1_3_1 Command Grasp (Pneumatic Gripper)",
    nameCode = NameCode("W_TP_00984_02"),
    iconCode = "grasp",
    skillTree = PneumaticGripperSkillTree.tree,
    workcellTypePrimaryKeys = listOf(
            UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


