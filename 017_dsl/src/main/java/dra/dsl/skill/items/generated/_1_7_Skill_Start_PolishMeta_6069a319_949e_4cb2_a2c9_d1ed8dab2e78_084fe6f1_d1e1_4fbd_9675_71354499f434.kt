package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import kotlin.collections.listOf

@SubId("46f8c5be-f16e-4113-aa04-c67a887421f5")
object _1_7_Skill_Start_PolishMeta_6069a319_949e_4cb2_a2c9_d1ed8dab2e78_084fe6f1_d1e1_4fbd_9675_71354499f434 : SkillMeta(
    UUID.fromString("6069a319-949e-4cb2-a2c9-d1ed8dab2e78") to UUID.fromString("084fe6f1-d1e1-4fbd-9675-71354499f434"),
    "1_7 Skill Start Polish",
    NameCode("W_TP_01095_01"),
    imgFileName = "polishingStart",
    _6069a319_949e_4cb2_a2c9_d1ed8dab2e78_084fe6f1_d1e1_4fbd_9675_71354499f434.tree,
    dependSubIds = listOf(
        UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7") to UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a"),
    ),
    state = State.Deprecated,
    availableRobotModels = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL)
)
