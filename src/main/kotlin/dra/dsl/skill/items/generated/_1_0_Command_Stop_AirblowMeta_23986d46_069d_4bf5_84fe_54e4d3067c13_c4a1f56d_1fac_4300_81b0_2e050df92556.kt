/*
 * Declares a deprecated skill whose tree makes one call that switches a workcell output port off.
 * The SkillMeta singleton carries the key, labels, the workcell pair and the robot models, and
 * takes the file-private tree. The port node binds the port to outAirblow, and the call reaches
 * the port by referencing that node's id. This skill uses the same workcell key and port id
 * 9e0693d8-… as the Run Airblow skill.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf
import kotlin.Pair

/**
 * The key pair's second half, the SubId and the object name's last UUID are one value. The
 * workcell pair listed is the key carried by both port nodes in the tree.
 */
@SubId("c4a1f56d-1fac-4300-81b0-2e050df92556")
object _1_0_Command_Stop_AirblowMeta_23986d46_069d_4bf5_84fe_54e4d3067c13_c4a1f56d_1fac_4300_81b0_2e050df92556 :
    SkillMeta(
        (UUID.fromString("23986d46-069d-4bf5-84fe-54e4d3067c13") to UUID.fromString("c4a1f56d-1fac-4300-81b0-2e050df92556")),
        "1_0 Command Stop Airblow",
        NameCode("W_TP_01293_01"),
        "airblowNozzleOff",
        tree,
        listOf(
            (UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6") to UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a"))
        ),
        State.Deprecated,
        listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL
        )
    )

/**
 * Root Main is hidden, with the component, the port node and one call as its children, in order.
 * The call uses function key c978aac5-… with argument ids 5ad93856-… and ca7f3c78-…, the same key
 * and ids as the off calls in the other trees. Its first argument references node 02378705-… as
 * PyWorkcellOutputPortAssign. The off calls in the other trees pass None as the second argument,
 * but this one passes a quoted message as source text.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        UUID.fromString("e39eaf84-6622-4749-92e5-d626e9d47555"),
        "",
        null,
        false,
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("e5e9c46a-0ca6-4513-b834-ecf2e627df7b"),
            "airblowUI",
            null,
            true,
            Pair(
                UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6"),
                UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a"),
            ),
            UUID.fromString("9e0693d8-d11f-42c3-8637-039d45fea253"),
            true,
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("02378705-84e5-4ebe-9d06-0b9f95e57f16"),
            "outAirblow",
            null,
            true,
            Pair(
                UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6"),
                UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a"),
            ),
            UUID.fromString("9e0693d8-d11f-42c3-8637-039d45fea253"),
            "outAirblow",
        ),
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("da1ba924-dfc1-4ef3-9906-3a95576bd74d"),
            "Airblow Off",
            null,
            true,
            Pair(
                UUID.fromString("c978aac5-1979-472f-8c7e-932165a228b9"),
                UUID.fromString("481a42ee-5e0e-4886-8806-34bc498cdc99"),
            ),
            listOf(
                PyCallFunArg(
                    UUID.fromString("5ad93856-48e4-4553-8313-90483c6fe90c"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("02378705-84e5-4ebe-9d06-0b9f95e57f16"),
                        PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("ca7f3c78-8112-4665-8e00-28798641b94d"),
                    PyCallFunArgValue.Custom("\"Activate Airblow Command in related Workcell Item.\""),
                ),
            ),
            null,
        ),
    ),
)
