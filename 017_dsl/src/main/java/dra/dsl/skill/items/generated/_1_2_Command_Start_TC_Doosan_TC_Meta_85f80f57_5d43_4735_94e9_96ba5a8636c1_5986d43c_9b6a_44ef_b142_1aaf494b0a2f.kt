package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Deprecated and offered for all four robot models. The code ends in _01, unlike the _02 codes of
 * the other Doosan TC commands, though the device pair is the same.
 */
@SubId("bab6d3c5-3128-4fb9-b354-2a8c713bd18a")
object _1_2_Command_Start_TC_Doosan_TC_Meta_85f80f57_5d43_4735_94e9_96ba5a8636c1_5986d43c_9b6a_44ef_b142_1aaf494b0a2f: SkillMeta(
    UUID.fromString("85f80f57-5d43-4735-94e9-96ba5a8636c1") to  UUID.fromString("5986d43c-9b6a-44ef-b142-1aaf494b0a2f"),
    name = "1_2 Command Start TC(Doosan TC)",
    nameCode = NameCode("W_TP_01131_01"),
    iconCode = "turningCenterStart",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)


