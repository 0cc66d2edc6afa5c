package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Differs from the other palletPick entries only in zones, name, tree and the second reference
 * pair. The first reference pair is the one that every pallet pick variant lists.
 */
@SubId("8f398751-e30a-48a9-8fa6-8fd72e75e862")
object `_1_7_Skill_Pick_Pallet__Schmalz_FXCB_Meta_28dfff34_c2b2_477b_82b4_fbf69b219a3e_667f7968_3e91_43d9_9e9b_15d7dcc9439c`: SkillMeta(
    primaryKey= UUID.fromString("28dfff34-c2b2-477b-82b4-fbf69b219a3e") to UUID.fromString("667f7968-3e91-43d9-9e9b-15d7dcc9439c"),
    name= "1_7 Skill Pick Pallet (Schmalz_FXCB)",
    nameCode= NameCode("W_TP_01074_01"),
    iconCode= "palletPick",
    skillTree= PatternSkillTree.tree,
    workcellTypePrimaryKeys= listOf(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"), UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
    state= SkillMeta.State.Deprecated,
    robotModel= listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL)
)


