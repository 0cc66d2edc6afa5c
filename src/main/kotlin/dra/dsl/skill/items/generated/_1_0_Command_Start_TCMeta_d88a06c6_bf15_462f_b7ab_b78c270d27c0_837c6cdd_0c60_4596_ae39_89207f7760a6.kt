/*
 * Declares a deprecated skill that switches one workcell output port on, waits, and switches it
 * off. The SkillMeta singleton holds the key, labels, the workcell key pair and the robot models,
 * and takes the file-private tree as its steps. Within the tree, the PyWorkcellOutputPort node
 * binds the port to the variable outTCstart. Both calls refer to that node by id, so the port is
 * named once and reused. The wait step is the only non-root node marked not visible.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The key pair's second half, the SubId and the object name's last UUID are the same value. The
 * workcell pair e2b7e39f-…/cd046292-… is also used by the Robot Online and Open TC Chuck skills,
 * and it matches the key on both port nodes below.
 */
@SubId("837c6cdd-0c60-4596-ae39-89207f7760a6")
object _1_0_Command_Start_TCMeta_d88a06c6_bf15_462f_b7ab_b78c270d27c0_837c6cdd_0c60_4596_ae39_89207f7760a6 :
    SkillMeta(
        (UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0") to UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6")),
        "1_0 Command Start TC",
        NameCode("W_TP_01131_01"),
        "turningCenterStart",
        tree,
        listOf(
            (UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"))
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
 * Root Main is hidden with an empty name, and the nested skillTreeOf calls add children in order.
 * The component and the port node share port id 58ab1d65-… and the workcell key, so changing the
 * port means editing both. runTCStart references node 9c1b4653-… and passes a quoted message as
 * source text. The wait passes 0.5, and visible = false hides only that node while leaving it in
 * sequence. stopTCStart references the same node and passes None. The function keys and argument
 * ids match those of the matching calls in the other trees.
 */
private val tree: dra.dsl.skill.SkillTree = dra.dsl.skill.skillTreeOf(
    dra.dsl.skill.Main
        (
            id = UUID.fromString("3d0dcf7f-f243-42dc-ad7f-9095e35cc60e"),
            name = "",
            nameCode = null,
            visible = false
        ),
    dra.dsl.skill.skillTreeOf(
            dra.dsl.skill.WorkcellOutputPortComponent
                (
                    id = UUID.fromString("7d36ebe9-ce3c-4830-b5fd-601e998b71b4"),
                    name = "outTCStartUI",
                    nameCode = null,
                    visible = true,
                    workcellTypePrimaryKey = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
                    outputPortId = UUID.fromString("58ab1d65-183c-4ebc-8c26-e6eb6db9368d"),
                    power = true,
                ),
        ),
    dra.dsl.skill.skillTreeOf(
            dra.dsl.skill.PyWorkcellOutputPort
                (
                    id = UUID.fromString("9c1b4653-ce3e-4634-94b8-e86d8f4318ad"),
                    name = "outTCstart",
                    nameCode = null,
                    visible = true,
                    primaryKey = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
                    portId = UUID.fromString("58ab1d65-183c-4ebc-8c26-e6eb6db9368d"),
                    assign = "outTCstart",
                ),
        ),
    dra.dsl.skill.skillTreeOf(
            dra.dsl.skill.PyCallFun
                (
                    id = UUID.fromString("2142b992-9de4-4ca9-8826-60b45d4e9030"),
                    name = "runTCStart",
                    nameCode = null,
                    visible = true,
                    funPrimaryKey = Pair(UUID.fromString("979a0f49-ca1b-4842-88b2-ba8552e9ba3f"), UUID.fromString("eeabc471-f174-47c8-bba0-801fa81689a3")),
                    args =
                        listOf(
                            dra.dsl.skill.PyCallFunArg
                                (
                                    argId = UUID.fromString("a305765b-124d-442b-a369-c8bc356ffa1e"),
                                    value =
                                        dra.dsl.skill.PyCallFunArgValue.ReferenceNode
                                            (
                                                id = UUID.fromString("9c1b4653-ce3e-4634-94b8-e86d8f4318ad"),
                                                type = dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign,
                                            ),
                                    ),
                            dra.dsl.skill.PyCallFunArg
                                (
                                    argId = UUID.fromString("5661cfd2-0e02-478f-87c9-d66fb281bae5"),
                                    value =
                                        dra.dsl.skill.PyCallFunArgValue.Custom
                                            (
                                                code = "\"Activate Machine Start Command in related Workcell Item.\"",
                                            ),
                                    ),
                        ),
                    null,
                )
                ,
        ),
    dra.dsl.skill.skillTreeOf(
            dra.dsl.skill.PyCallFun
                (
                    id = UUID.fromString("fc5f4723-97b1-45a1-a2c2-d7068329c832"),
                    name = "wait",
                    nameCode = null,
                    visible = false,
                    funPrimaryKey = Pair(UUID.fromString("fb4ab14d-1264-4fb5-93e8-b4f2c61a093a"), UUID.fromString("1c60139b-dda0-4682-a9af-32a8bf94d4bd")),
                    args =
                        listOf(
                            dra.dsl.skill.PyCallFunArg
                                (
                                    argId = UUID.fromString("426cfbf1-54e1-4e06-a87e-05fb985b2489"),
                                    value =
                                        dra.dsl.skill.PyCallFunArgValue.Custom
                                            (
                                                code = "0.5",
                                            ),
                                    ),
                        ),
                    null,
                )
                ,
        ),
    dra.dsl.skill.skillTreeOf(
            dra.dsl.skill.PyCallFun
                (
                    id = UUID.fromString("9d45fc80-c410-4892-8b9a-61e1a97398ec"),
                    name = "stopTCStart",
                    nameCode = null,
                    visible = true,
                    funPrimaryKey = Pair(UUID.fromString("c978aac5-1979-472f-8c7e-932165a228b9"), UUID.fromString("481a42ee-5e0e-4886-8806-34bc498cdc99")),
                    args =
                        listOf(
                            dra.dsl.skill.PyCallFunArg
                                (
                                    argId = UUID.fromString("5ad93856-48e4-4553-8313-90483c6fe90c"),
                                    value =
                                        dra.dsl.skill.PyCallFunArgValue.ReferenceNode
                                            (
                                                id = UUID.fromString("9c1b4653-ce3e-4634-94b8-e86d8f4318ad"),
                                                type = dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign,
                                            ),
                                    ),
                            dra.dsl.skill.PyCallFunArg
                                (
                                    argId = UUID.fromString("ca7f3c78-8112-4665-8e00-28798641b94d"),
                                    value =
                                        dra.dsl.skill.PyCallFunArgValue.Custom
                                            (
                                                code = "None",
                                            ),
                                    ),
                        ),
                    null,
                )
                ,
        ),
    )
