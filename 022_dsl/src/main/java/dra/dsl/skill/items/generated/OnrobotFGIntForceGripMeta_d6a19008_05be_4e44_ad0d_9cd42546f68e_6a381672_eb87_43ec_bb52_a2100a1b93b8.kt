package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * This skill has the same variables pair, iconName and robot list as OnrobotFGExtForceGrip. Only
 * the SubId, the id pair and the name strings set it apart.
 */
@SubId("6f19b418-494c-4906-a66f-6fe995678749")
object OnrobotFGIntForceGripMeta_d6a19008_05be_4e44_ad0d_9cd42546f68e_6a381672_eb87_43ec_bb52_a2100a1b93b8 : SkillMeta(
    primaryKey = UUID.fromString("d6a19008-05be-4e44-ad0d-9cd42546f68e") to UUID.fromString("6a381672-eb87-43ec-bb52-a2100a1b93b8"),
    name = "OnrobotFGIntForceGrip",
    nameCode = NameCode("OnrobotFGIntForceGrip"),
    iconCode = "electricGripper2",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("9c787dd9-27f3-4568-8461-02d9d00f4815"), UUID.fromString("a88dc466-5ab3-4f79-ae67-d7217f3cf5db"))
    ),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)


