package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State.Developing

import java.util.UUID

/**
 * Registers MultiPassMoveC_v1 in "airblow" for the same four robot models. The id pair repeats the
 * UUIDs in the object's name, so change them together.
 */
@SubId("03e0914b-3649-41a9-aa95-4a2816b0ad62")
object MultiPassMoveC_v1Meta_6c7d4e96_2c68_4d3f_a4e6_ccfa6c5ba4ae_7ce5d255_14cb_48a4_b9eb_4c08ac844018 : SkillMeta(
    id = UUID.fromString("6c7d4e96-2c68-4d3f-a4e6-ccfa6c5ba4ae") to UUID.fromString("7ce5d255-14cb-48a4-b9eb-4c08ac844018"),
    name = "MultiPassMoveC_v1",
    nameCode = NameCode("MultiPassMoveC_v1"),
    group = "airblow",
    tree = multiPassMoveCTree,
    hasSubSkill = emptyList(),
    state = Developing,
    availableModels = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
)
