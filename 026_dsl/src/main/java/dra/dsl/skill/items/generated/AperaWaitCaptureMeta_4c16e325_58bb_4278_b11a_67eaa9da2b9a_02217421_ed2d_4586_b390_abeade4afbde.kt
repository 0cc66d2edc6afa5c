package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Registers the AperaWaitCapture skill. The UUID pair matches the object name and pairs with the
 * top-level tree in the same package. The skill is marked Developing and listed for the M, A (FTS
 * and non-FTS) and H models.
 */
@SubId("5560c539-e660-45ee-bf65-74c03bae87d1")
object AperaWaitCaptureMeta_4c16e325_58bb_4278_b11a_67eaa9da2b9a_02217421_ed2d_4586_b390_abeade4afbde : SkillMeta(
  UUID.fromString("4c16e325-58bb-4278-b11a-67eaa9da2b9a") to
    UUID.fromString("02217421-ed2d-4586-b390-abeade4afbde"),
  "AperaWaitCapture", NameCode("AperaWaitCapture"), "vision2", tree, emptyList(), State.Developing, listOf(
                                                                                                           RobotModel.M_MODEL,
                                                                                                           RobotModel.A_FTS_MODEL,
                                                                                                           RobotModel.A_NON_FTS_MODEL,
                                                                                                           RobotModel.H_MODEL,
  ),
)
