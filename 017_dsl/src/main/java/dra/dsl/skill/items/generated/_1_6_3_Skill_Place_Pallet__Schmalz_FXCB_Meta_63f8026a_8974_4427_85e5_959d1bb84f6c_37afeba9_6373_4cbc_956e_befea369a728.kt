package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The SubId value is separate from both UUIDs of the first pair and from the list entries, and
 * each object here carries its own. Like every object in this set, it is marked State.Deprecated.
 */
@SubId("a2597e4d-97e4-4e0a-a0ef-bcb5e8a75d08")
object _1_6_3_Skill_Place_Pallet__Schmalz_FXCB_Meta_63f8026a_8974_4427_85e5_959d1bb84f6c_37afeba9_6373_4cbc_956e_befea369a728 :
    SkillMeta(
        UUID.fromString("63f8026a-8974-4427-85e5-959d1bb84f6c") to UUID.fromString("37afeba9-6373-4cbc-956e-befea369a728"),
        "1_6_3 Skill Place Pallet (Schmalz_FXCB)",
        NameCode("W_TP_01075_01"),
        "palletPlace",
        tree,
        listOf(
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
        ),
        State.Deprecated,
        listOf(
 RobotModel.M_MODEL,
 RobotModel.A_FTS_MODEL,
 RobotModel.A_NON_FTS_MODEL,
 RobotModel.H_MODEL,
 )
    )
