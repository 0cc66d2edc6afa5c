package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Among these skills, the second pair, 77c2a8b0, appears only here. The first pair is the 4ed32fe8
 * entry shared by all Pick Pallet variants.
 */
@SubId("69b7da15-523c-40c4-b269-dc24d8ef9936")
object _1_5_Skill_Pick_Pallet__Schmalz_FXCB_Meta_ed2a2268_1123_45e1_a818_c2b53501470a_b3feccac_de1b_43a8_b539_e96a6fabd6cd : SkillMeta(
    UUID.fromString("ed2a2268-1123-45e1-a818-c2b53501470a") to UUID.fromString(
	"b3feccac-de1b-43a8-b539-e96a6fabd6cd"
    ),
    "1_5 Skill Pick Pallet (Schmalz_FXCB)",
    NameCode("W_TP_01074_01"),
    "palletPick",
    tree,
    listOf(
	Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
	Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"))
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
