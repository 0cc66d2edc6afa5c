/*
 * Declares the CheckApp skill's metadata as a singleton SkillMeta. Its constructor receives the
 * UUID pair, the names, the string "customCode", the checkAppTree component tree and the
 * Developing state.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The last argument lists all four RobotModel entries named here as the supported models.
 */
@SubId("8198f69c-8f14-468c-87de-e838f6f0b7f7")
internal object CheckAppMeta_5a4f7bed_0f46_415c_b74a_1849da29d7cd_23ad7ed7_5912_4456_86fb_c60c61197f8a : SkillMeta(
    UUID.fromString("5a4f7bed-0f46-415c-b74a-1849da29d7cd") to UUID.fromString("23ad7ed7-5912-4456-86fb-c60c61197f8a"),
        "CheckApp",
        NameCode("CheckApp"),
        "customCode",
        checkAppTree,
        listOf(),
        State.Developing,
        listOf(RobotModel.M_MODEL,RobotModel.A_FTS_MODEL,RobotModel.A_NON_FTS_MODEL,RobotModel.H_MODEL)
)
