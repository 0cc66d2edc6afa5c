package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Deprecated Pick_v1 meta, emitted on "pick". The pair holds the project version UUID, then the
 * version UUID. It applies to all four robot models.
 */
@SubId("b9f1d7b0-e492-4e63-a728-5de7d5d20ff4")
object Pick_v1Meta_0c75aa50_d39b_4935_9614_b46d28aca382_feef92b3_ee3d_4d7b_9afa_53f37419d4e6 : SkillMeta(
    primaryKey = UUID.fromString("0c75aa50-d39b-4935-9614-b46d28aca382") to UUID.fromString("feef92b3-ee3d-4d7b-9afa-53f37419d4e6"),
    name = "Pick_v1",
    nameCode = NameCode("Pick_v1"),
    iconCode = "pick",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


