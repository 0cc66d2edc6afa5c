/*
 * Registers the deprecated OnRobot pallet pick skill as a singleton SkillMeta entry. The entry
 * carries its identity pair, display name, name code, category "palletPick", workcell types and
 * robot models. The form and calls it describes come from `tree`.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Its name code is shared with the pneumatic pallet entry and differs from the one used by the
 * line entries. The first workcell key pair is also the first pair of the pneumatic pallet entry.
 * The second pair appears in no other entry of this set, so it is the only listed key that sets
 * this entry apart from the pneumatic one. Like every entry here, it is State.Deprecated and lists
 * the same four robot models.
 */
@SubId("98273cde-3ab8-43e7-95f9-e73e030bcdb6")
object `_1_7_Skill_Pick_Pallet__OnRobot_Meta_3502e346_36ad_4f59_a682_98f5d48fca86_eea73e0f_8a32_40dc_9d68_ad26db235d34`: SkillMeta(UUID.fromString("3502e346-36ad-4f59-a682-98f5d48fca86") to UUID.fromString("eea73e0f-8a32-40dc-9d68-ad26db235d34"), "1_7 Skill Pick Pallet (OnRobot)", NameCode("W_TP_01074_01"), "palletPick",
                                                                                                                                                                                                                                       skillTree = tree,
                                                                                                                                                                                                                                       workcellTypePrimaryKeys = listOf(
                                                                                                                                                                                                                                               UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
                                                                                                                                                                                                                                               UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
                                                                                                                                                                                                                                       ),
                                                                                                                                                                                                                                       state = State.Deprecated,
                                                                                                                                                                                                                                       robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


