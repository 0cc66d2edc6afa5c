/*
 * Declares the deprecated Workpiece Clean skill for the Doosan TC device pair and builds its tree
 * from named-argument calls. Most names used in the tree, such as resetSelectWhenDone, port, cell
 * and inheritsListen, belong to the private adapters at the end of the file. Those adapters rename
 * the parameters and set nameCode to null before calling the dra.dsl.skill constructor. Main has
 * no adapter in this file, so its call with only id and name goes to the imported Main. The root
 * hands its children over as an array, while each leaf passes none, and the two skillTreeOf
 * overloads cover those two forms.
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
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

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

/**
 * Skill tree that turns workpiece cleaning on, waits, turns it off, then checks for the end. The
 * UI component and outWorkpieceClean share both the port pair and cell 5f8f38e7. inWorkpieceClean
 * reuses the same port pair but names cell a7ea47ce, so output and input ports belong to different
 * cells. workpieceCleanOn and workpieceCleanOff refer to outWorkpieceClean by its id d7c42515.
 * CheckWorkpieceCleanEnd refers to inWorkpieceClean by 09c96661. Changing either node id means
 * updating those references too. The on-message keeps its own escaped quotes, and the off call
 * passes the bare text None, so Custom values read as Python source text. A message without quotes
 * would be taken as code instead. The wait step hardcodes 0.5 instead of taking a user input. Its
 * port pair fb4ab14d/1c60139b and argument id 426cfbf1 match those of graspWait in the grasp
 * skill, so these UUIDs are not unique across skill files. CheckWorkpieceCleanEnd gets the literal
 * 0.01 before the input port reference.
 */
private val tree: SkillTree = skillTreeOf(
    element = Main(
        id = UUID.fromString("5e391f9f-4930-4f6d-80ce-dd81896250b0"),
        name = "",
    ),
    children = arrayOf(
        skillTreeOf(
            element = WorkcellOutputPortComponent(
                id = UUID.fromString("26661a61-bef3-498e-8eca-80d887570594"),
                name = "workpiece Clean UI",
                resetSelectWhenDone = true,
                port = Pair(
                    UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                    UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
                ),
                cell = UUID.fromString("5f8f38e7-fc7f-4791-89ba-bfb20a7cf225"),
                select = true,
            ),
        ),
        skillTreeOf(
            element = PyWorkcellOutputPort(
                id = UUID.fromString("d7c42515-6035-4f28-bb5b-99070c2b387f"),
                name = "outWorkpieceClean",
                resetSelectWhenDone = true,
                port = Pair(
                    UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                    UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
                ),
                cell = UUID.fromString("5f8f38e7-fc7f-4791-89ba-bfb20a7cf225"),
                port0 = "outWorkpieceClean",
            ),
        ),
        skillTreeOf(
            element = PyWorkcellInputPort(
                id = UUID.fromString("09c96661-7905-435c-963e-40e61af11fed"),
                name = "inWorkpieceClean",
                resetSelectWhenDone = true,
                port = Pair(
                    UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                    UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b"),
                ),
                cell = UUID.fromString("a7ea47ce-f8e2-48b9-81d8-d06adab207ea"),
                port0 = "inWorkpieceClean",
            ),
        ),
        skillTreeOf(
            element = PyCallFun(
                id = UUID.fromString("ef0b4b91-383c-460c-be91-7159bdcde2d7"),
                name = "workpieceCleanOn",
                inheritsListen = true,
                port = Pair(
                    UUID.fromString("979a0f49-ca1b-4842-88b2-ba8552e9ba3f"),
                    UUID.fromString("eeabc471-f174-47c8-bba0-801fa81689a3"),
                ),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("a305765b-124d-442b-a369-c8bc356ffa1e"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("d7c42515-6035-4f28-bb5b-99070c2b387f"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("5661cfd2-0e02-478f-87c9-d66fb281bae5"),
                        value = PyCallFunArgValue.Custom(code = "\"Activate Workpiece Clean Command in related Workcell Item.\""),
                    ),
                ),
            ),
        ),
        skillTreeOf(
            element = PyCallFun(
                id = UUID.fromString("fe12fa92-c05a-4047-9dfd-9fc5cac3e1de"),
                name = "wait",
                inheritsListen = true,
                port = Pair(
                    UUID.fromString("fb4ab14d-1264-4fb5-93e8-b4f2c61a093a"),
                    UUID.fromString("1c60139b-dda0-4682-a9af-32a8bf94d4bd"),
                ),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("426cfbf1-54e1-4e06-a87e-05fb985b2489"),
                        value = PyCallFunArgValue.Custom(code = "0.5"),
                    ),
                ),
            ),
        ),
        skillTreeOf(
            element = PyCallFun(
                id = UUID.fromString("f694a48a-e2db-49f3-85ac-daa72426c290"),
                name = "workpieceCleanOff",
                inheritsListen = true,
                port = Pair(
                    UUID.fromString("c978aac5-1979-472f-8c7e-932165a228b9"),
                    UUID.fromString("481a42ee-5e0e-4886-8806-34bc498cdc99"),
                ),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("5ad93856-48e4-4553-8313-90483c6fe90c"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("d7c42515-6035-4f28-bb5b-99070c2b387f"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("ca7f3c78-8112-4665-8e00-28798641b94d"),
                        value = PyCallFunArgValue.Custom(code = "None"),
                    ),
                ),
            ),
        ),
        skillTreeOf(
            element = PyCallFun(
                id = UUID.fromString("22e0e110-2dbe-436c-8a35-e7ab4e34bf99"),
                name = "CheckWorkpieceCleanEnd",
                inheritsListen = true,
                port = Pair(
                    UUID.fromString("3b377899-b2dd-43ab-9b99-a08ce3559926"),
                    UUID.fromString("171412db-3d63-4d5d-b559-a8507f2ad64f"),
                ),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("75f8df3a-7e02-45dc-bd9f-3fc0c66ac78f"),
                        value = PyCallFunArgValue.Custom(code = "0.01"),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("efff9939-72ef-4e8c-beba-c09d3512a36b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("09c96661-7905-435c-963e-40e61af11fed"),
                            type = PyReferenceType.PyWorkcellInputPortAssign,
                        ),
                    ),
                ),
            ),
        ),
    ),
)

/**
 * The root call uses this overload because it passes children = arrayOf(...) by name, and a plain
 * array cannot fill a named vararg without a spread. This function and the vararg one below both
 * compile to a method taking a Component and a SkillTree array. The JvmName gives this one its own
 * JVM name so the two signatures do not clash. The array is spread into the library skillTreeOf,
 * so the order inside arrayOf is the tree's child order.
 */
@JvmName("skillTreeOfArray") private fun skillTreeOf(element: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(element, *children)
/**
 * Every leaf in the tree calls this overload with only element. children is then an empty vararg,
 * so each port and call node becomes a tree with no children of its own. It spreads the array into
 * the library function the same way as the array overload.
 */
private fun skillTreeOf(element: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(element, *children)
/**
 * visible comes from resetSelectWhenDone, workcellTypePrimaryKey from port, outputPortId from
 * cell, and power from select. The one UI component in the tree passes true for both flags, so it
 * is visible and powered.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, resetSelectWhenDone: Boolean, port: Pair<java.util.UUID, java.util.UUID>, cell: java.util.UUID, select: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = null, visible = resetSelectWhenDone, workcellTypePrimaryKey = port, outputPortId = cell, power = select)
/**
 * Output port adapter with the same renaming, except that cell becomes portId and port0 becomes
 * assign. outWorkpieceClean passes its own name as port0, so it assigns under that name.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, resetSelectWhenDone: Boolean, port: Pair<java.util.UUID, java.util.UUID>, cell: java.util.UUID, port0: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = null, visible = resetSelectWhenDone, primaryKey = port, portId = cell, assign = port0)
/**
 * Input port adapter with the same mapping as the output one. inWorkpieceClean likewise passes its
 * own name as port0 and assigns under it.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, resetSelectWhenDone: Boolean, port: Pair<java.util.UUID, java.util.UUID>, cell: java.util.UUID, port0: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = null, visible = resetSelectWhenDone, primaryKey = port, portId = cell, assign = port0)
/**
 * Every call node built here gets nameCode = null and assign = null. inheritsListen becomes
 * visible and port becomes funPrimaryKey. All four calls in the tree pass inheritsListen = true,
 * so each of them is visible.
 */
private fun PyCallFun(id: java.util.UUID, name: String, inheritsListen: Boolean, port: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = null, visible = inheritsListen, funPrimaryKey = port, args = args, assign = null)
/**
 * Renames id to argId for the library argument type and passes value through unchanged. The order
 * of arguments is set by the list that PyCallFun receives.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
