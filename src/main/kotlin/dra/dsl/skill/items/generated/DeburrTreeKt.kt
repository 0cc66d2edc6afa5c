/*
 * Builds one private skill tree with a Main node at the root and three child nodes that have no
 * children of their own: a workcell output port component, a Python workcell output port and a
 * Python function call. The call's first argument refers to the Python port by repeating that
 * port's UUID, so nodes are linked by id rather than by object reference. The private wrappers
 * below map the builder-style parameter names onto the named arguments of the dra.dsl.skill
 * constructors. skillTreeOf then nests each node under its parent.
 */
package dra.dsl.skill.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.WorkcellOutputPortComponent

import java.util.UUID

import kotlin.Pair

/**
 * The Deburr on call takes two arguments: a reference to outDeburr by its id, then a custom value
 * whose stored text includes its own double quotes. DeburrUI and outDeburr share one referenceId
 * and the same contentNativeType pair, which is what pairs the remote IO component with the Python
 * output port. Changing the port's id requires updating the ReferenceNode that points to it.
 */
private val tree = Main(
    id = UUID.fromString("6148b627-bc30-4c68-87fa-16d84a4c6b6e"),
    executedBy = "",
    isArrayType = false,
).skillTreeOf(
    WorkcellOutputPortComponent(
        id = UUID.fromString("386e972b-5f78-47d3-ad05-eb6e35f05445"),
        name = "DeburrUI",
        isArrayType = true,
        contentNativeType = Pair(
            first = UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"),
            second = UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")
        ),
        referenceId = UUID.fromString("d3c85f36-37e4-4b7c-8e7c-a36960c03357"),
        isRemoteIO = true,
    ).skillTreeOf(),
    PyWorkcellOutputPort(
        id = UUID.fromString("55eb2af8-99f6-45f5-8165-71ccd4d4026d"),
        functionArgName = "outDeburr",
        isArrayType = true,
        contentNativeType = Pair(
            first = UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"),
            second = UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")
        ),
        referenceId = UUID.fromString("d3c85f36-37e4-4b7c-8e7c-a36960c03357"),
        itemName = "outDeburr"
    ).skillTreeOf(),
    PyCallFun(
        id = UUID.fromString("8f5f3dbc-1865-415a-a3df-097b36d5d5ba"),
        nodeName = "Deburr on",
        isArrayType = true,
        referenceByMainTree = Pair(
            first = UUID.fromString("979a0f49-ca1b-4842-88b2-ba8552e9ba3f"),
            second = UUID.fromString("eeabc471-f174-47c8-bba0-801fa81689a3")
        ),
        callFunArgs = listOf(
            PyCallFunArg(
                id = UUID.fromString("a305765b-124d-442b-a369-c8bc356ffa1e"),
                value = ReferenceNode(
                    id = UUID.fromString("55eb2af8-99f6-45f5-8165-71ccd4d4026d"),
                    referType = PyReferenceType.PyWorkcellOutputPortAssign
                )
            ),
            PyCallFunArg(
                id = UUID.fromString("5661cfd2-0e02-478f-87c9-d66fb281bae5"),
                value = PyCallFunArgValue.Custom(
                    code = "\"Activate Deburr Command in related Workcell Item.\""
                )
            )
        )
    ).skillTreeOf()
)

/**
 * Makes the receiver the root of a SkillTree and spreads children into the vararg of
 * dra.dsl.skill.skillTreeOf; called with no arguments, as for the three children above, it gives a
 * node with no children.
 */
private fun dra.dsl.skill.Component.skillTreeOf(vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(this, *children)
/**
 * executedBy becomes the node's name and isArrayType its visible flag, so the root above gets an
 * empty name and visible = false.
 */
private fun Main(id: java.util.UUID, executedBy: String, isArrayType: Boolean) = dra.dsl.skill.Main(id = id, name = executedBy, visible = isArrayType)
/**
 * nameCode is fixed at null; contentNativeType becomes workcellTypePrimaryKey, referenceId becomes
 * outputPortId and isRemoteIO becomes power, so the values passed above land on differently named
 * fields.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, isArrayType: Boolean, contentNativeType: Pair<java.util.UUID, java.util.UUID>, referenceId: java.util.UUID, isRemoteIO: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = null, visible = isArrayType, workcellTypePrimaryKey = contentNativeType, outputPortId = referenceId, power = isRemoteIO)
/**
 * contentNativeType becomes primaryKey, referenceId becomes portId and itemName becomes assign;
 * with nameCode fixed at null, functionArgName alone sets the name.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, functionArgName: String, isArrayType: Boolean, contentNativeType: Pair<java.util.UUID, java.util.UUID>, referenceId: java.util.UUID, itemName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = functionArgName, nameCode = null, visible = isArrayType, primaryKey = contentNativeType, portId = referenceId, assign = itemName)
/**
 * referenceByMainTree becomes funPrimaryKey and may be null; assign is fixed at null here.
 */
private fun PyCallFun(id: java.util.UUID, nodeName: String, isArrayType: Boolean, referenceByMainTree: Pair<java.util.UUID, java.util.UUID>?, callFunArgs: List<dra.dsl.skill.PyCallFunArg>) = dra.dsl.skill.PyCallFun(id = id, name = nodeName, nameCode = null, visible = isArrayType, funPrimaryKey = referenceByMainTree, args = callFunArgs, assign = null)
/**
 * The wrapper's id is passed on as argId.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
/**
 * referType becomes the value's type; id must equal the id of the referenced node, here the Python
 * port.
 */
private fun ReferenceNode(id: java.util.UUID, referType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = id, type = referType)
