/*
 * Registers a deprecated "Close TC Chuck" skill entry and builds its tree with a local extension,
 * skillTreeOf on Component. Calling it with no arguments makes a leaf subtree, and calling it on
 * the root Main with arguments attaches those subtrees as children in order. The tree holds two UI
 * output components, two Python output ports, two Python input ports, an inline double input named
 * timeWait, and a chuckClose call. The call's seven arguments reach the other nodes by their node
 * ids, apart from two quoted message strings. Every port node carries the same UUID pair that the
 * SkillMeta lists, 694d6ec3/bde7a4ee.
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
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.Second
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.WorkcellOutputPortComponent
import kotlin.Pair

/**
 * The key names only closing, while the tree's name covers opening and closing. The listed pair
 * matches the TC ready check entry, and the object name repeats the leading pair.
 */
@SubId("348f1848-2b91-412b-967e-2442f7ebdd25")
object _1_2_Command_Close_TC_Chuck_Doosan_TC_Meta_f7d4d347_0f13_4d48_abb8_a56ea07b394b_fc1ab135_24d5_449f_a253_a68ae10a5b20 : SkillMeta(
    UUID.fromString("f7d4d347-0f13-4d48-abb8-a56ea07b394b") to
        UUID.fromString("fc1ab135-24d5-449f-a253-a68ae10a5b20"),
    "1_2 Command Close TC Chuck(Nordline TC)",
    NameCode("W_TP_01138_01"),
    "tcChuckClose",
    tree,
    listOf(
        Pair(
            UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
        )
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

/**
 * Ports pair up through referenceId: ChuckCloseTCUI and outChuckClose share 4d4dde44, and
 * ChuckOpenTCUI and outChuckOpen share 34b27fa8. The two input ports use port ids of their own,
 * dc7f843e and ebcfcba2. chuckClose reads its inputs in this order: timeWait (c9545349), then
 * outChuckOpen (c9ddf17b), then outChuckClose (6b10342f), then inChuckOpen (eb1c1dd1), then
 * inChuckClose (d84c5903). After those come a failure message and an activation message.
 * Reordering the argument list changes which value lands in which position. ChuckOpenTCUI passes
 * false for isArrayType, which becomes visible, while every other node after the root passes true.
 */
private val tree = Main(
    id = UUID.fromString("46816562-eaf6-44bf-b233-1fda0d8e4df0"),
    executedBy = "",
    isArrayType = false,
).skillTreeOf(
    WorkcellOutputPortComponent(
        id = UUID.fromString("1f8893cf-8328-4d25-a654-d3af119eeb53"),
        name = "ChuckCloseTCUI",
        isArrayType = true,
        contentNativeType = Pair(
            first = UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            second = UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
        ),
        referenceId = UUID.fromString("4d4dde44-5aed-4b7f-9f13-d3fb72fa7b76"),
        isRemoteIO = true,
    ).skillTreeOf(),
    WorkcellOutputPortComponent(
        id = UUID.fromString("98cc3dd3-116d-4e77-9ef1-2f2ee22745e4"),
        name = "ChuckOpenTCUI",
        isArrayType = false,
        contentNativeType = Pair(
            first = UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            second = UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
        ),
        referenceId = UUID.fromString("34b27fa8-cf5c-465a-8e8a-4f1667a64f93"),
        isRemoteIO = true,
    ).skillTreeOf(),
    PyWorkcellOutputPort(
        id = UUID.fromString("6b10342f-5e7d-42e9-a7d7-0913d03a22d2"),
        functionArgName = "outChuckClose",
        isArrayType = true,
        contentNativeType = Pair(
            first = UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            second = UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
        ),
        referenceId = UUID.fromString("4d4dde44-5aed-4b7f-9f13-d3fb72fa7b76"),
        itemName = "outChuckClose"
    ).skillTreeOf(),
    PyWorkcellOutputPort(
        id = UUID.fromString("c9ddf17b-8f4c-4b7d-8b99-d7523f8c0913"),
        functionArgName = "outChuckOpen",
        isArrayType = true,
        contentNativeType = Pair(
            first = UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            second = UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
        ),
        referenceId = UUID.fromString("34b27fa8-cf5c-465a-8e8a-4f1667a64f93"),
        itemName = "outChuckOpen"
    ).skillTreeOf(),
    PyWorkcellInputPort(
        id = UUID.fromString("d84c5903-2d6e-48b3-92d8-f0f7d9dd07ff"),
        functionArgName = "inChuckClose",
        isArrayType = true,
        contentNativeType = Pair(
            first = UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            second =  UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
        ),
        referenceId = UUID.fromString("dc7f843e-331b-4eb6-9e4b-ac5de1ea1967"),
        itemName = "inChuckClose"
    ).skillTreeOf(),
    PyWorkcellInputPort(
        id = UUID.fromString("eb1c1dd1-b2ca-4eea-a591-f59ce5f0369a"),
        functionArgName = "inChuckOpen",
        isArrayType = true,
        contentNativeType = Pair(
            first = UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            second =  UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
        ),
        referenceId = UUID.fromString("ebcfcba2-f5bd-44aa-a576-85ccf11723a4"),
        itemName = "inChuckOpen"
    ).skillTreeOf(),
    InputInline(
        id = UUID.fromString("c9545349-36a0-43c8-a848-9284be3c2ffe"),
        name = "timeWait",
        positionInFunction = null,
        isArrayType = true,
        valueCode = NameCode(name = "W_TP_00870_01"),
        valueInitial = "1.0",
        variableName = "timeWait",
        type = UserInputDouble(listOf()),
        unit = Defined(Second)
    ).skillTreeOf(),
    PyCallFun(
        id = UUID.fromString("75980352-f875-4919-9158-ede288026b0e"),
        nodeName = "chuckClose",
        isArrayType = true,
        referenceByMainTree = Pair(
            first = UUID.fromString("bcba0cfc-05f6-41af-9b1e-04fe0d4b2e13"),
            second = UUID.fromString("b96c66c9-c5f1-4b3b-bb0c-9dd93eec4f3a")
        ),
        callFunArgs = listOf(
            PyCallFunArg(
                id = UUID.fromString("b4411a25-26fe-47fc-badf-ac14d6fcc3a3"),
                value = ReferenceNode(
                    id = UUID.fromString("c9545349-36a0-43c8-a848-9284be3c2ffe"),
                    referType = PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                id = UUID.fromString("8426cbb3-7a21-4366-b195-ca4629ebfa95"),
                value = ReferenceNode(
                    id = UUID.fromString("c9ddf17b-8f4c-4b7d-8b99-d7523f8c0913"),
                    referType = PyReferenceType.PyWorkcellOutputPortAssign
                )
            ),
            PyCallFunArg(
                id = UUID.fromString("412e1366-4f9c-4ed6-b200-656cce349642"),
                value = ReferenceNode(
                    id = UUID.fromString("6b10342f-5e7d-42e9-a7d7-0913d03a22d2"),
                    referType = PyReferenceType.PyWorkcellOutputPortAssign
                )
            ),
            PyCallFunArg(
                id = UUID.fromString("0e1faa53-7505-4cb0-9c37-2620ea1e78b6"),
                value = ReferenceNode(
                    id = UUID.fromString("eb1c1dd1-b2ca-4eea-a591-f59ce5f0369a"),
                    referType = PyReferenceType.PyWorkcellInputPortAssign
                )
            ),
            PyCallFunArg(
                id = UUID.fromString("f08fad6b-ffcf-4f44-9ba0-4a24f2d85515"),
                value = ReferenceNode(
                    id = UUID.fromString("d84c5903-2d6e-48b3-92d8-f0f7d9dd07ff"),
                    referType = PyReferenceType.PyWorkcellInputPortAssign
                )
            ),
            PyCallFunArg(
                id = UUID.fromString("6b042f40-5cea-478f-81a3-83d696211f90"),
                value = PyCallFunArgValue.Custom(code = "\"Chuck Close Fail.\"")
            ),
            PyCallFunArg(
                id = UUID.fromString("0d6d9816-a650-46a1-83ac-c0c8bb7e5608"),
                value = PyCallFunArgValue.Custom(
                    code = "\"Activate Chuck Open/Close Command on related Workcell Item.\""
                )
            )
        )
    ).skillTreeOf()
)

/**
 * Makes the receiver the node and spreads children after it. For example, X.skillTreeOf() yields a
 * tree with no children, and Main(...).skillTreeOf(a, b) yields the root followed by a and b.
 */
private fun dra.dsl.skill.Component.skillTreeOf(vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(this, *children)
/**
 * executedBy becomes name and isArrayType becomes visible. No nameCode argument is passed here,
 * unlike the node helpers below, which pass null explicitly.
 */
private fun Main(id: java.util.UUID, executedBy: String, isArrayType: Boolean) = dra.dsl.skill.Main(id = id, name = executedBy, visible = isArrayType)
/**
 * nameCode is always null. contentNativeType goes to workcellTypePrimaryKey, referenceId to
 * outputPortId and isRemoteIO to power. Both UI nodes pass true for isRemoteIO.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, isArrayType: Boolean, contentNativeType: Pair<java.util.UUID, java.util.UUID>, referenceId: java.util.UUID, isRemoteIO: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = null, visible = isArrayType, workcellTypePrimaryKey = contentNativeType, outputPortId = referenceId, power = isRemoteIO)
/**
 * functionArgName becomes name and itemName becomes assign. The tree passes the same string for
 * both, for example "outChuckClose". referenceId must equal the one on the paired UI component for
 * the two nodes to name the same port.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, functionArgName: String, isArrayType: Boolean, contentNativeType: Pair<java.util.UUID, java.util.UUID>, referenceId: java.util.UUID, itemName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = functionArgName, nameCode = null, visible = isArrayType, primaryKey = contentNativeType, portId = referenceId, assign = itemName)
/**
 * Uses the same parameter mapping as the output-port helper but builds a PyWorkcellInputPort. Its
 * nodes are referenced with PyWorkcellInputPortAssign rather than the output-port reference type.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, functionArgName: String, isArrayType: Boolean, contentNativeType: Pair<java.util.UUID, java.util.UUID>, referenceId: java.util.UUID, itemName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = functionArgName, nameCode = null, visible = isArrayType, primaryKey = contentNativeType, portId = referenceId, assign = itemName)
/**
 * positionInFunction maps to nameCode, valueCode to labelCode, valueInitial to defaultValue and
 * variableName to valueAssignName. The tree's timeWait node gets the label W_TP_00870_01, the
 * default "1.0", a UserInputDouble built from an empty list, and the unit Defined(Second).
 */
private fun InputInline(id: java.util.UUID, name: String, positionInFunction: String?, isArrayType: Boolean, valueCode: dra.common.view.NameCode, valueInitial: String?, variableName: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = positionInFunction, visible = isArrayType, labelCode = valueCode, defaultValue = valueInitial, valueAssignName = variableName, type = type, unit = unit)
/**
 * Wraps the given string as the code of a NameCode. The timeWait node uses it to build its label
 * from W_TP_00870_01.
 */
private fun NameCode(name: String) = dra.common.view.NameCode(code = name)
/**
 * nameCode and assign are fixed to null. callFunArgs are forwarded unchanged, so chuckClose gets
 * its seven arguments in the order they are listed.
 */
private fun PyCallFun(id: java.util.UUID, nodeName: String, isArrayType: Boolean, referenceByMainTree: Pair<java.util.UUID, java.util.UUID>?, callFunArgs: List<dra.dsl.skill.PyCallFunArg>) = dra.dsl.skill.PyCallFun(id = id, name = nodeName, nameCode = null, visible = isArrayType, funPrimaryKey = referenceByMainTree, args = callFunArgs, assign = null)
/**
 * Renames id to argId. The argument ids in chuckClose are distinct from the ids of the nodes their
 * values reference.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
/**
 * referType becomes type, and it must fit the kind of node that id names. For chuckClose that
 * means PyInputInlineValue for timeWait, PyWorkcellOutputPortAssign for the two output ports, and
 * PyWorkcellInputPortAssign for the two input ports.
 */
private fun ReferenceNode(id: java.util.UUID, referType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = id, type = referType)
