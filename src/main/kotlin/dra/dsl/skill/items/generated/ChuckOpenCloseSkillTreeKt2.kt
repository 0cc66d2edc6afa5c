/*
 * Builds a fixed skill tree for a chuck open/close step once, when this file's private top-level
 * property is initialized. The tree has a root Main node and eight child nodes: workcell output
 * components, script output and input ports, an inline timing input and one script function call.
 * Every node gets a hard-coded UUID. The call's arguments point back to other nodes by repeating
 * those UUIDs, so the flat tree also carries a small reference graph. The private helpers at the
 * bottom accept the builder's parameter names and forward each value to the dra.dsl.skill
 * constructor under that constructor's own name.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * run evaluates the block immediately and stores its last expression, the skillTreeOf result, as
 * tree.
 */
private val tree: SkillTree = run {
    val mainId: UUID = UUID.fromString("4291463c-2f13-4a9e-b80d-33f45bb5b849")
    // Root of the tree; the null and false are positional, so their meaning comes only from the
    // Main constructor's parameter order.
    val skillComp = Main(id = mainId, name = "", null, false)
    val item0Id: UUID = UUID.fromString("264447fb-da00-4626-b5ba-8ed6ff684950")
    // Both component nodes and all four port nodes below pass the same linkToCompose UUID pair.
    val item0 = WorkcellOutputPortComponent(
    id = item0Id,
    name = "ChuckCloseTCUI",
    null,
    isBoolSignal = true,
    linkToCompose = Pair(
        UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
        UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
    ), signalParamId = UUID.fromString("4300520d-379b-4cfc-a9ef-ceff77b2cd6f"),
    isOut = true
    )
    val item1Id: UUID = UUID.fromString("0354ddec-05ee-4ea8-a787-629fc7111a3f")
    // Unlike item0, isBoolSignal is false here, so through the helper this node is built with
    // visible = false.
    val item1 = WorkcellOutputPortComponent(
    id = item1Id,
    name = "ChuckOpenTCUI",
    null,
    isBoolSignal = false,
    linkToCompose = Pair(
        UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
        UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
    ), signalParamId = UUID.fromString("cb8b6cd9-f9cc-4860-8b5b-f3c962368205"),
    isOut = true
    )
    // item2Id is repeated as a literal in the chuckOpen call's third argument; changing one
    // without the other breaks that reference.
    val item2Id: UUID = UUID.fromString("9ca24236-8b0a-4dd5-b9da-9fb7648d1de7")
    // name and customName are the same string; customName becomes the port's assign value.
    val item2 = PyWorkcellOutputPort(
    id = item2Id,
    name = "outChuckClose",
    null,
    isBoolSignal = true,
    linkToCompose = Pair(
        UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
        UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
    ), signalParamId = UUID.fromString("cb8b6cd9-f9cc-4860-8b5b-f3c962368205"), customName = "outChuckClose"
    )
    // item3Id is the target of the chuckOpen call's second argument.
    val item3Id: UUID = UUID.fromString("1317ae22-0fc8-4cad-a56c-e5a79b6a7463")
    val item3 = PyWorkcellOutputPort(
    id = item3Id,
    name = "outChuckOpen",
    null,
    isBoolSignal = true,
    linkToCompose = Pair(
        UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
        UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
    ), signalParamId = UUID.fromString("4300520d-379b-4cfc-a9ef-ceff77b2cd6f"), customName = "outChuckOpen"
    )
    // item4Id is the target of the chuckOpen call's fifth argument, read as an input-port
    // assignment.
    val item4Id: UUID = UUID.fromString("1d64b5a1-002f-47a9-844e-7c94651799f5")
    val item4 = PyWorkcellInputPort(
    id = item4Id,
    name = "inChuckClose",
    null,
    isBoolSignal = true,
    linkToCompose = Pair(
        UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
        UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
    ), signalParamId = UUID.fromString("2f734dbf-58fd-4bc2-9ead-c547e0f92f92"), customName = "inChuckClose"
    )
    // item5Id is the target of the chuckOpen call's fourth argument.
    val item5Id: UUID = UUID.fromString("b4779ed4-b8f8-4b47-8e00-355225721d3e")
    val item5 = PyWorkcellInputPort(
    id = item5Id,
    name = "inChuckOpen",
    null,
    isBoolSignal = true,
    linkToCompose = Pair(
        UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
        UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
    ), signalParamId = UUID.fromString("028a5a4e-92ac-44f4-8555-2fd56d925ac7"), customName = "inChuckOpen"
    )
    // item6Id is the target of the chuckOpen call's first argument, read as an inline input value.
    val item6Id: UUID = UUID.fromString("dbc29a63-a0a9-49a3-9d08-ae326f42628e")
    // The default value is the text "1.0", while dataType declares a double and the unit is
    // seconds.
    val item6 = InputInline(
    id = item6Id,
    name = "timeWait",
    null,
    isInput = true,
    parameterId = NameCode("W_TP_00870_01"), startValue = "1.0", displayingName = "timeWait",
    dataType = UserInputType.UserInputDouble(listOf()), unit = UserInputTypeUnit.Defined(Second)
    )
    val item7Id: UUID = UUID.fromString("5482de41-5ce1-4f47-9c2c-85f9144888b2")
    // Arguments run in this order: timeWait, outChuckOpen, outChuckClose, inChuckOpen,
    // inChuckClose, then two message strings. Each ReferenceNode pairs a node UUID with the
    // reference type matching that node's kind. The Custom strings contain escaped quotes, so the
    // stored value carries its own quote marks. The trailing null is passed as assign.
    val item7 = PyCallFun(
    id = item7Id,
    name = "chuckOpen",
    null,
    isImport = true,
    linkToCompose = Pair(
        UUID.fromString("94edb1ee-3bcf-4b6f-9493-dca03af91f54"),
        UUID.fromString("8eb0fa2c-2194-46d8-b018-0390512f7af0")
    ),
    arguments = listOf(
        PyCallFunArg(
        id = UUID.fromString("9123a69f-f387-4350-b4c0-238c1f33fa50"),
        argument = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("dbc29a63-a0a9-49a3-9d08-ae326f42628e"),
            type = PyReferenceType.PyInputInlineValue
        )
    ),
    PyCallFunArg(
        id = UUID.fromString("df1f1c03-3e74-4404-b6f6-0cc987634d6e"),
        argument = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("1317ae22-0fc8-4cad-a56c-e5a79b6a7463"),
            type = PyReferenceType.PyWorkcellOutputPortAssign
        )
    ),
    PyCallFunArg(
        id = UUID.fromString("7dae3cd4-c631-47ca-a439-5f337ef51682"),
        argument = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("9ca24236-8b0a-4dd5-b9da-9fb7648d1de7"),
            type = PyReferenceType.PyWorkcellOutputPortAssign
        )
    ),
    PyCallFunArg(
        id = UUID.fromString("34a78742-30ef-4a30-80b3-33c92e25140a"),
        argument = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("b4779ed4-b8f8-4b47-8e00-355225721d3e"),
            type = PyReferenceType.PyWorkcellInputPortAssign
        )
    ),
    PyCallFunArg(
        id = UUID.fromString("592038ed-dece-4c8b-bdb1-a1b152135e43"),
        argument = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("1d64b5a1-002f-47a9-844e-7c94651799f5"),
            type = PyReferenceType.PyWorkcellInputPortAssign
        )
    ),
    PyCallFunArg(
        id = UUID.fromString("6c9cd13b-9228-4f83-b3d5-c1acabef6340"),
        argument = PyCallFunArgValue.Custom("\"Chuck Open Fail.\"")
    ),
    PyCallFunArg(
        id = UUID.fromString("4965b920-9068-4685-9339-4a49f04a51c4"),
        argument = PyCallFunArgValue.Custom("\"Activate Chuck Open/Close Command on related Workcell Item.\"")
    )
    ),
    null
    )
    // The root comes first; each item is wrapped in its own skillTreeOf and passed as a child of
    // the root, in item0 to item7 order.
    skillTreeOf(
        skillComp,
        skillTreeOf(item0), skillTreeOf(item1), skillTreeOf(item2), skillTreeOf(item3),
        skillTreeOf(item4), skillTreeOf(item5), skillTreeOf(item6), skillTreeOf(item7)
    )
}

/**
 * Forwards isBoolSignal as visible, linkToCompose as workcellTypePrimaryKey, signalParamId as
 * outputPortId and isOut as power; id, name and nameCode pass through unchanged.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, nameCode: String?, isBoolSignal: Boolean, linkToCompose: Pair<java.util.UUID, java.util.UUID>, signalParamId: java.util.UUID, isOut: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = nameCode, visible = isBoolSignal, workcellTypePrimaryKey = linkToCompose, outputPortId = signalParamId, power = isOut)
/**
 * Forwards isBoolSignal as visible, linkToCompose as primaryKey, signalParamId as portId and
 * customName as assign.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, nameCode: String?, isBoolSignal: Boolean, linkToCompose: Pair<java.util.UUID, java.util.UUID>, signalParamId: java.util.UUID, customName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = nameCode, visible = isBoolSignal, primaryKey = linkToCompose, portId = signalParamId, assign = customName)
/**
 * Same mapping as the output-port helper, applied to the input-port constructor.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, nameCode: String?, isBoolSignal: Boolean, linkToCompose: Pair<java.util.UUID, java.util.UUID>, signalParamId: java.util.UUID, customName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = nameCode, visible = isBoolSignal, primaryKey = linkToCompose, portId = signalParamId, assign = customName)
/**
 * Forwards isInput as visible, parameterId as labelCode, startValue as defaultValue,
 * displayingName as valueAssignName and dataType as type; unit keeps its name.
 */
private fun InputInline(id: java.util.UUID, name: String, nameCode: String?, isInput: Boolean, parameterId: dra.common.view.NameCode, startValue: String?, displayingName: String?, dataType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = nameCode, visible = isInput, labelCode = parameterId, defaultValue = startValue, valueAssignName = displayingName, type = dataType, unit = unit)
/**
 * Forwards isImport as visible, linkToCompose as funPrimaryKey and arguments as args; this is the
 * only helper whose key pair is nullable.
 */
private fun PyCallFun(id: java.util.UUID, name: String, nameCode: String?, isImport: Boolean, linkToCompose: Pair<java.util.UUID, java.util.UUID>?, arguments: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = nameCode, visible = isImport, funPrimaryKey = linkToCompose, args = arguments, assign = assign)
/**
 * Forwards id as argId and argument as value.
 */
private fun PyCallFunArg(id: java.util.UUID, argument: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = argument)
