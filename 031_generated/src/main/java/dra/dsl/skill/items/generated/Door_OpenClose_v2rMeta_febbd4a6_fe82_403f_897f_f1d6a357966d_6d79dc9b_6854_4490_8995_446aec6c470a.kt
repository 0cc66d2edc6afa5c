package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * residentTrigger pairs its two UUIDs in the order they appear in the object name; variants is
 * empty and state is Developing, as in every skill here.
 */
@SubId("2100740f-90c7-458e-b33a-adccfeb1286a")
object Door_OpenClose_v2rMeta_febbd4a6_fe82_403f_897f_f1d6a357966d_6d79dc9b_6854_4490_8995_446aec6c470a : SkillMeta(
    residentTrigger = UUID.fromString("febbd4a6-fe82-403f-897f-f1d6a357966d") to UUID.fromString("6d79dc9b-6854-4490-8995-446aec6c470a"),
    loadName = "Door_OpenClose_v2r",
    nameCode = NameCode("Door_OpenClose_v2r"),
    shorthand = "tcManualDoorOpen",
    tree = tree,
    variants = listOf(
    ),
    state = State.Developing,
    robotModels = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    ),
)
