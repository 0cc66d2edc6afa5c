package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

// Sub-skill metadata for the customCode skill RH_GET_CONFIG.

@SubId("0ae1bc02-265e-44ca-bf05-f1dc6a771d61")
object RH_GET_CONFIGMeta_cc97ec7b_2ff6_4799_92be_044151f62183_9ccb830c_8ac6_433c_99aa_69727c16dda5 : SkillMeta(
    primaryKey = UUID.fromString("cc97ec7b-2ff6-4799-92be-044151f62183") to UUID.fromString("9ccb830c-8ac6-433c-99aa-69727c16dda5"),
    "RH_GET_CONFIG",
    NameCode("RH_GET_CONFIG"),
    "customCode",
    rhGetConfigTree,
    emptyList(),
    State.Developing,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


