package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The SubId value is unique across these objects. The NameCode and listed pairs repeat between
 * variants of the same skill or gripper.
 */
@SubId("c222bea7-376c-4fb5-9289-36da2b38a172")
object `_1_7_Skill_Place_Pallet__Rhombus___Vacuum_Gripper_Meta_d9c1fada_7b56_44b4_bc0a_67a765d2c61a_c9084b3d_fa17_40c3_a4cb_c45e30dababd` : SkillMeta(
    UUID.fromString("d9c1fada-7b56-44b4-bc0a-67a765d2c61a") to UUID.fromString("c9084b3d-fa17-40c3-a4cb-c45e30dababd"),
    "1_7 Skill Place Pallet (Rhombus) (Vacuum Gripper)",
    NameCode("W_TP_02411_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
