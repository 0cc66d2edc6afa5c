package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Deprecated Place_v1 meta, emitted on "place". The pair holds the project version UUID, then the
 * version UUID. It applies to all four robot models.
 */
@SubId("23cb6dc0-648c-4360-8ffc-d84a23ff56be")
object Place_v1Meta_7d59c1da_32f1_4e3d_9889_1c70f7cfbccd_c6a0b479_ed75_45a3_8244_b1fa3e1b8809 : SkillMeta(
    primaryKey = UUID.fromString("7d59c1da-32f1-4e3d-9889-1c70f7cfbccd") to UUID.fromString("c6a0b479-ed75-45a3-8244-b1fa3e1b8809"),
    name = "Place_v1",
    nameCode = NameCode("Place_v1"),
    iconCode = "place",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


