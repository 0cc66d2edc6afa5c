package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

//  Pallet Place (OnRobot)
@SubId("d013e1e0-f328-4869-a474-bd2b9b53688d")
object _1_4_1_Skill_Place_Pallet__OnRobot_Meta_74b74273_1643_42a5_9cdd_8849e7cadd5c_129b1632_6f55_4f2d_a18d_97bf01697b7e : SkillMeta(
	UUID.fromString("74b74273-1643-42a5-9cdd-8849e7cadd5c") to
    		UUID.fromString("129b1632-6f55-4f2d-a18d-97bf01697b7e"),
	name = "1_4_1 Skill Place Pallet (OnRobot)",
    nameCode = NameCode("W_TP_01075_01"),
	iconCode = "palletPlace",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
        Pair(
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
            UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        ),
        Pair(
            UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"),
            UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
        )
    ),
	state = State.Deprecated,
	robotModel = listOf(
	    RobotModel.M_MODEL,  RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
	)
)


