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

/**
 * Differs from the Robotiq pallet pick only in its identifiers, name and second device pair. Code
 * "W_TP_01074_01", subCode "palletPick", state and all four robot models match.
 */
@SubId("cb1050cf-1255-4918-8cc4-0b19125546a5")
object _1_2_Skill_Pick_Pallet__Schmalz_FXCB_Meta_7f1a657a_01ff_4573_bf74_aeb40e843742_c48e6bc0_a954_4e3a_921a_81995272f22d: SkillMeta(UUID.fromString("7f1a657a-01ff-4573-bf74-aeb40e843742") to UUID.fromString("c48e6bc0-a954-4e3a-921a-81995272f22d"), "1_2 Skill Pick Pallet (Schmalz_FXCB)",
    NameCode("W_TP_01074_01"), "palletPick", tree, listOf(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"), UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")), State.Deprecated,
    listOf(M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL, H_MODEL)
)
