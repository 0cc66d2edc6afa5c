package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * This has the same shape as Pick, with its own SubId and skillId pair. All four robot models are
 * accepted, in the same order as most of the other skills.
 */
@SubId("f3fc8f67-cb8b-45cf-ac0f-63088ead60aa")
public object Place_v4Meta_4f6477b7_4308_429f_adef_0059b59ced44_3ffae3e5_f74d_4b7e_a13c_0228540aea38 :
    SkillMeta(
    primaryKey = (
            UUID.fromString("4f6477b7-4308-429f-adef-0059b59ced44") to
            UUID.fromString("3ffae3e5-f74d-4b7e-a13c-0228540aea38")
            ),
    name = "Place_v4",
    nameCode = NameCode("Place_v4"),
    iconCode = "place",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    ),
)


