package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

//  TC Chuck Pick(TC)
@SubId("863d40f9-f926-45aa-bee0-a4df918e2185")
object _1_4_1_Skill_Pick_TC_Chuck_Doosan_TC_Meta_46df666f_aed6_4ec0_9e35_77d78804cb7d_f0cd5c96_e2af_4f9b_9ed3_d976ddb24bdf : SkillMeta(
	UUID.fromString("46df666f-aed6-4ec0-9e35-77d78804cb7d") to
    		UUID.fromString("f0cd5c96-e2af-4f9b-9ed3-d976ddb24bdf"),
	name = "1_4_1 Skill Pick TC Chuck(Northwind TC)",
    nameCode = NameCode("W_TP_01076_01"),
	iconCode = "chuckPick",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
        Pair(
            UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
            UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
        ),
        Pair(
            UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
        )
    ),
	state = State.Deprecated,
	robotModel = listOf(
	    RobotModel.M_MODEL,  RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
	)
)


