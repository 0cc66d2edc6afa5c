package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Like the other Doosan TC objects, every argument is passed by name, so this order need not
 * follow the SkillMeta parameters. The positional objects below must follow it.
 */
@SubId("27481bc0-9ed3-474a-9fc2-82914f44e217")
object _1_2_Command_Workpiece_Clean_Doosan_TC_Meta_6e524b8a_79bf_4758_a016_8919fb78545a_2647789a_16fc_42b6_902b_c8d1679de4dd: SkillMeta(
    UUID.fromString("6e524b8a-79bf-4758-a016-8919fb78545a") to  UUID.fromString("2647789a-16fc-42b6-902b-c8d1679de4dd"),
    name = "1_2 Command Workpiece Clean(Doosan TC)",
    nameCode = NameCode("W_TP_01250_02"),
    iconCode = "glueClean",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)


