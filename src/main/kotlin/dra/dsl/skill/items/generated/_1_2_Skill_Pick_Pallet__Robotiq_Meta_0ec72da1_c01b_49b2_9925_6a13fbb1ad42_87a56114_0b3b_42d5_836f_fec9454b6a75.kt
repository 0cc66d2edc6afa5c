/*
 * Defines a deprecated pallet-pick skill, with arguments given by position, for four robot models
 * including A_NON_FTS_MODEL. It lists two workcell type key pairs, the second being the same pair
 * the Robotiq insert skill uses.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.H_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.M_MODEL
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("ad77cad8-8e73-4ce8-8575-9493a03c9e95")
object _1_2_Skill_Pick_Pallet__Robotiq_Meta_0ec72da1_c01b_49b2_9925_6a13fbb1ad42_87a56114_0b3b_42d5_836f_fec9454b6a75: SkillMeta(UUID.fromString("0ec72da1-c01b-49b2-9925-6a13fbb1ad42") to UUID.fromString("87a56114-0b3b-42d5-836f-fec9454b6a75"), "1_2 Skill Pick Pallet (Robotiq)",
    NameCode("W_TP_01074_01"), "palletPick", tree, listOf(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"), UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")), State.Deprecated,
    listOf(M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL, H_MODEL)
)
