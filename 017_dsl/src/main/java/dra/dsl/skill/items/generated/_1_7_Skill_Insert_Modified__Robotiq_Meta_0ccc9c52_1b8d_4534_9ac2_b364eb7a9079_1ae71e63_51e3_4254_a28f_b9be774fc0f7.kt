package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

@SubId("263bb578-5fbf-45c2-8ac4-26caaf411263")
object
/**
 * Like every Insert Modified variant, this omits A_NON_FTS_MODEL. The Open Manual TC Door and Pick
 * skills list all four robot models.
 */
_1_7_Skill_Insert_Modified__Robotiq_Meta_0ccc9c52_1b8d_4534_9ac2_b364eb7a9079_1ae71e63_51e3_4254_a28f_b9be774fc0f7
    : SkillMeta(
    UUID.fromString("0ccc9c52-1b8d-4534-9ac2-b364eb7a9079") to UUID.fromString("1ae71e63-51e3-4254-a28f-b9be774fc0f7"),
    "1_7 Skill Insert Modified (Robotiq)",
    NameCode("W_TP_01101_01"),
    "insert",
    InsertModifiedRobotiqSkillTreeKt.tree,
    listOf(Pair(UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0"),UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"))),
    SkillMeta.State.Deprecated,
    listOf(SkillMeta.RobotModel.M_MODEL,SkillMeta.RobotModel.A_FTS_MODEL,SkillMeta.RobotModel.H_MODEL)
)
