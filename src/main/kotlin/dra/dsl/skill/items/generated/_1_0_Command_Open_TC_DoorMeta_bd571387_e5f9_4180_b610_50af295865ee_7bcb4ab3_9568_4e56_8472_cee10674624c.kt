/*
 * Registers the deprecated skill "1_0 Command Open TC Door" under the key "tcDoorOpen" for four
 * robot models. Its node tree is built once, as a private top-level value that the meta object's
 * constructor reads. The meta's single list pair, e2b7e39f/cd046292, is the same pair that every
 * port node in the tree carries as its typeId. Under the root Main node the tree holds two output
 * components, two output ports, two input ports, a time input and an openDoorAction call. The call
 * reaches the input and the ports only through ReferenceNode ids. The private functions at the end
 * rename their parameters and forward them to the dra.dsl.skill constructors.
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
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.Second
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * The object name embeds both UUIDs of the constructor's pair, in the same order. Edit the name
 * and the pair together so they keep matching.
 */
@SubId("7bcb4ab3-9568-4e56-8472-cee10674624c")
object _1_0_Command_Open_TC_DoorMeta_bd571387_e5f9_4180_b610_50af295865ee_7bcb4ab3_9568_4e56_8472_cee10674624c :
    SkillMeta(
        (UUID.fromString("bd571387-e5f9-4180-b610-50af295865ee") to UUID.fromString("7bcb4ab3-9568-4e56-8472-cee10674624c")),
        "1_0 Command Open TC Door",
        NameCode("W_TP_01137_01"),
        "tcDoorOpen",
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
 * openDoorAction takes its arguments by position: the timeWait input (b8ae9625), outTCdoorOpen
 * (fc0f096b), outTCdoorClose (a35e02d7), inTCdoorOpen (34e9330e), inTCdoorClose (6f07fe57), then
 * two message literals with their own quotes. In both port pairs open comes before close, which is
 * the reverse of the order the nodes are declared in, so reordering the arguments to follow the
 * nodes would swap them. Each UI component shares its functionId with the matching output port:
 * 7f3eebac for close and c6385b2c for open. The argument ids and the returnTypeId pair are
 * identical to those of the steadyRestUnclamp call, so only the referenced node ids tell the two
 * calls apart.
 */
private val tree =
@dra.dsl.skill.Tree
skillTreeOf(
    Main(id = UUID.fromString("96da5817-8564-483a-a855-615a6bbca901")),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("76f76ef2-8c99-4789-bbf0-432fdca41e37"),
            typeId = Pair(
                first = UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                second = UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
            ),
            functionId = UUID.fromString("7f3eebac-106f-49aa-845a-a632b2d6e55f"),
            variableName = "TCdoorCloseUI",
            isVariable = true
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("acd7fd8f-2a4d-498a-a997-f3b659aacef5"),
            typeId = Pair(
                first = UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                second = UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
            ),
            functionId = UUID.fromString("c6385b2c-7150-4ca6-aeb0-1c3207403d49"),
            variableName = "TCdoorOpenUI",
            isVariable = false
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("a35e02d7-08b6-46fe-a961-0a4db3c367bf"),
            typeId = Pair(
                first = UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                second = UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
            ),
            functionId = UUID.fromString("7f3eebac-106f-49aa-845a-a632b2d6e55f"),
            variableName = "outTCdoorClose",
            isVariable = true
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("fc0f096b-d652-47bd-9c80-263bd4053a82"),
            typeId = Pair(
                first = UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                second = UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
            ),
            functionId = UUID.fromString("c6385b2c-7150-4ca6-aeb0-1c3207403d49"),
            variableName = "outTCdoorOpen",
            isVariable = true
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("6f07fe57-8b61-436d-9802-05ed0430203a"),
            typeId = Pair(
                first = UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                second = UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
            ),
            functionId = UUID.fromString("7fdf80d4-885d-4579-8b30-c2d494daef30"),
            variableName = "inTCdoorClose",
            isVariable = true
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("34e9330e-77df-48ba-9a82-3f02d77f6057"),
            typeId = Pair(
                first = UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                second = UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
            ),
            functionId = UUID.fromString("18833d74-c1d7-4f0a-b22f-771698d76497"),
            variableName = "inTCdoorOpen",
            isVariable = true
        )
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("b8ae9625-194d-41c6-9227-ab8f2b1e176e"),
            variableName = "timeWait",
            value = "3",
            variableType = UserInputType.UserInputDouble(placeholder = listOf()),
            miniNoteCode = NameCode("W_TP_00870_01"),
            unit = UserInputTypeUnit.Defined(SIUnit = Second),
            isVariable = true
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("5539b4eb-0a79-4b06-98c5-f9e7da110b0a"),
            funName = "openDoorAction",
            returnTypeId = Pair(
                first = UUID.fromString("94edb1ee-3bcf-4b6f-9493-dca03af91f54"),
                second = UUID.fromString("8eb0fa2c-2194-46d8-b018-0390512f7af0")
            ),
            isVariable = true,
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("9123a69f-f387-4350-b4c0-238c1f33fa50"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("b8ae9625-194d-41c6-9227-ab8f2b1e176e"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("df1f1c03-3e74-4404-b6f6-0cc987634d6e"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("fc0f096b-d652-47bd-9c80-263bd4053a82"),
                        PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("7dae3cd4-c631-47ca-a439-5f337ef51682"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a35e02d7-08b6-46fe-a961-0a4db3c367bf"),
                        PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("34a78742-30ef-4a30-80b3-33c92e25140a"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("34e9330e-77df-48ba-9a82-3f02d77f6057"),
                        PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("592038ed-dece-4c8b-bdb1-a1b152135e43"),
                    argsValue = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6f07fe57-8b61-436d-9802-05ed0430203a"),
                        PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("6c9cd13b-9228-4f83-b3d5-c1acabef6340"),
                    argsValue = PyCallFunArgValue.Custom(code = "\"Open Door Fail.\"")
                ),
                PyCallFunArg(
                    id = UUID.fromString("4965b920-9068-4685-9339-4a49f04a51c4"),
                    argsValue = PyCallFunArgValue.Custom(code = "\"Activate DoorOpen/Close Command on related Workcell Item.\"")
                )
            )
        )
    )
)
/**
 * Forwards to dra.dsl.skill.WorkcellOutputPortComponent under different names: typeId becomes
 * name, functionId becomes nameCode, variableName becomes visible and isVariable becomes
 * workcellTypePrimaryKey. The parameter names therefore say nothing about where each value lands.
 * For example, WorkcellOutputPortComponent(id, "X", null, true, pair) builds a component named "X"
 * with no name code, visible true and key pair. No outputPortId or power is passed.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, typeId: String, functionId: String?, variableName: Boolean, isVariable: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = typeId, nameCode = functionId, visible = variableName, workcellTypePrimaryKey = isVariable)
/**
 * Uses the same renaming for output ports: typeId becomes name, functionId becomes nameCode,
 * variableName becomes visible and isVariable becomes primaryKey. No portId or assign is passed
 * through.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, typeId: String, functionId: String?, variableName: Boolean, isVariable: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = typeId, nameCode = functionId, visible = variableName, primaryKey = isVariable)
/**
 * Matches the output port wrapper one for one but builds dra.dsl.skill.PyWorkcellInputPort. The
 * Pair again arrives as isVariable and becomes primaryKey.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, typeId: String, functionId: String?, variableName: Boolean, isVariable: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = typeId, nameCode = functionId, visible = variableName, primaryKey = isVariable)
/**
 * Maps variableName to name, value to nameCode, the Boolean variableType to visible, miniNoteCode
 * to labelCode, unit to defaultValue and isVariable to valueAssignName. A String passed as unit
 * therefore lands in defaultValue; for example, unit = "3" yields defaultValue "3". No type or
 * unit reaches the target constructor.
 */
private fun InputInline(id: java.util.UUID, variableName: String, value: String?, variableType: Boolean, miniNoteCode: dra.common.view.NameCode, unit: String?, isVariable: String?) = dra.dsl.skill.InputInline(id = id, name = variableName, nameCode = value, visible = variableType, labelCode = miniNoteCode, defaultValue = unit, valueAssignName = isVariable)
/**
 * funName becomes name, returnTypeId becomes nameCode, isVariable becomes visible, and the
 * nullable Pair called args becomes funPrimaryKey. No argument list and no assign are passed
 * through.
 */
private fun PyCallFun(id: java.util.UUID, funName: String, returnTypeId: String?, isVariable: Boolean, args: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.PyCallFun(id = id, name = funName, nameCode = returnTypeId, visible = isVariable, funPrimaryKey = args)
/**
 * Passes id on as argId and argsValue as value, unchanged.
 */
private fun PyCallFunArg(id: java.util.UUID, argsValue: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = argsValue)
