package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

/**
 * Unlike the other two metas here, compatibleRobots leaves out A_NON_FTS_MODEL. The key UUIDs
 * repeat those in the object name, and the value is still the shared tree.
 */
@SubId("1dd3acdf-c899-4528-acb2-01cee4da6186")
object Contact_v3Meta_67ab4d4e_2b27_4d5b_b1d4_bec623469ad8_58cf75a8_e1ab_4d9b_bc7e_4ec8e2cc981b : SkillMeta(
            key = UUID.fromString("67ab4d4e-2b27-4d5b-b1d4-bec623469ad8") to UUID.fromString("58cf75a8-e1ab-4d9b-bc7e-4ec8e2cc981b"),
            name = "Contact_v3",
            nameCode = NameCode("Contact_v3"),
            icon = "touch",
            value = tree,
            tags = listOf(),
            state = State.Developing,
            compatibleRobots = listOf(
                RobotModel.M_MODEL,
                RobotModel.A_FTS_MODEL,
                RobotModel.H_MODEL
            )
        )
