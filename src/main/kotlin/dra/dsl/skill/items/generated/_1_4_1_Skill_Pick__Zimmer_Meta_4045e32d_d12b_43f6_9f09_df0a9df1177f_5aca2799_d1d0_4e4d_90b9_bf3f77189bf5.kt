package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

//  Pick (Zimmer)
@SubId("be30c191-5a73-4ae4-be16-073d6b0b76a1")
object _1_4_1_Skill_Pick__Zimmer_Meta_4045e32d_d12b_43f6_9f09_df0a9df1177f_5aca2799_d1d0_4e4d_90b9_bf3f77189bf5 : SkillMeta(
	UUID.fromString("4045e32d-d12b-43f6-9f09-df0a9df1177f") to
    		UUID.fromString("5aca2799-d1d0-4e4d-90b9-bf3f77189bf5"),
	name = "1_4_1 Skill Pick (Zimmer)",
    nameCode = NameCode("W_TP_01072_01"),
	iconCode = "pick",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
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


