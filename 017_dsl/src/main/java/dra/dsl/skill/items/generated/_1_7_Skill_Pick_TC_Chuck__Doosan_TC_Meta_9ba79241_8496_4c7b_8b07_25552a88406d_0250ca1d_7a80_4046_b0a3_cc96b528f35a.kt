package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * All chuckPick entries share nameCode W_TP_01076_01. The second reference pair here also appears
 * in the Doosan TC electric gripper entry, which is built on a different tree.
 */
@SubId("b653222d-7b12-4f0b-912e-09f537c2c147")
object `_1_7_Skill_Pick_TC_Chuck__Doosan_TC_Meta_9ba79241_8496_4c7b_8b07_25552a88406d_0250ca1d_7a80_4046_b0a3_cc96b528f35a`: SkillMeta(
    primaryKey= UUID.fromString("9ba79241-8496-4c7b-8b07-25552a88406d") to UUID.fromString("0250ca1d-7a80-4046-b0a3-cc96b528f35a"),
    name= "1_7 Skill Pick TC Chuck (Doosan TC)",
    nameCode= NameCode("W_TP_01076_01"),
    iconCode= "chuckPick",
    skillTree= PickTCChuckDoosanSkillTree.tree,
    workcellTypePrimaryKeys= listOf(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"), UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
    state= SkillMeta.State.Deprecated,
    robotModel= listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL)
)


