package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import kotlin.collections.listOf

/**
 * This entry lists the same three robot models as the polish entry and omits A_NON_FTS_MODEL. The
 * tree object's name is the UUID pair with a leading underscore, since a Kotlin identifier cannot
 * start with a digit.
 */
@SubId("0e5ff0aa-bd86-488d-bc58-38dd85d3cd75")
object _1_7_Skill_TouchMeta_57cb9be5_5690_437b_82d1_4c6d29e3e57f_c349dc17_b367_4e52_9b6e_66805d999141 : SkillMeta(
    UUID.fromString("57cb9be5-5690-437b-82d1-4c6d29e3e57f") to UUID.fromString("c349dc17-b367-4e52-9b6e-66805d999141"),
    "1_7 Skill Touch",
    NameCode("W_TP_01097_01"),
    iconCode = "touch",
    _57cb9be5_5690_437b_82d1_4c6d29e3e57f_c349dc17_b367_4e52_9b6e_66805d999141.tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("7dcd63c0-d91b-42d3-89c5-9e48a79d7d88") to UUID.fromString("b2e92840-48b6-4560-9c53-fadc9b37bb8e"),
    ),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL)
)


