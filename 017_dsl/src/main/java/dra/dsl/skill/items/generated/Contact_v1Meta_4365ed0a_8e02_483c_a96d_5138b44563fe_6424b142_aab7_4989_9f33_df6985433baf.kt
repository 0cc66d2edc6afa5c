package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import java.util.UUID

/**
 * The UUID pair repeats the two UUIDs in this object's name. The skill is marked Deprecated and is
 * listed for three robot models.
 */
@SubId("e2ed52fa-3fec-4c19-bb55-6fbcfcb0fe33")
object Contact_v1Meta_4365ed0a_8e02_483c_a96d_5138b44563fe_6424b142_aab7_4989_9f33_df6985433baf : dra.dsl.skill.SkillMeta(
UUID.fromString("4365ed0a-8e02-483c-a96d-5138b44563fe") to UUID.fromString("6424b142-aab7-4989-9f33-df6985433baf"),
"Contact_v1",
NameCode("Contact_v1"),
"touch",
tree,
emptyList(),
dra.dsl.skill.SkillMeta.State.Deprecated, listOf(
dra.dsl.skill.SkillMeta.RobotModel.M_MODEL,
dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL,
dra.dsl.skill.SkillMeta.RobotModel.H_MODEL,
)
)
