package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Metadata for the skill identified by the UUID pair. skillTree binds to the package-level tree in
 * this package, so renaming that val breaks this object.
 */
@SubId("a139ffff-31c0-4b3d-9fc2-6baef878fae4")
object CN_Place_v2Meta_bf1df3b0_d029_4a6f_b4dc_1f3a492586a9_6837b481_f3c9_4a83_8cf2_1e9a08c6c96c : SkillMeta(
  skillId = Pair(
    first = UUID.fromString("bf1df3b0-d029-4a6f-b4dc-1f3a492586a9"),
    second = UUID.fromString("6837b481-f3c9-4a83-8cf2-1e9a08c6c96c")
  ),
  name = "CN_Place_v2",
  code = NameCode(code = "Place"),
  description = "place",
  skillTree = tree,
  declarations = listOf(
  ),
  state = State.Developing,
  robotModels = listOf(RobotModel.M_MODEL,RobotModel.A_FTS_MODEL,RobotModel.A_NON_FTS_MODEL,RobotModel.H_MODEL)
)
