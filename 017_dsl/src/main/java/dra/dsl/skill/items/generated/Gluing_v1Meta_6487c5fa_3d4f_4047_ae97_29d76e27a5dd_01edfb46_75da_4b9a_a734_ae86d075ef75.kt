package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Deprecated Gluing_v1 meta, emitted on "glueStart". The pair holds the project version UUID first
 * and the version UUID second. It applies to all four robot models.
 */
@SubId("36912356-237b-4530-b4d2-b9a8dea4f41d")
object Gluing_v1Meta_6487c5fa_3d4f_4047_ae97_29d76e27a5dd_01edfb46_75da_4b9a_a734_ae86d075ef75 : SkillMeta(
    projectVersionUUIDAndVersionUUID = UUID.fromString("6487c5fa-3d4f-4047-ae97-29d76e27a5dd") to UUID.fromString("01edfb46-75da-4b9a-a734-ae86d075ef75"),
    name = "Gluing_v1",
    ncName = NameCode("Gluing_v1"),
    signal = "glueStart",
    tree = tree,
    editors = emptyList(),
    state = State.Deprecated,
    robotModels = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)
