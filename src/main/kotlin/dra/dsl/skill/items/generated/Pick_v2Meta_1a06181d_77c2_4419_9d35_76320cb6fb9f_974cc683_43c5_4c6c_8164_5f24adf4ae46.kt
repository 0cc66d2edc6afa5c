/*
 * Registers the Pick_v2 skill as a singleton SkillMeta under a SubId, with a two-UUID primary key,
 * the pick icon and the Developing state.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * It is offered for four robot models, A_NON_FTS_MODEL among them, and passes an empty workcell
 * type list and the `tree` value as its skill tree.
 */
@SubId("b84aad78-5b43-4a6d-8c39-19bc227185a9")
object Pick_v2Meta_1a06181d_77c2_4419_9d35_76320cb6fb9f_974cc683_43c5_4c6c_8164_5f24adf4ae46 : SkillMeta(
    primaryKey = UUID.fromString("1a06181d-77c2-4419-9d35-76320cb6fb9f") to UUID.fromString("974cc683-43c5-4c6c-8164-5f24adf4ae46"),
    name = "Pick_v2",
    nameCode = NameCode("Pick_v2"),
    iconCode = "pick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


