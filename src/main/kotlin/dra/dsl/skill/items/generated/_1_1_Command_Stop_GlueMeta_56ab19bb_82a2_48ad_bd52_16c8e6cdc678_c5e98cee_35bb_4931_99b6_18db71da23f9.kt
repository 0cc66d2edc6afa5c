/*
 * Defines the glue-off skill as one expression: a root, the GlueUI output port component, the
 * outGlue Python output port and a Glue Off call. All nodes are built with positional arguments
 * directly on the imported constructors, with no local wrappers, so each position follows the
 * shared constructor's own parameter order. The call's first argument references the outGlue port
 * by node id. The root id and the call's node id are the same values the deburr-off skill uses.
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
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * The listed key pair matches the workcell key of both the GlueUI component and the outGlue port.
 * The glue-on skill lists the same pair.
 */
@SubId("9c68e374-41d7-4c57-984e-7a76233a03b9")
object _1_1_Command_Stop_GlueMeta_56ab19bb_82a2_48ad_bd52_16c8e6cdc678_c5e98cee_35bb_4931_99b6_18db71da23f9 : SkillMeta(
    UUID.fromString("56ab19bb-82a2-48ad-bd52-16c8e6cdc678") to
        UUID.fromString("c5e98cee-35bb-4931-99b6-18db71da23f9"),
    "1_1 Command Stop Glue",
    NameCode("W_TP_01315_01"),
    "glueOff",
    tree,
    listOf(
        Pair(
            UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),
            UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
        )
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

/**
 * The reference argument's id must stay equal to this tree's outGlue port node id. The glue-on
 * skill's outGlue port has a different node id, so the two references are not interchangeable,
 * although both ports use the same port id.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        UUID.fromString("e39eaf84-6622-4749-92e5-d626e9d47555"),
        "",
        null,
        false
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("dd5f56fa-6cb3-4e52-975a-68dca38beeb2"),
            "GlueUI",
            null,
            true,
            Pair(
                UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),
                UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6"),
            ),
            UUID.fromString("4c86e3f6-af76-46f6-80f3-7dc3c510bed0"),
            true
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("50a22c5e-08c1-4ad6-ac94-d15643f3afdf"),
            "outGlue",
            null,
            true,
            Pair(
                UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"),
                UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6"),
            ),
            UUID.fromString("4c86e3f6-af76-46f6-80f3-7dc3c510bed0"),
            "outGlue"
        ),
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("da1ba924-dfc1-4ef3-9906-3a95576bd74d"),
            "Glue Off",
            null,
            true,
            Pair(
                UUID.fromString("c978aac5-1979-472f-8c7e-932165a228b9"),
                UUID.fromString("481a42ee-5e0e-4886-8806-34bc498cdc99"),
            ),
            listOf(
                PyCallFunArg(
                    UUID.fromString("5ad93856-48e4-4553-8313-90483c6fe90c"),
                    ReferenceNode(
                        UUID.fromString("50a22c5e-08c1-4ad6-ac94-d15643f3afdf"),
                        PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("ca7f3c78-8112-4665-8e00-28798641b94d"),
                    Custom("\"Activate Glue Command in related Workcell Item.\"")
                )
            ),
            null
        ),
    )
)
