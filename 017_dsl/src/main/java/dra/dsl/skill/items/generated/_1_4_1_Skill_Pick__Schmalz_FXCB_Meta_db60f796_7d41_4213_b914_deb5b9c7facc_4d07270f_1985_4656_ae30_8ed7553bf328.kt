package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

//  Pick (Schmalz_FXCB)
@SubId("c93d5c44-ca2a-4446-8ff1-8bafac0804b7")
object _1_4_1_Skill_Pick__Schmalz_FXCB_Meta_db60f796_7d41_4213_b914_deb5b9c7facc_4d07270f_1985_4656_ae30_8ed7553bf328 : SkillMeta(
	UUID.fromString("db60f796-7d41-4213-b914-deb5b9c7facc") to
    		UUID.fromString("4d07270f-1985-4656-ae30-8ed7553bf328"),
	name = "1_4_1 Skill Pick (Schmalz_FXCB)",
    nameCode = NameCode("W_TP_01072_01"),
	iconCode = "pick",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
        Pair(
            UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
            UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
        )
    ),
	state = State.Deprecated,
	robotModel = listOf(
	    RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
	)
)


