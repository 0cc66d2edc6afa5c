/*
 * Declares one deprecated grasp skill and the skill tree it carries. The tree is a Main root with
 * four leaf children, in this order: a port signal select, a seconds input named timeWait, a grasp
 * function call and a graspWait function call. The two calls reach the earlier leaves only through
 * ReferenceNode arguments that repeat those leaves' UUID literals, so a changed node id must be
 * changed in both places. The private wrappers at the end accept the parameter names used in the
 * tree and forward them under the library's own names, with nameCode passed as null.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

/**
 * Registers the skill under a primaryKey pair of two UUIDs. Its single workcell type pair is the
 * same pair given to the select node's port. The skill is marked State.Deprecated for four robot
 * models.
 */
@SubId("01840a2e-bf7f-404b-b9de-d2cb8cec27be")
object _1_6_Command_Grasp__OnRobot_Meta_69f1ee03_cbc9_403c_9441_4642ae2cd179_e87657d7_fab6_4f48_b552_5253cb4fea1b : SkillMeta(
    primaryKey = UUID.fromString("69f1ee03-cbc9-403c-9441-4642ae2cd179") to UUID.fromString("e87657d7-fab6-4f48-b552-5253cb4fea1b"),
    name = "1_6 Command Grasp (OnRobot)",
    nameCode = NameCode("W_TP_00984_02"),
    iconCode = "grasp",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The second grasp argument carries the select node's id a5f6a2ec with type
 * PyOutputPortSignalSelect. The first grasp argument is the fixed code "0". graspWait's only
 * argument carries the timeWait id 2d52ab2f with type PyInputInlineValue. timeWait defaults to the
 * string "0.5", which lies inside its DoubleRange of 0.0 to 999999.0, and its unit is Second.
 * Through the wrappers, resetSelectWhenDone, listen and inheritsListen all become the library's
 * visible flag. So the select and grasp nodes get true, and timeWait and graspWait get false.
 */
private val tree: SkillTree = skillTreeOf(
    element = Main(
        id = UUID.fromString("554daf93-6705-4dbe-950e-fa66dc291f2e"),
        name = "",
    ),
    children = arrayOf(
        skillTreeOf(
            element = OutputPortSignalSelect(
                id = UUID.fromString("a5f6a2ec-6ec6-4e93-a9f3-8d973e9ec652"),
                name = "selectWPOnrobot",
                resetSelectWhenDone = true,
                port = Pair(
                    UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"),
                    UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
                ),
                code = "selectWPOnrobot",
            ),
        ),
        skillTreeOf(
            element = InputInline(
                id = UUID.fromString("2d52ab2f-fd1a-4855-b798-6555f4566f94"),
                name = "timeWait",
                listen = false,
                code = NameCode("W_TP_00870_01"),
                defaultValue = "0.5",
                variableName = "timeWait",
                type = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("fa704bbf-212a-4391-9ce8-4918b0d47397"),
                            min = 0.0,
                            max = 999999.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(Second),
            ),
        ),
        skillTreeOf(
            element = PyCallFun(
                id = UUID.fromString("f5b88079-d6ad-4607-b8c1-1fe424b897fa"),
                name = "grasp",
                inheritsListen = true,
                port = Pair(
                    UUID.fromString("d3454d84-895e-4873-9dc3-e6994a009f0a"),
                    UUID.fromString("2213e507-4da8-4540-b396-7d419b9a37c6"),
                ),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("ea228aae-ae0e-4edc-baa1-60db10f0b189"),
                        value = PyCallFunArgValue.Custom(code = "0"),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("040f52f6-749f-42cf-bf7e-73cb4657696b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a5f6a2ec-6ec6-4e93-a9f3-8d973e9ec652"),
                            type = PyReferenceType.PyOutputPortSignalSelect,
                        ),
                    ),
                ),
            ),
        ),
        skillTreeOf(
            element = PyCallFun(
                id = UUID.fromString("c21b260f-7052-4365-91e7-b6a30909f91b"),
                name = "graspWait",
                inheritsListen = false,
                port = Pair(
                    UUID.fromString("fb4ab14d-1264-4fb5-93e8-b4f2c61a093a"),
                    UUID.fromString("1c60139b-dda0-4682-a9af-32a8bf94d4bd"),
                ),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("426cfbf1-54e1-4e06-a87e-05fb985b2489"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("2d52ab2f-fd1a-4855-b798-6555f4566f94"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                ),
            ),
        ),
    ),
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(element: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(element, *children)
/**
 * Vararg form, which forwards each child tree unchanged with the spread operator.
 */
private fun skillTreeOf(element: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(element, *children)
/**
 * Maps resetSelectWhenDone to visible, port to workcellTypePrimaryKey and code to valueAssignName,
 * so the select node's code string becomes its assigned name.
 */
private fun OutputPortSignalSelect(id: java.util.UUID, name: String, resetSelectWhenDone: Boolean, port: Pair<java.util.UUID, java.util.UUID>?, code: String?) = dra.dsl.skill.OutputPortSignalSelect(id = id, name = name, nameCode = null, visible = resetSelectWhenDone, workcellTypePrimaryKey = port, valueAssignName = code)
/**
 * Maps listen to visible, the NameCode argument code to labelCode and variableName to
 * valueAssignName.
 */
private fun InputInline(id: java.util.UUID, name: String, listen: Boolean, code: dra.common.view.NameCode, defaultValue: String?, variableName: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = null, visible = listen, labelCode = code, defaultValue = defaultValue, valueAssignName = variableName, type = type, unit = unit)
/**
 * Maps inheritsListen to visible and port to funPrimaryKey. assign is fixed to null for every call
 * built through this wrapper.
 */
private fun PyCallFun(id: java.util.UUID, name: String, inheritsListen: Boolean, port: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = null, visible = inheritsListen, funPrimaryKey = port, args = args, assign = null)
/**
 * Only renames id to the library's argId.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
