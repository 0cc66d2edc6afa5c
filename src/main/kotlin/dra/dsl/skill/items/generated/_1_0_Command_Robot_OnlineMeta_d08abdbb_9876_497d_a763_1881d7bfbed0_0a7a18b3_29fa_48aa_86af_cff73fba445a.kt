/*
 * Declares a deprecated skill whose tree switches one workcell output port on, pauses, and
 * switches it off again. The singleton SkillMeta object carries the skill's key, labels, workcell
 * list, state and robot models, and takes the file-private tree as its steps. Inside the tree, a
 * port declaration node binds the output port to a variable name. Both function-call nodes point
 * back at that node by its id rather than repeating the port key. The same workcell key pair
 * appears in the metadata's workcell list and in both port nodes.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Arguments in order: the key pair, the display name, a NameCode, the short name "im", the tree
 * below, the workcell key pairs, the State and the robot models. The SubId UUID appears nowhere in
 * the object name or in the key pair, unlike the other skills here, where it repeats the key
 * pair's second half. The tree does not read the robot model list, so editing that list does not
 * change the steps. The workcell pair e2b7e39f-…/cd046292-… must stay equal to the key used by the
 * two port nodes.
 */
@SubId("9f733850-e962-406d-b7ad-2cbc091ccf70")
object _1_0_Command_Robot_OnlineMeta_d08abdbb_9876_497d_a763_1881d7bfbed0_0a7a18b3_29fa_48aa_86af_cff73fba445a :
    SkillMeta(
        (UUID.fromString("d08abdbb-9876-497d-a763-1881d7bfbed0") to UUID.fromString("0a7a18b3-29fa-48aa-86af-cff73fba445a")),
        "1_0 Command Robot Online",
        NameCode("W_TP_01249_02"),
        "im",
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
 * Builds the steps as a tree. The first argument is a hidden Main root with an empty name, and
 * each nested skillTreeOf adds one child, kept in the order written. The component and the
 * PyWorkcellOutputPort share port id e4687948-… and the workcell key, so the UI component and the
 * variable outRobotOnline address one port. Both PyCallFun children reference node 836bbf7d-… with
 * type PyWorkcellOutputPortAssign, so renumbering that node means editing both references. The
 * calls run RobotOnlineOn, then wait with argument text 0.5, then RobotOnlineOff with None. Custom
 * values are source text, so the message keeps its escaped quotes to stay a string literal.
 */
private val tree: dra.dsl.skill.SkillTree = dra.dsl.skill.skillTreeOf(
    dra.dsl.skill.Main
        (
            id = UUID.fromString("e3f17fcb-7583-4dc0-a128-4b91ed793955"),
            name = "",
            nameCode = null,
            visible = false
        ),
    dra.dsl.skill.skillTreeOf(
            dra.dsl.skill.WorkcellOutputPortComponent
                (
                    id = UUID.fromString("21ffb464-7045-41d4-9d1a-88e95a3296ac"),
                    name = "RobotOnlineUI",
                    nameCode = null,
                    visible = true,
                    workcellTypePrimaryKey = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
                    outputPortId = UUID.fromString("e4687948-17fc-419e-ba44-1385926d8938"),
                    power = true,
                ),
        ),
    dra.dsl.skill.skillTreeOf(
            dra.dsl.skill.PyWorkcellOutputPort
                (
                    id = UUID.fromString("836bbf7d-57c1-4fc8-8467-13f3e9072575"),
                    name = "outRobotOnline",
                    nameCode = null,
                    visible = true,
                    primaryKey = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
                    portId = UUID.fromString("e4687948-17fc-419e-ba44-1385926d8938"),
                    assign = "outRobotOnline",
                ),
        ),
    dra.dsl.skill.skillTreeOf(
            dra.dsl.skill.PyCallFun
                (
                    id = UUID.fromString("6f203058-c5b3-4f4d-bc63-28ff4f79dc39"),
                    name = "RobotOnlineOn",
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
                                                id = UUID.fromString("836bbf7d-57c1-4fc8-8467-13f3e9072575"),
                                                type = dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign,
                                            ),
                                    ),
                            dra.dsl.skill.PyCallFunArg
                                (
                                    argId = UUID.fromString("5661cfd2-0e02-478f-87c9-d66fb281bae5"),
                                    value =
                                        dra.dsl.skill.PyCallFunArgValue.Custom
                                            (
                                                code = "\"Activate Robot Online Command in related Workcell Item.\"",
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
                    id = UUID.fromString("4fdc4c0a-c1e7-48db-b35e-68dedd4878da"),
                    name = "wait",
                    nameCode = null,
                    visible = true,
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
                    id = UUID.fromString("3782bcbe-7b35-4b6e-b9ab-ca2d71b55988"),
                    name = "RobotOnlineOff",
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
                                                id = UUID.fromString("836bbf7d-57c1-4fc8-8467-13f3e9072575"),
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
