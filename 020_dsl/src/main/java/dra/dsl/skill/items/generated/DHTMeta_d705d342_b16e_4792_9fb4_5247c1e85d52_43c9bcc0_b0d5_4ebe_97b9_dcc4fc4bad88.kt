package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * This uses the package-level internal tree, so a second top-level tree in this package would be a
 * conflicting declaration.
 */
@SubId("b9b5a4d3-93f5-451c-85bb-3de5bf7d6bf6")
object DHTMeta_d705d342_b16e_4792_9fb4_5247c1e85d52_43c9bcc0_b0d5_4ebe_97b9_dcc4fc4bad88 : SkillMeta(
    UUID.fromString("d705d342-b16e-4792-9fb4-5247c1e85d52") to UUID.fromString("43c9bcc0-b0d5-4ebe-97b9-dcc4fc4bad88"),
    "DHT",
    NameCode("DHT"),
    "electricGripper2",
    tree,
    listOf(
    ),
    SkillMeta.State.Developing,
    listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL)
)
