package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Its otherVersions pair is the same one the Schmalz_FXCB release entry lists. Grasp and release
 * for this gripper therefore point at one shared pair, so edit both together.
 */
@SubId("95cbb914-bc12-4041-9ca1-dfa3fef87022")
object _1_6_Command_Grasp__Schmalz_FXCB_Meta_0268aff2_100f_4d0f_a48e_8de59a739f87_fcce41ae_9de4_4210_859f_4df42073e399 : SkillMeta(
    primaryKey = UUID.fromString("0268aff2-100f-4d0f-a48e-8de59a739f87") to UUID.fromString("fcce41ae-9de4-4210-859f-4df42073e399"),
    name = "1_6 Command Grasp (Schmalz_FXCB)",
    nameCode = NameCode("W_TP_00984_02"),
    iconCode = "grasp",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


