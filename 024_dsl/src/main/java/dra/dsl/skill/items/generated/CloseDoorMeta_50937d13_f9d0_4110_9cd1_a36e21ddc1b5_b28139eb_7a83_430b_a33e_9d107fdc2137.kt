package dra.dsl.skill.items.generated

import dra.dsl.SubId
import java.util.UUID

/**
 * Marked Developing and offered on all four robot model groups. The UI comes from the
 * package-level tree, keyed by this UUID pair.
 */
@SubId("bb7cec98-ad94-4071-a636-66baf2a8aa66")
object CloseDoorMeta_50937d13_f9d0_4110_9cd1_a36e21ddc1b5_b28139eb_7a83_430b_a33e_9d107fdc2137 :
    dra.dsl.skill.SkillMeta(
UUID.fromString("50937d13-f9d0-4110-9cd1-a36e21ddc1b5") to UUID.fromString("b28139eb-7a83-430b-a33e-9d107fdc2137")
, "CloseDoor", dra.common.view.NameCode("CloseDoor"), "tcDoorClose", tree, listOf(), dra.dsl.skill.SkillMeta.State.Developing, listOf(dra.dsl.skill.SkillMeta.RobotModel.M_MODEL, dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL, dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL, dra.dsl.skill.SkillMeta.RobotModel.H_MODEL)
)
