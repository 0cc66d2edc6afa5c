package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Deprecated Insert_v1 meta, emitted on "insert". It lists only three robot models, because
 * A_NON_FTS_MODEL is left out, unlike the other metas here.
 */
@SubId("22ff88c5-65fa-494c-9408-2f17b4d35232")
object Insert_v1Meta_4c0b5fb4_0d9a_44a9_bb5b_40fc4fc689d2_dfa1197d_d3d1_483d_8136_fb91fcec1f35 : SkillMeta(
    projectVersionUUIDAndVersionUUID = UUID.fromString("4c0b5fb4-0d9a-44a9-bb5b-40fc4fc689d2") to UUID.fromString("dfa1197d-d3d1-483d-8136-fb91fcec1f35"),
    name = "Insert_v1",
    ncName = NameCode("Insert_v1"),
    signal = "insert",
    tree = tree,
    editors = emptyList(),
    state = State.Deprecated,
    robotModels = listOf(RobotModel.M_MODEL, RobotModel.H_MODEL, RobotModel.A_FTS_MODEL)
)
