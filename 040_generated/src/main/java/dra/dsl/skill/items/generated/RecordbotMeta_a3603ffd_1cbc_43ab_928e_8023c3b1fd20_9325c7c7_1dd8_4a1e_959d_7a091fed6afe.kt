package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The UUID pair repeats the suffix of this file and object name. tree is the top-level value
 * declared in the same package.
 */
@SubId("7a71ebfa-df4c-44c3-afa3-adc93176319f")
object RecordbotMeta_a3603ffd_1cbc_43ab_928e_8023c3b1fd20_9325c7c7_1dd8_4a1e_959d_7a091fed6afe : SkillMeta(
    UUID.fromString("a3603ffd-1cbc-43ab-928e-8023c3b1fd20") to UUID.fromString("9325c7c7-1dd8-4a1e-959d-7a091fed6afe"),
    "Recordbot",
    NameCode("Recordbot"),
    "customCode",
    tree,
    listOf(),
    SkillMeta.State.Developing,
    listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL),
)
