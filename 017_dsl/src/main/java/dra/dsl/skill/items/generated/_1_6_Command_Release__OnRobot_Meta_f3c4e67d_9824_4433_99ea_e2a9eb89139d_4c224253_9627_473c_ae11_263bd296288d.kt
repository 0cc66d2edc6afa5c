package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Lists the same otherVersions pair as the OnRobot grasp entry (cb824d15 / e15a18d1). Editing one
 * without the other makes the two OnRobot commands disagree.
 */
@SubId("1f2f2028-e9fc-4ee9-8cd2-cbfac424d750")
object _1_6_Command_Release__OnRobot_Meta_f3c4e67d_9824_4433_99ea_e2a9eb89139d_4c224253_9627_473c_ae11_263bd296288d : SkillMeta(
    primaryKey = UUID.fromString("f3c4e67d-9824-4433-99ea-e2a9eb89139d") to UUID.fromString("4c224253-9627-473c-ae11-263bd296288d"),
    name = "1_6 Command Release (OnRobot)",
    nameCode = NameCode("W_TP_00650_02"),
    iconCode = "release",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


