/*
 * Declares the deprecated electric-gripper grasp skill meta and the fixed skill tree it carries.
 * The tree is a root Main node followed by nine single-node subtrees: two workcell output port
 * components, two input port signals, two Python output ports, two Python input ports, one
 * wait-time input and one Python function call. The call at the end reaches five earlier nodes
 * through ReferenceNode ids, and the port nodes pair up by shared port ids, so ids are what tie
 * the tree together. The private wrappers at the bottom map the tree's named arguments onto the
 * dra.dsl.skill constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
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
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * The four grasp metas share nameCode W_TP_00984_02 and description "grasp". Each has its own
 * SubId, fileID and tree, and exactly one hardcoded pair.
 */
@SubId("6a0059e9-65ff-4b32-ab8a-2f41c4daae76")
object ElectricGripperGraspMeta : SkillMeta(
    primaryKey = UUID.fromString("7fa8eb99-9c04-4325-b0e0-d168e866e1b1") to UUID.fromString("13a7c89b-eb9d-48ab-bfd0-00ee2ad3e409"),
    name = "1_3_1 Command Grasp (Electric Gripper)",
    nameCode = NameCode("W_TP_00984_02"),
    iconCode = "grasp",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
            UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * This is a private top-level value that the object reads in its constructor. Kotlin initializes
 * this file's top-level properties on first use, so the meta receives a finished tree. Every port
 * node here points at the same workcell type pair as the meta's workcellTypePrimaryKeys entry,
 * while gripperClose uses a different pair as its function key. Port ids come in pairs.
 * gripperCloseUI and outGripperClose share one output port id, and gripperOpenUI and
 * outGripperOpen share another. Each input port signal shares its port id with the matching
 * InCheck input port. Renumbering one side of a pair therefore means renumbering its partner too.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("554daf93-6705-4dbe-950e-fa66dc291f2e"),
        name = "",
        topLeft = null,
        isAsync = false
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("8b216e57-5a09-4714-9ce4-e40042623df1"),
            name = "gripperCloseUI",
            topLeft = null,
            isAsync = true,
            workcellRef = Pair(
                first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            linkId = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            isData = true
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("1a94df23-07a5-441e-93de-726056a799af"),
            name = "gripperOpenUI",
            topLeft = null,
            isAsync = false,
            workcellRef = Pair(
                first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            linkId = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            isData = true
        )
    ),
    skillTreeOf(
        InputPortSignal(
            id = UUID.fromString("dcb40b4d-8d76-4e73-bc59-92a29da70d0f"),
            name = "inGripperCloseUI",
            topLeft = null,
            isAsync = true,
            hasValue = true,
            detail = InputPortSignalDetail(
                workcellRef = Pair(
                    first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                linkId = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07")
            )
        )
    ),
    skillTreeOf(
        InputPortSignal(
            id = UUID.fromString("6773e615-398b-4e0b-9479-58b5e5bae957"),
            name = "inGripperOpenUI",
            topLeft = null,
            isAsync = true,
            hasValue = false,
            detail = InputPortSignalDetail(
                workcellRef = Pair(
                    first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                linkId = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f")
            )
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("9ca5e736-b5d4-41d3-887c-f68dc358a39b"),
            name = "outGripperClose",
            topLeft = null,
            isAsync = true,
            workcellRef = Pair(
                first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            linkId = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            portName = "outGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("b59bb698-ae4a-4c78-b04d-48fc7c27c3e9"),
            name = "outGripperOpen",
            topLeft = null,
            isAsync = true,
            workcellRef = Pair(
                first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            linkId = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            portName = "outGripperOpen"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("bf0db276-ae0d-4274-a83b-3f586881ccf0"),
            name = "InCheckGripperClose",
            topLeft = null,
            isAsync = true,
            workcellRef = Pair(
                first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            linkId = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
            portName = "InCheckGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("2a42729d-0ea0-44fa-8916-263a7c68dff2"),
            name = "InCheckGripperOpen",
            topLeft = null,
            isAsync = true,
            workcellRef = Pair(
                first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            linkId = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
            portName = "InCheckGripperOpen"
        )
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("8257cb5b-c62f-4897-81b5-c2672487d775"),
            name = "timeWait",
            topLeft = null,
            isAsync = true,
            nameCode = NameCode(code = "W_TP_00870_01"),
            commentID = "0.5",
            argName = "timeWait",
            kind = UserInputDouble(
                validators = listOf(
                    DoubleRange(
                        id = UUID.fromString("3973fba1-f97b-4437-a772-3710bf12f7ed"),
                        min = 0.0,
                        max = 9999.0
                    )
                )
            ),
            unit = Defined(unit = Second)
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("510186c0-c276-4608-9214-0462a8316384"),
            name = "gripperClose",
            topLeft = null,
            isAsync = true,
            workcellRef = Pair(
                first = UUID.fromString("bcba0cfc-05f6-41af-9b1e-04fe0d4b2e13"),
                second = UUID.fromString("b96c66c9-c5f1-4b3b-bb0c-9dd93eec4f3a")
            ),
            staticArg = listOf(
                PyCallFunArg(
                    id = UUID.fromString("b4411a25-26fe-47fc-badf-ac14d6fcc3a3"),
                    value = ReferenceNode(
                        nodeId = UUID.fromString("8257cb5b-c62f-4897-81b5-c2672487d775"),
                        pyType = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("8426cbb3-7a21-4366-b195-ca4629ebfa95"),
                    value = ReferenceNode(
                        nodeId = UUID.fromString("b59bb698-ae4a-4c78-b04d-48fc7c27c3e9"),
                        pyType = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("412e1366-4f9c-4ed6-b200-656cce349642"),
                    value = ReferenceNode(
                        nodeId = UUID.fromString("9ca5e736-b5d4-41d3-887c-f68dc358a39b"),
                        pyType = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("0e1faa53-7505-4cb0-9c37-2620ea1e78b6"),
                    value = ReferenceNode(
                        nodeId = UUID.fromString("2a42729d-0ea0-44fa-8916-263a7c68dff2"),
                        pyType = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("f08fad6b-ffcf-4f44-9ba0-4a24f2d85515"),
                    value = ReferenceNode(
                        nodeId = UUID.fromString("bf0db276-ae0d-4274-a83b-3f586881ccf0"),
                        pyType = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("6b042f40-5cea-478f-81a3-83d696211f90"),
                    value = Custom(value = "\"Grasp Fail.\"")
                ),
                PyCallFunArg(
                    id = UUID.fromString("0d6d9816-a650-46a1-83ac-c0c8bb7e5608"),
                    value = Custom(value = "\"Activate Grasp/Release Command on related Workcell Item.\"")
                )
            ),
            dynamicArg = null
        )
    )
)

/**
 * Builds the root node. name passes through, topLeft becomes nameCode and isAsync becomes visible.
 * The tree calls it with an empty name, null and false.
 */
private fun Main(id: java.util.UUID, name: String, topLeft: String?, isAsync: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = topLeft, visible = isAsync)
/**
 * Builds a workcell output port component. workcellRef goes to workcellTypePrimaryKey, linkId to
 * outputPortId and isData to power, and isAsync becomes visible. Both callers pass isData true.
 * gripperCloseUI passes isAsync true and gripperOpenUI passes false, which makes gripperOpenUI the
 * only node besides the root built with visible false.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, topLeft: String?, isAsync: Boolean, workcellRef: Pair<java.util.UUID, java.util.UUID>, linkId: java.util.UUID, isData: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = topLeft, visible = isAsync, workcellTypePrimaryKey = workcellRef, outputPortId = linkId, power = isData)
/**
 * Builds an input port signal, passing hasValue as displayArea and detail as inputPortSignal.
 * detail is nullable by type, but both callers supply one. inGripperCloseUI sets hasValue true and
 * inGripperOpenUI sets it false; apart from ids and name, that is the only difference between
 * them.
 */
private fun InputPortSignal(id: java.util.UUID, name: String, topLeft: String?, isAsync: Boolean, hasValue: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = name, nameCode = topLeft, visible = isAsync, displayArea = hasValue, inputPortSignal = detail)
/**
 * Passes workcellRef as workcellTypePrimaryKey and linkId as portId. Each portId passed here
 * equals the linkId of one PyWorkcellInputPort below, so each signal shares its port with one
 * InCheck port.
 */
private fun InputPortSignalDetail(workcellRef: Pair<java.util.UUID, java.util.UUID>, linkId: java.util.UUID) = dra.dsl.skill.InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = workcellRef, portId = linkId)
/**
 * Builds a Python workcell output port. workcellRef becomes primaryKey, linkId becomes portId and
 * portName becomes assign. Each caller passes the node's own name as portName, and gripperClose
 * reads both output ports through PyWorkcellOutputPortAssign references to their node ids.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, topLeft: String?, isAsync: Boolean, workcellRef: Pair<java.util.UUID, java.util.UUID>, linkId: java.util.UUID, portName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = topLeft, visible = isAsync, primaryKey = workcellRef, portId = linkId, assign = portName)
/**
 * Uses the same mapping as the output-port wrapper, targeting dra.dsl.skill.PyWorkcellInputPort.
 * Both callers pass the node name as portName. gripperClose reads InCheckGripperOpen before
 * InCheckGripperClose through PyWorkcellInputPortAssign references.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, topLeft: String?, isAsync: Boolean, workcellRef: Pair<java.util.UUID, java.util.UUID>, linkId: java.util.UUID, portName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = topLeft, visible = isAsync, primaryKey = workcellRef, portId = linkId, assign = portName)
/**
 * Builds an inline user input. The nameCode argument becomes labelCode while topLeft becomes
 * nameCode, commentID becomes defaultValue, argName becomes valueAssignName and kind becomes type.
 * For timeWait the default is the string 0.5 in seconds, which lies inside the single DoubleRange
 * of 0.0 to 9999.0 passed as kind. gripperClose's first argument refers to this node's id with
 * PyInputInlineValue.
 */
private fun InputInline(id: java.util.UUID, name: String, topLeft: String?, isAsync: Boolean, nameCode: dra.common.view.NameCode, commentID: String?, argName: String?, kind: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = topLeft, visible = isAsync, labelCode = nameCode, defaultValue = commentID, valueAssignName = argName, type = kind, unit = unit)
/**
 * Builds the Python function call node. workcellRef becomes funPrimaryKey, staticArg becomes args
 * and dynamicArg becomes assign, which is null here. The list keeps the order the tree gives: wait
 * time, outGripperOpen, outGripperClose, InCheckGripperOpen, InCheckGripperClose, then two quoted
 * messages. Open ports come before close ports, even though the tree declares the close nodes
 * first.
 */
private fun PyCallFun(id: java.util.UUID, name: String, topLeft: String?, isAsync: Boolean, workcellRef: Pair<java.util.UUID, java.util.UUID>?, staticArg: List<dra.dsl.skill.PyCallFunArg>, dynamicArg: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = topLeft, visible = isAsync, funPrimaryKey = workcellRef, args = staticArg, assign = dynamicArg)
/**
 * Wraps one call argument, passing id as argId and value unchanged. The same argId values reappear
 * in the gripperClose calls of the pneumatic and vacuum grasp trees.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
/**
 * Builds a reference to another node, with nodeId becoming id and pyType becoming type. This tree
 * uses three pyType values: PyInputInlineValue for the wait-time input, PyWorkcellOutputPortAssign
 * for the two output ports and PyWorkcellInputPortAssign for the two input ports. Each one matches
 * the kind of node whose id it is given with.
 */
private fun ReferenceNode(nodeId: java.util.UUID, pyType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = nodeId, type = pyType)
/**
 * Builds a literal argument whose text goes to code unchanged. The tree's strings carry their own
 * double quotes, so the first one hands over 13 characters: the 11 of Grasp Fail. plus a quote at
 * each end.
 */
private fun Custom(value: String) = dra.dsl.skill.PyCallFunArgValue.Custom(code = value)
