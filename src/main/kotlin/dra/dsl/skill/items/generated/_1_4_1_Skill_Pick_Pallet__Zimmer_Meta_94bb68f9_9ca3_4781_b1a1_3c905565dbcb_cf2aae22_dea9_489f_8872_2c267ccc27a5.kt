package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

//  Pallet Pick (Zimmer)
@SubId("10db01b7-43de-47b6-b1d5-684c247f902f")
object _1_4_1_Skill_Pick_Pallet__Zimmer_Meta_94bb68f9_9ca3_4781_b1a1_3c905565dbcb_cf2aae22_dea9_489f_8872_2c267ccc27a5 : SkillMeta(
	UUID.fromString("94bb68f9-9ca3-4781-b1a1-3c905565dbcb") to
    		UUID.fromString("cf2aae22-dea9-489f-8872-2c267ccc27a5"),
	name = "1_4_1 Skill Pick Pallet (Zimmer)",
    nameCode = NameCode("W_TP_01074_01"),
	iconCode = "palletPick",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
        Pair(
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
            UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        ),
        Pair(
            UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),
            UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
        )
    ),
	state = State.Deprecated,
	robotModel = listOf(
	    RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
	)
)


