/*
 * Defines a deprecated insert skill for one workcell type and the models M_MODEL, A_FTS_MODEL and
 * H_MODEL. Every SkillMeta argument is passed by position, in order: id pair, name, name code,
 * icon, tree, workcell type keys, state and models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.H_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.M_MODEL
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

@SubId("726073fb-5ec0-4b58-8fad-6e32779f3d19")
object _1_2_Skill_Insert_Robotiq_Meta_9a33734c_49df_4c92_8eaa_e6db3861caf2_4b2dc501_70db_40b0_b126_b1796c928d69: SkillMeta(UUID.fromString("9a33734c-49df-4c92-8eaa-e6db3861caf2") to UUID.fromString("4b2dc501-70db-40b0-b126-b1796c928d69"), "1_2 Skill Insert(Robotiq)",
    NameCode("W_TP_01101_01"), "insert", tree, listOf(UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")), State.Deprecated,
    listOf(M_MODEL, A_FTS_MODEL, H_MODEL)
)
