/*
 * Declares the Deburring_v2 skill metadata with the same SkillMeta argument layout as Contact_v2,
 * passing a tree value and four robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Compared with Contact_v2, only the ids, the name, the string "deburringStart" and the added
 * A_NON_FTS_MODEL entry change.
 */
@SubId("9d672289-6f21-48db-848f-4f309a81b04c")
object Deburring_v2Meta_192fe085_ab4a_4f56_91dd_604732e96e7e_b8d515f9_5461_4aea_bf29_b68c1daca3b4 : SkillMeta(
  UUID.fromString("192fe085-ab4a-4f56-91dd-604732e96e7e") to UUID.fromString("b8d515f9-5461-4aea-bf29-b68c1daca3b4"),
  "Deburring_v2",
  NameCode("Deburring_v2"),
  "deburringStart",
  tree,
  emptyList(),
  State.Developing,
  listOf(
    RobotModel.M_MODEL,
    RobotModel.A_FTS_MODEL,
    RobotModel.H_MODEL,
    RobotModel.A_NON_FTS_MODEL
  )
)
