package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The two UUIDs in skillId match the suffix of the object name, so a change to either must be made
 * to both. A malformed UUID string throws when the object is first accessed.
 */
@SubId("833788ea-2fed-4681-9c7a-e935b1ed0bfc")
public object Airblowing_v4Meta_6a8fc62a_841d_432d_a36a_272ef645c981_86421177_377c_4e0f_a35b_0873a000a79c :
    SkillMeta(
    primaryKey = (
            UUID.fromString("6a8fc62a-841d-432d-a36a-272ef645c981") to
            UUID.fromString("86421177-377c-4e0f-a35b-0873a000a79c")
            ),
    name = "Airblowing_v4",
    nameCode = NameCode("Airblowing_v4"),
    iconCode = "airblow",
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


