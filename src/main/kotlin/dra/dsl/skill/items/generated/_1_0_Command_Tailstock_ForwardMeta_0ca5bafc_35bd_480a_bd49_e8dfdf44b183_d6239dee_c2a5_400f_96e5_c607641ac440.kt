/*
 * Registers the deprecated "1_0 Command Tailstock Forward" skill. The SkillMeta object carries
 * ids, a name code, an icon, one workcell type key, the supported robot models and the tree built
 * below. The tree is a Main root with eight sibling subtrees: two UI output components, two Python
 * output ports, two Python input ports, a "time" inline input and the TailStockForward call, whose
 * arguments point back at five of those nodes by id. Every node is built through the private
 * wrappers at the end of the file. They map the parameter names used here onto the named
 * parameters of the dra.dsl.skill constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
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

/**
 * This object passes the same arguments as the Tailstock Backward object except for its SubId,
 * UUID pair, name, code and key. Both objects share one paramItems pair and the Deprecated state.
 */
@SubId("a0afaa53-8716-4790-8b5e-a1967f17ef38")
object _1_0_Command_Tailstock_ForwardMeta_0ca5bafc_35bd_480a_bd49_e8dfdf44b183_d6239dee_c2a5_400f_96e5_c607641ac440: SkillMeta(
    UUID.fromString("0ca5bafc-35bd-480a-bd49-e8dfdf44b183") to UUID.fromString("d6239dee-c2a5-400f-96e5-c607641ac440"),
    name = "1_0 Command Tailstock Forward",
    nameCode = NameCode("W_TP_01251_02"),
    iconCode = "tcChuckOpen",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"))
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    ),
)

/**
 * Each ReferenceNode id equals the uuid of a node in this tree, not its port id. For example, the
 * second argument names 4c77f554-… (outTailStockBackward) and the third names f6cdbf8d-…
 * (outTailStockForward). The UI components' targetUuid values, 4fb07aa0-… and 14c6aea4-…, equal
 * the portUuid of the forward and backward output ports. All six workcell pairs equal the meta
 * object's workcellTypePrimaryKeys entry. Only Main and tailStockBackwardUI pass isNext = false,
 * which becomes visible = false. Each port's assign name repeats its node name, and the time input
 * defaults to the text "2.0".
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        uuid = UUID.fromString("b9276ee1-6521-4d31-a821-7ab6322ead82"),
        stepCode = "",
        edit = null,
        isNext = false,
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            uuid = UUID.fromString("828ceed4-8c53-4d90-a067-a9081036d125"),
            name = "tailStockForwardUI",
            edit = null,
            isNext = true,
            workcell = Pair(
                first = UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                second = UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            targetUuid = UUID.fromString("4fb07aa0-98b7-4512-9bd2-b0cdd495693f"),
            useTailstock = true,
        ),
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            uuid = UUID.fromString("ae166ca9-832f-4043-91ad-08f57283ebec"),
            name = "tailStockBackwardUI",
            edit = null,
            isNext = false,
            workcell = Pair(
                first = UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                second = UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            targetUuid = UUID.fromString("14c6aea4-b947-4d82-a701-18e7e23f3723"),
            useTailstock = true,
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            uuid = UUID.fromString("f6cdbf8d-deab-4a42-8c1b-74a5fec41237"),
            name = "outTailStockForward",
            edit = null,
            isNext = true,
            workcellItem = Pair(
                first = UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                second = UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            portUuid = UUID.fromString("4fb07aa0-98b7-4512-9bd2-b0cdd495693f"),
            portName = "outTailStockForward",
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            uuid = UUID.fromString("4c77f554-295a-4ecd-b8e5-df60d03b3717"),
            name = "outTailStockBackward",
            edit = null,
            isNext = true,
            workcellItem = Pair(
                first = UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                second = UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            portUuid = UUID.fromString("14c6aea4-b947-4d82-a701-18e7e23f3723"),
            portName = "outTailStockBackward",
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            uuid = UUID.fromString("e5379c31-ca87-42cf-b4f4-1286b0f15aee"),
            name = "inTailStockForward",
            edit = null,
            isNext = true,
            workcell = Pair(
                first = UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                second = UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            targetUuid = UUID.fromString("40d03ace-c7e4-4b10-ac34-be1e41dbb3fc"),
            targetName = "inTailStockForward",
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            uuid = UUID.fromString("d6de99e9-b575-43e9-9721-31f0283554a4"),
            name = "inTailStockBackward",
            edit = null,
            isNext = true,
            workcell = Pair(
                first = UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                second = UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            targetUuid = UUID.fromString("a986c62b-39d9-45ca-a858-a711300ced91"),
            targetName = "inTailStockBackward",
        ),
    ),
    skillTreeOf(
        InputInline(
            uuid = UUID.fromString("63691f2d-cdc7-4040-9465-7c3c05355c18"),
            name = "time",
            edit = null,
            isNext = true,
            commonInfo = NameCode("W_TP_00945_01"),
            value = "2.0",
            varName = "time",
            type = UserInputType.UserInputDouble(emptyList()),
            unit = UserInputTypeUnit.Defined(Second),
        ),
    ),
    skillTreeOf(
        PyCallFun(
            uuid = UUID.fromString("1d4d6359-9f25-43e3-b29b-c8567bcaf0a3"),
            name = "TailStockForward",
            edit = null,
            isNext = true,
            function = Pair(
                first = UUID.fromString("bcba0cfc-05f6-41af-9b1e-04fe0d4b2e13"),
                second = UUID.fromString("b96c66c9-c5f1-4b3b-bb0c-9dd93eec4f3a"),
            ),
            args = listOf(
                PyCallFunArg(
                    name = UUID.fromString("b4411a25-26fe-47fc-badf-ac14d6fcc3a3"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("63691f2d-cdc7-4040-9465-7c3c05355c18"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    name = UUID.fromString("8426cbb3-7a21-4366-b195-ca4629ebfa95"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("4c77f554-295a-4ecd-b8e5-df60d03b3717"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    name = UUID.fromString("412e1366-4f9c-4ed6-b200-656cce349642"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f6cdbf8d-deab-4a42-8c1b-74a5fec41237"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    name = UUID.fromString("0e1faa53-7505-4cb0-9c37-2620ea1e78b6"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("d6de99e9-b575-43e9-9721-31f0283554a4"),
                        type = PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    name = UUID.fromString("f08fad6b-ffcf-4f44-9ba0-4a24f2d85515"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e5379c31-ca87-42cf-b4f4-1286b0f15aee"),
                        type = PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    name = UUID.fromString("6b042f40-5cea-478f-81a3-83d696211f90"),
                    value = PyCallFunArgValue.Custom("\"Tailstock Forward Fail.\""),
                ),
                PyCallFunArg(
                    name = UUID.fromString("0d6d9816-a650-46a1-83ac-c0c8bb7e5608"),
                    value = PyCallFunArgValue.Custom("\"Activate Tailstock Backward/Forward Command on related Workcell Item.\""),
                ),
            ),
            null,
        ),
    ),
)

/**
 * Builds the root: uuid becomes id, stepCode becomes name, edit becomes nameCode and isNext
 * becomes visible, so the Main above, passed "" and false, gets an empty name and visible = false.
 */
private fun Main(uuid: java.util.UUID, stepCode: String, edit: String?, isNext: Boolean) = dra.dsl.skill.Main(id = uuid, name = stepCode, nameCode = edit, visible = isNext)
/**
 * Maps workcell to workcellTypePrimaryKey, targetUuid to outputPortId and useTailstock to power.
 * Both UI components here pass power = true, and each targetUuid is the port id it shares with an
 * output port node.
 */
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, name: String, edit: String?, isNext: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>, targetUuid: java.util.UUID, useTailstock: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = name, nameCode = edit, visible = isNext, workcellTypePrimaryKey = workcell, outputPortId = targetUuid, power = useTailstock)
/**
 * workcellItem becomes primaryKey, portUuid becomes portId and portName becomes assign, so
 * outTailStockForward is created with assign = "outTailStockForward". portName is nullable, but
 * every call here passes a name.
 */
private fun PyWorkcellOutputPort(uuid: java.util.UUID, name: String, edit: String?, isNext: Boolean, workcellItem: Pair<java.util.UUID, java.util.UUID>, portUuid: java.util.UUID, portName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = uuid, name = name, nameCode = edit, visible = isNext, primaryKey = workcellItem, portId = portUuid, assign = portName)
/**
 * Same shape as the output-port wrapper with different parameter names: workcell becomes
 * primaryKey, targetUuid becomes portId and targetName becomes assign. The two input ports get
 * ports 40d03ace-… and a986c62b-…, distinct from both output ports.
 */
private fun PyWorkcellInputPort(uuid: java.util.UUID, name: String, edit: String?, isNext: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>, targetUuid: java.util.UUID, targetName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = uuid, name = name, nameCode = edit, visible = isNext, primaryKey = workcell, portId = targetUuid, assign = targetName)
/**
 * Builds the inline user input: commonInfo becomes labelCode, value becomes defaultValue and
 * varName becomes valueAssignName, while type and unit pass through unchanged. The time node thus
 * gets labelCode W_TP_00945_01, defaultValue "2.0" as text and valueAssignName "time".
 */
private fun InputInline(uuid: java.util.UUID, name: String, edit: String?, isNext: Boolean, commonInfo: dra.common.view.NameCode, value: String?, varName: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = name, nameCode = edit, visible = isNext, labelCode = commonInfo, defaultValue = value, valueAssignName = varName, type = type, unit = unit)
/**
 * Maps function to funPrimaryKey and keeps args in list order. assign is taken positionally, so
 * the trailing null in the TailStockForward call ends up as assign = null. function is nullable,
 * but the call here supplies the bcba0cfc-…/b96c66c9-… pair.
 */
private fun PyCallFun(uuid: java.util.UUID, name: String, edit: String?, isNext: Boolean, function: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = name, nameCode = edit, visible = isNext, funPrimaryKey = function, args = args, assign = assign)
/**
 * Wraps one call argument: the UUID passed as name becomes argId. The value is either a
 * ReferenceNode naming a node of this tree by uuid, or Custom text whose double quotes are part of
 * the string itself.
 */
private fun PyCallFunArg(name: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = name, value = value)
