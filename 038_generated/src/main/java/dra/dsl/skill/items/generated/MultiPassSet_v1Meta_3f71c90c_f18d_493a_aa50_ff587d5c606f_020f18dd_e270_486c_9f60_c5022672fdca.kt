package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * SkillsName and NameCode both read MultiPassSet_v1. SkillsId pairs the two UUIDs from this file's
 * name, with the same four robot models.
 */
@SubId("781bf6db-d074-464d-8579-bf57df704305")
object MultiPassSet_v1Meta_3f71c90c_f18d_493a_aa50_ff587d5c606f_020f18dd_e270_486c_9f60_c5022672fdca : SkillMeta(
    primaryKey = UUID.fromString("3f71c90c-f18d-493a-aa50-ff587d5c606f") to UUID.fromString("020f18dd-e270-486c-9f60-c5022672fdca"),
    name = "MultiPassSet_v1",
    NameCode("MultiPassSet_v1"),
    "airblow",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)


