package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The skillId pair is built as first UUID to second UUID. Swapping the two would give a different
 * Pair, even though the object name still carries both values.
 */
@SubId("ef028599-87f5-4233-a7e4-4dbc59cf0b6f")
public object EndTask_v4Meta_619ddb61_4c0d_407b_9087_c3f857d2d8b0_a61ce299_ff0d_41c3_bd04_5c5f86fab8c0 :
    SkillMeta(
    primaryKey = (
            UUID.fromString("619ddb61-4c0d-407b-9087-c3f857d2d8b0") to
            UUID.fromString("a61ce299-ff0d-41c3-bd04-5c5f86fab8c0")
            ),
    name = "EndTask_v4",
    nameCode = NameCode("EndTask_v4"),
    iconCode = "endTask",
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


