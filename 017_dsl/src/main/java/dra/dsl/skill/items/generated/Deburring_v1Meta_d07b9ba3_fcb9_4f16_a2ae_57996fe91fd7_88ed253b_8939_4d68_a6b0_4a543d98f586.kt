package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

/**
 * tree is the package-level value built in the other generated file. The UUID pair repeats the
 * suffix of this object's name.
 */
@SubId("3b5c28ec-1e41-4603-9f18-03fbc6605d4a")
object Deburring_v1Meta_d07b9ba3_fcb9_4f16_a2ae_57996fe91fd7_88ed253b_8939_4d68_a6b0_4a543d98f586 : SkillMeta(
    UUID.fromString("d07b9ba3-fcb9-4f16-a2ae-57996fe91fd7") to UUID.fromString("88ed253b-8939-4d68-a6b0-4a543d98f586"),
    "Deburring_v1",
    NameCode("Deburring_v1"),
    "deburringStart",
    tree,
    emptyList(),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL, RobotModel.A_NON_FTS_MODEL)
)
