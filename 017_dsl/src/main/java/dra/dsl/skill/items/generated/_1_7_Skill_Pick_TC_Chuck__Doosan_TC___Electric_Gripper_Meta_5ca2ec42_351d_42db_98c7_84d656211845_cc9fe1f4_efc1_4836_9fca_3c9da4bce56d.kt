package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Its first reference pair matches the second pair of the electric gripper chuck entry. Its second
 * pair matches the Doosan TC chuck entry. Changing either pair means checking the other entry.
 */
@SubId("ae3feeec-7fad-423e-a0aa-20be537c0299")
object `_1_7_Skill_Pick_TC_Chuck__Doosan_TC___Electric_Gripper_Meta_5ca2ec42_351d_42db_98c7_84d656211845_cc9fe1f4_efc1_4836_9fca_3c9da4bce56d`: SkillMeta(
    primaryKey= UUID.fromString("5ca2ec42-351d-42db-98c7-84d656211845") to UUID.fromString("cc9fe1f4-efc1-4836-9fca-3c9da4bce56d"),
    name= "1_7 Skill Pick TC Chuck (Doosan TC) (Electric Gripper)",
    nameCode= NameCode("W_TP_01076_01"),
    iconCode= "chuckPick",
    skillTree= PickPlaceSkillTree.tree,
    workcellTypePrimaryKeys= listOf(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"), UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
    state= SkillMeta.State.Deprecated,
    robotModel= listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL)
)


