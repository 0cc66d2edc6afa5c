/*
 * Registers a deprecated skill that opens a TC chuck, built as a SkillMeta object whose root tree
 * is a Main node with eight leaf children. Two UI output components and two Python output ports
 * cover chuck close and open, two Python input ports cover the close and open inputs, and an
 * inline timeWait input defaults to the text "1.0" in seconds. The chuckOpen Python call takes
 * these through its arguments in the order timeWait, open output, close output, open input, close
 * input, followed by two quoted message strings. Private wrappers at the end take the tree's own
 * parameter names and forward them to the dra.dsl.skill constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * Chuck open has its own task code and its own service name, "tcChuckOpen". It still requires the
 * same hardware pair as the TC door-open and door-close skills.
 */
@SubId("1db4ebed-fe15-4ca5-807d-146ece2e8bd5") object `_1_2_Command_Open_TC_Chuck_Doosan_TC_Meta_1669d72c_0265_4efd_912f_0322e43c30bc_a609258f_a443_43b7_8a4d_39ed2cc9fc24` : SkillMeta(
    /* Skill ID         */   UUID.fromString("1669d72c-0265-4efd-912f-0322e43c30bc") to UUID.fromString("a609258f-a443-43b7-8a4d-39ed2cc9fc24"),
    /* Skill Name       */   "1_2 Command Open TC Chuck(Doosan TC)",
    /* Task Code        */   NameCode("W_TP_01136_01"),
    /* Service Name     */   "tcChuckOpen",
    /* root BT Node     */   tree,
    /* required Hw name */   listOf(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
    /* state            */   State.Deprecated,
    /* robot model      */   listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The PyCallFun node finds its inputs only through ReferenceNode ids, so changing the id of the
 * timeWait InputInline or of any port node means changing the matching ReferenceNode id too.
 * Otherwise that argument points at no node.
 */
private val tree: SkillTree =
    skillTreeOf(
        component =
            Main(
                id = UUID.fromString("4291463c-2f13-4a9e-b80d-33f45bb5b849"),
                description = "",
                startNextId = null,
                singleRepeat = false,
            ),
        trees =
            arrayOf(
                skillTreeOf(
                    component =
                        WorkcellOutputPortComponent(
                            id = UUID.fromString("bfd6d565-a5a1-47a7-b833-6f2172129dce"),
                            description = "ChuckCloseTCUI",
                            nextId = null,
                            isExtend = true,
                            workcellItemId =
                                Pair(
                                    UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                                    UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
                                ),
                            referenceId = UUID.fromString("4d4dde44-5aed-4b7f-9f13-d3fb72fa7b76"),
                            isSignal = true
                        ),
                    arrayOf()
                ),
                skillTreeOf(
                    component =
                        WorkcellOutputPortComponent(
                            id = UUID.fromString("40e83c1e-9540-4f68-9f55-0d8eaa45ad02"),
                            description = "ChuckOpenTCUI",
                            nextId = null,
                            isExtend = false,
                            workcellItemId =
                                Pair(
                                    UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                                    UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
                                ),
                            referenceId = UUID.fromString("34b27fa8-cf5c-465a-8e8a-4f1667a64f93"),
                            isSignal = true
                        ),
                    arrayOf()
                ),
                skillTreeOf(
                    component =
                        PyWorkcellOutputPort(
                            id = UUID.fromString("b3941da5-6a91-4b75-b5b7-c03a0bb2fc59"),
                            description = "outChuckClose",
                            nextId = null,
                            isExtend = true,
                            workcellItemId =
                                Pair(
                                    UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                                    UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
                                ),
                            referenceId = UUID.fromString("4d4dde44-5aed-4b7f-9f13-d3fb72fa7b76"),
                            variableName = "outChuckClose"
                        ),
                    arrayOf()
                ),
                skillTreeOf(
                    component =
                        PyWorkcellOutputPort(
                            id = UUID.fromString("c081c45b-7f6f-4337-9d21-19f48fa9daf3"),
                            description = "outChuckOpen",
                            nextId = null,
                            isExtend = true,
                            workcellItemId =
                                Pair(
                                    UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                                    UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
                                ),
                            referenceId = UUID.fromString("34b27fa8-cf5c-465a-8e8a-4f1667a64f93"),
                            variableName = "outChuckOpen"
                        ),
                    arrayOf()
                ),
                skillTreeOf(
                    component =
                        PyWorkcellInputPort(
                            id = UUID.fromString("8bf6fa5b-2531-45ee-a953-755fb812be85"),
                            description = "inChuckClose",
                            nextId = null,
                            isExtend = true,
                            workcellItemId =
                                Pair(
                                    UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                                    UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
                                ),
                            referenceId = UUID.fromString("dc7f843e-331b-4eb6-9e4b-ac5de1ea1967"),
                            variableName = "inChuckClose"
                        ),
                    arrayOf()
                ),
                skillTreeOf(
                    component =
                        PyWorkcellInputPort(
                            id = UUID.fromString("6bf9175d-c22c-4ade-8fba-332b809a7397"),
                            description = "inChuckOpen",
                            nextId = null,
                            isExtend = true,
                            workcellItemId =
                                Pair(
                                    UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                                    UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
                                ),
                            referenceId = UUID.fromString("ebcfcba2-f5bd-44aa-a576-85ccf11723a4"),
                            variableName = "inChuckOpen"
                        ),
                    arrayOf()
                ),
                skillTreeOf(
                    component =
                        InputInline(
                            id = UUID.fromString("dbc29a63-a0a9-49a3-9d08-ae326f42628e"),
                            description = "timeWait",
                            nextId = null,
                            isExtend = true,
                            nameCode = NameCode("W_TP_00870_01"),
                            value = "1.0",
                            userInputType = UserInputType.UserInputDouble(listOf()),
                            unit = Defined(Second),
                            variableName = "timeWait"
                        ),
                    arrayOf()
                ),
                skillTreeOf(
                    component =
                        PyCallFun(
                            id = UUID.fromString("5482de41-5ce1-4f47-9c2c-85f9144888b2"),
                            description = "chuckOpen",
                            nextId = null,
                            isExtend = true,
                            workcellId =
                                Pair(
                                    UUID.fromString("94edb1ee-3bcf-4b6f-9493-dca03af91f54"),
                                    UUID.fromString("8eb0fa2c-2194-46d8-b018-0390512f7af0")
                                ),
                            args =
                                listOf(
                                    PyCallFunArg(
                                        id = UUID.fromString("9123a69f-f387-4350-b4c0-238c1f33fa50"),
                                        value =
                                            ReferenceNode(
                                                id = UUID.fromString("dbc29a63-a0a9-49a3-9d08-ae326f42628e"),
                                                type = PyReferenceType.PyInputInlineValue
                                            )
                                    ),
                                    PyCallFunArg(
                                        id = UUID.fromString("df1f1c03-3e74-4404-b6f6-0cc987634d6e"),
                                        value =
                                            ReferenceNode(
                                                id = UUID.fromString("c081c45b-7f6f-4337-9d21-19f48fa9daf3"),
                                                type = PyReferenceType.PyWorkcellOutputPortAssign
                                            )
                                    ),
                                    PyCallFunArg(
                                        id = UUID.fromString("7dae3cd4-c631-47ca-a439-5f337ef51682"),
                                        value =
                                            ReferenceNode(
                                                id = UUID.fromString("b3941da5-6a91-4b75-b5b7-c03a0bb2fc59"),
                                                type = PyReferenceType.PyWorkcellOutputPortAssign
                                            )
                                    ),
                                    PyCallFunArg(
                                        id = UUID.fromString("34a78742-30ef-4a30-80b3-33c92e25140a"),
                                        value =
                                            ReferenceNode(
                                                id = UUID.fromString("6bf9175d-c22c-4ade-8fba-332b809a7397"),
                                                type = PyReferenceType.PyWorkcellInputPortAssign
                                            )
                                    ),
                                    PyCallFunArg(
                                        id = UUID.fromString("592038ed-dece-4c8b-bdb1-a1b152135e43"),
                                        value =
                                            ReferenceNode(
                                                id = UUID.fromString("8bf6fa5b-2531-45ee-a953-755fb812be85"),
                                                type = PyReferenceType.PyWorkcellInputPortAssign
                                            )
                                    ),
                                    PyCallFunArg(
                                        id = UUID.fromString("6c9cd13b-9228-4f83-b3d5-c1acabef6340"),
                                        value = Custom("\"Chuck Open Fail.\"")
                                    ),
                                    PyCallFunArg(
                                        id = UUID.fromString("4965b920-9068-4685-9339-4a49f04a51c4"),
                                        value = Custom("\"Activate Chuck Open/Close Command on related Workcell Item.\"")
                                    ),
                                ),
                            returnValue = null
                        ),
                    arrayOf()
                )
            )
    )
/**
 * The tree builds its root with the named arguments description, startNextId and singleRepeat,
 * which this wrapper accepts and renames: description becomes name, startNextId becomes nameCode
 * and singleRepeat becomes visible. For the root here that gives name "", nameCode null and
 * visible false. The wrapper is private, so it is visible only in this file, and other files in
 * the package can declare a Main wrapper with different parameter names without clashing.
 */
private fun Main(id: java.util.UUID, description: String, startNextId: String?, singleRepeat: Boolean) = dra.dsl.skill.Main(id = id, name = description, nameCode = startNextId, visible = singleRepeat)
/**
 * Forwards description as name, nextId as nameCode, isExtend as visible, workcellItemId as
 * workcellTypePrimaryKey, referenceId as outputPortId and isSignal as power. referenceId is what
 * pairs a UI component with its Python output port: ChuckCloseTCUI passes 4d4dde44 and so does
 * outChuckClose, while ChuckOpenTCUI and outChuckOpen both pass 34b27fa8, so editing one side
 * without the other leaves them with different UUIDs. Both UI nodes pass isSignal true. Of the
 * two, only ChuckCloseTCUI passes isExtend true, so only it is built with visible true.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, description: String, nextId: String?, isExtend: Boolean, workcellItemId: Pair<java.util.UUID, java.util.UUID>, referenceId: java.util.UUID, isSignal: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = description, nameCode = nextId, visible = isExtend, workcellTypePrimaryKey = workcellItemId, outputPortId = referenceId, power = isSignal)
/**
 * Forwards description as name, nextId as nameCode, isExtend as visible, workcellItemId as
 * primaryKey, referenceId as portId and variableName as assign. The UI component passes its pair
 * as workcellTypePrimaryKey, but the library parameter here is primaryKey, so the two wrappers are
 * not interchangeable. Each output port passes the same text for description and variableName, for
 * example "outChuckClose". The chuckOpen arguments name these ports by their ids, c081c45b and
 * b3941da5, not by either string.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, description: String, nextId: String?, isExtend: Boolean, workcellItemId: Pair<java.util.UUID, java.util.UUID>, referenceId: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = description, nameCode = nextId, visible = isExtend, primaryKey = workcellItemId, portId = referenceId, assign = variableName)
/**
 * Uses the same mapping as the output-port wrapper but builds dra.dsl.skill.PyWorkcellInputPort:
 * referenceId goes to portId and variableName to assign. The two input ports pass referenceIds
 * dc7f843e and ebcfcba2, and unlike the output ports, no UI component in this tree shares them. In
 * the chuckOpen arguments the open input (6bf9175d) comes before the close input (8bf6fa5b), the
 * reverse of their declaration order.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, description: String, nextId: String?, isExtend: Boolean, workcellItemId: Pair<java.util.UUID, java.util.UUID>, referenceId: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = description, nameCode = nextId, visible = isExtend, primaryKey = workcellItemId, portId = referenceId, assign = variableName)
/**
 * Two names cross here: the wrapper's nameCode parameter goes to the library's labelCode, while
 * nextId goes to the library's nameCode. The rest maps value to defaultValue, variableName to
 * valueAssignName, userInputType to type and unit to unit. Traced for timeWait, this gives name
 * "timeWait", nameCode null, visible true, labelCode NameCode("W_TP_00870_01"), defaultValue
 * "1.0", valueAssignName "timeWait", type UserInputDouble with an empty list and unit
 * Defined(Second). The tree passes every argument by name, so the order of the wrapper's
 * parameters does not affect it.
 */
private fun InputInline(id: java.util.UUID, description: String, nextId: String?, isExtend: Boolean, nameCode: dra.common.view.NameCode, value: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?, variableName: String?) = dra.dsl.skill.InputInline(id = id, name = description, nameCode = nextId, visible = isExtend, labelCode = nameCode, defaultValue = value, valueAssignName = variableName, type = userInputType, unit = unit)
/**
 * Forwards workcellId as funPrimaryKey, args as the same list so its order is kept, and
 * returnValue as assign; the tree passes null for returnValue, so assign is null. The pair is
 * nullable here, unlike the non-null pairs of the port wrappers. chuckOpen passes the pair
 * 94edb1ee/8eb0fa2c, which is also the pair the door-open skill's openDoorAction call uses, and
 * its seven argument ids match that call's as well.
 */
private fun PyCallFun(id: java.util.UUID, description: String, nextId: String?, isExtend: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, returnValue: String?) = dra.dsl.skill.PyCallFun(id = id, name = description, nameCode = nextId, visible = isExtend, funPrimaryKey = workcellId, args = args, assign = returnValue)
/**
 * Wraps one argument and renames id to argId. In this tree each value is either a ReferenceNode to
 * another node by id or a Custom string, and the two Custom strings carry their own escaped double
 * quotes.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
@JvmName("skillTreeOfArray") private fun skillTreeOf(component: dra.dsl.skill.Component, trees: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(component, *trees)
