package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import kotlin.collections.listOf

/**
 * This entry differs from the pneumatic gripper stacking entry only in its UUIDs, display name,
 * tree and dependency pair. Both are Deprecated and list the same four robot models.
 */
@SubId("82b51a0c-e440-46fc-b874-1e17d7e7068c")
object _1_7_Skill_Stacking__Vaccum_Gripper_Meta_154ce6e8_8e08_4604_8638_281e86faa0e6_1e7fb3da_3aeb_46ac_84a2_8335cae97ef4 : SkillMeta(
    UUID.fromString("154ce6e8-8e08-4604-8638-281e86faa0e6") to UUID.fromString("1e7fb3da-3aeb-46ac-84a2-8335cae97ef4"),
    "1_7 Skill Stacking (Vaccum Gripper)",
    NameCode("W_TP_01186_01"),
    iconCode = "place",
    _154ce6e8_8e08_4604_8638_281e86faa0e6_1e7fb3da_3aeb_46ac_84a2_8335cae97ef4.tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
    ),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


