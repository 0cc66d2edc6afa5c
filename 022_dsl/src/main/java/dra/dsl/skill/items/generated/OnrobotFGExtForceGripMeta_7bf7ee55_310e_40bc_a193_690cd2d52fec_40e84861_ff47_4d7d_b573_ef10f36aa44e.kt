package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * This variables pair is identical in the three OnrobotFG skills, so editing it only here makes
 * them differ. A malformed UUID string throws IllegalArgumentException on first access.
 */
@SubId("bcaded23-c281-4f6a-9c1c-983e0a7fd245")
object OnrobotFGExtForceGripMeta_7bf7ee55_310e_40bc_a193_690cd2d52fec_40e84861_ff47_4d7d_b573_ef10f36aa44e : SkillMeta(
    primaryKey = UUID.fromString("7bf7ee55-310e-40bc-a193-690cd2d52fec") to UUID.fromString("40e84861-ff47-4d7d-b573-ef10f36aa44e"),
    name = "OnrobotFGExtForceGrip",
    nameCode = NameCode("OnrobotFGExtForceGrip"),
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


