package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

//  Pick (Robotiq)
@SubId("b949b485-81b0-4f7a-aab0-b51ebb99957f")
object _1_4_1_Skill_Pick__Robotiq_Meta_2019844f_35fa_4dbc_bb7c_73b93c6d0f4e_6b3d0749_914f_413a_bea7_2bef71f650c5 : SkillMeta(
	UUID.fromString("2019844f-35fa-4dbc-bb7c-73b93c6d0f4e") to
    		UUID.fromString("6b3d0749-914f-413a-bea7-2bef71f650c5"),
	name = "1_4_1 Skill Pick (Robotiq)",
    nameCode = NameCode("W_TP_01072_01"),
	iconCode = "pick",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
        Pair(
            UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0"),
            UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
        )
    ),
	state = State.Deprecated,
	robotModel = listOf(
	    RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
	)
)


