package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Here the SubId string equals the second UUID of the pair, while every other object in this
 * package uses a separate SubId value. Its paramItems pair appears in no other object.
 */
@SubId("51c9f823-8484-4d1b-bd32-a365728cc79d")
object _1_0_Command_Wait_ButtonMeta_41b0cb67_3e3c_4a52_b08f_d139c581baf3_51c9f823_8484_4d1b_bd32_a365728cc79d: SkillMeta(
    UUID.fromString("41b0cb67-3e3c-4a52-b08f-d139c581baf3") to UUID.fromString("51c9f823-8484-4d1b-bd32-a365728cc79d"),
    name = "1_0 Command Wait Button",
    nameCode = NameCode("W_TP_01196_01"),
    iconCode = "pressStart",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("dc39e6cd-0120-4929-952a-db4801710890"), UUID.fromString("e0584f4c-6db1-409c-853c-541fdeb31245"))
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    ),
)


