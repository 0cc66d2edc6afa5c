/*
 * Registers the deprecated skill "1_0 Command Steady Rest Unclamp" under the key "release" for
 * four robot models, building its tree once as a private top-level value. Each child node comes
 * from its own private function, and the order of the calls inside tree fixes the child order. The
 * steadyRestUnclamp call reaches the time parameter and the four ports only through their node
 * ids. The nodes reuse the Clamp meta's port ids (c6504f24, 32e58432, 43d6b8b5, 07dca87c) but have
 * their own node ids. Every node wrapper at the end fixes nameCode to null, and the call wrapper
 * also fixes assign to null.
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
 * Unclamp mirrors Clamp: keys "release" and "grasp", neighbouring name codes, and an identical
 * list pair. Keep the two metas consistent when changing either one.
 */
@SubId("da75b5ac-2cfe-471b-a6ae-b994ff7103ef")
object _1_0_Command_Steady_Rest_UnclampMeta_ccd34038_31ca_4b99_8956_3d867cc56c1c_30e35892_93d1_47d8_a006_460484e84822 :
    SkillMeta(
        (UUID.fromString("ccd34038-31ca-4b99-8956-3d867cc56c1c") to UUID.fromString("30e35892-93d1-47d8-a006-460484e84822")),
        "1_0 Command Steady Rest Unclamp",
        NameCode("W_TP_01253_02"),
        "release",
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
 * The nine children are listed with the function call last; its arguments refer to the time
 * parameter and the four ports below by UUID, so those nodes have to stay in this tree.
 */
private val tree = skillTreeOf(
    tree = Main(UUID.fromString("4e6c6467-a0d1-41d3-a4f3-1d04da6a73d7"), ""),

    W_UI_11305(),
    W_UI_11303(),
    W_PIN_11305(),
    W_PIN_11303(),
    W_PIN_INSREST_ON(),
    W_PIN_INSREST_OFF(),
    W_PARAM_TIME_1(),
    steadyRestUnclamp()
)

/**
 * The UI entry and the clamp output pin both use workcell c6504f24. If one of them moves to
 * another workcell, the other must move too.
 */
private fun W_UI_11305() = skillTreeOf(
    WorkcellOutputPortComponent(
        uuid = UUID.fromString("86542bd0-d598-4d32-8468-bc08f3f40dd9"),
        itemID =
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
            ),
        workcellID = UUID.fromString("c6504f24-3843-4e1a-b381-d8c7689f4be7"),
        name = "steadyRestClampUI",
        ui = true,

        active = true
    )
)

/**
 * The UI entry and the unclamp output pin both use workcell 32e58432. All ports in this tree share
 * the same itemID pair.
 */
private fun W_UI_11303() = skillTreeOf(
    WorkcellOutputPortComponent(
        uuid = UUID.fromString("4911fe43-a732-4b21-a8df-08c64f1edb25"),
        itemID =
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
                ),
        workcellID = UUID.fromString("32e58432-f299-4562-8ec6-7da9bcc3421f"),
        name = "steadyRestUnclampUI",
        ui = true,
        active = true
    )
)

/**
 * This is the clamp output port. Its node id afed8706 is the third argument of steadyRestUnclamp,
 * right after the unclamp output. Its name and assign are both "outSteadyRestClamp". Because the
 * wrapper turns opcua into name and variableName into assign, changing only one of them makes name
 * and assign differ.
 */
private fun W_PIN_11305() = skillTreeOf(
    PyWorkcellOutputPort(
        partPort = UUID.fromString("afed8706-b84b-467b-b558-0a3909408fa1"),
        opcua = "outSteadyRestClamp",
        active = true,
        itemID =
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
                ),
        workcell = UUID.fromString("c6504f24-3843-4e1a-b381-d8c7689f4be7"),
        variableName = "outSteadyRestClamp",
    )
)

/**
 * This is the unclamp output port. Its node id 31c1d80f is the second argument of
 * steadyRestUnclamp, right after the time value. Like the clamp pin, it passes active = true,
 * which the wrapper turns into visible true.
 */
private fun W_PIN_11303() = skillTreeOf(
    PyWorkcellOutputPort(
        partPort = UUID.fromString("31c1d80f-d532-4840-b229-a2b0718a2b65"),
        opcua = "outSteadyRestUnclamp",
        active = true,
        itemID =
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
                ),
        workcell = UUID.fromString("32e58432-f299-4562-8ec6-7da9bcc3421f"),
        variableName = "outSteadyRestUnclamp",
    )
)

/**
 * Clamp feedback input. Its partPort is the fourth reference passed to the unclamp call, after the
 * unclamp input.
 */
private fun W_PIN_INSREST_ON() = skillTreeOf(
    PyWorkcellInputPort(
        partPort = UUID.fromString("9bd5077a-b090-4840-935e-60a6ef3adfff"),
        opcua = "inSteadyRestClamp",
        active = true,
        itemID =
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
                ),
        workcell = UUID.fromString("43d6b8b5-bd46-4044-b198-a0b0de60f261"),
        variableName = "inSteadyRestClamp"
    )
)

/**
 * Unclamp feedback input. Its partPort is the third reference passed to the unclamp call.
 */
private fun W_PIN_INSREST_OFF() = skillTreeOf(
    PyWorkcellInputPort(
        partPort = UUID.fromString("6e76e808-ed9c-45e7-8efb-7cef9a110087"),
        opcua = "inSteadyRestUnclamp",
        active = true,
        itemID =
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
                ),
        workcell = UUID.fromString("07dca87c-19a7-49ce-bf9a-b529250f3129"),
        variableName = "inSteadyRestUnclamp"
    )
)

/**
 * The time parameter is entered as a double in seconds with a starting value of 1.0. The default
 * "time" matches its name.
 */
private fun W_PARAM_TIME_1() = skillTreeOf(
    InputInline(
        uuid = UUID.fromString("0d3e343c-6b5a-4694-bd05-e4681e81f526"),
        name = "time",
        active = true,
        type = UserInputType.UserInputDouble(emptyList()),
        unit = UserInputTypeUnit.Defined(Second),
        value = "1.0",
        code = NameCode("W_TP_01254_01"),
        default = "time"
    )
)

/**
 * The arguments are positional: the time value first, then the unclamp and clamp output ports,
 * then the unclamp and clamp input ports, then two messages. Swapping two references changes which
 * port is bound to which parameter, and the swap is not visible in the names.
 */
private fun steadyRestUnclamp() = skillTreeOf(
    PyCallFun(
        uuid = UUID.fromString("cf7cc507-e74a-4d3c-89ca-90f0b6c061a5"),
        name = "steadyRestUnclamp",
        active = true,
        itemID =
            Pair(
                UUID.fromString("94edb1ee-3bcf-4b6f-9493-dca03af91f54"),
                UUID.fromString("8eb0fa2c-2194-46d8-b018-0390512f7af0")
                ),
        args = listOf(
            PyCallFunArg(
                uuid = UUID.fromString("9123a69f-f387-4350-b4c0-238c1f33fa50"),
                value = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("0d3e343c-6b5a-4694-bd05-e4681e81f526"),
                    type = PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                uuid = UUID.fromString("df1f1c03-3e74-4404-b6f6-0cc987634d6e"),
                value = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("31c1d80f-d532-4840-b229-a2b0718a2b65"),
                    type = PyReferenceType.PyWorkcellOutputPortAssign
                )
            ),
            PyCallFunArg(
                uuid = UUID.fromString("7dae3cd4-c631-47ca-a439-5f337ef51682"),
                value = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("afed8706-b84b-467b-b558-0a3909408fa1"),
                    type = PyReferenceType.PyWorkcellOutputPortAssign
                )
            ),
            PyCallFunArg(
                uuid = UUID.fromString("34a78742-30ef-4a30-80b3-33c92e25140a"),
                value = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("6e76e808-ed9c-45e7-8efb-7cef9a110087"),
                    type = PyReferenceType.PyWorkcellInputPortAssign
                )
            ),
            PyCallFunArg(
                uuid = UUID.fromString("592038ed-dece-4c8b-bdb1-a1b152135e43"),
                value = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("9bd5077a-b090-4840-935e-60a6ef3adfff"),
                    type = PyReferenceType.PyWorkcellInputPortAssign
                )
            ),
            PyCallFunArg(
                uuid = UUID.fromString("6c9cd13b-9228-4f83-b3d5-c1acabef6340"),
                value = PyCallFunArgValue.Custom(
                    code = "\"Steady Rest Unclamp Fail.\""
                )
            ),
            PyCallFunArg(
                uuid = UUID.fromString("4965b920-9068-4685-9339-4a49f04a51c4"),
                value = PyCallFunArgValue.Custom(
                    code = "\"Activate Steady Rest Clamp/Unclamp Command on related Workcell Item.\""
                )
            )
        )
    )
)

/**
 * Spreads the children into dra.dsl.skill.skillTreeOf with the given Component as root. tree's
 * call names its root parameter tree, which this overload declares, and passes eight single-node
 * subtrees, so the tree is one level deep. Called with one component and no children, it yields a
 * leaf.
 */
private fun skillTreeOf(tree: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(tree, *children)
/**
 * Maps uuid to id, active to visible, itemID to workcellTypePrimaryKey, workcellID to outputPortId
 * and ui to power, with nameCode fixed at null. Both UI entries pass ui = true and active = true,
 * so each built component has power true and visible true.
 */
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, name: String, active: Boolean, itemID: Pair<java.util.UUID, java.util.UUID>, workcellID: java.util.UUID, ui: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = name, nameCode = null, visible = active, workcellTypePrimaryKey = itemID, outputPortId = workcellID, power = ui)
/**
 * In the output pin mapping, partPort becomes the node id that ReferenceNode arguments point at,
 * opcua becomes name, active becomes visible, itemID becomes primaryKey, workcell becomes portId
 * and variableName becomes assign. Changing a partPort therefore means changing the matching
 * reference in steadyRestUnclamp as well.
 */
private fun PyWorkcellOutputPort(partPort: java.util.UUID, opcua: String, active: Boolean, itemID: Pair<java.util.UUID, java.util.UUID>, workcell: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = partPort, name = opcua, nameCode = null, visible = active, primaryKey = itemID, portId = workcell, assign = variableName)
/**
 * Uses the same mapping for input pins, building dra.dsl.skill.PyWorkcellInputPort. For
 * inSteadyRestClamp, partPort 9bd5077a becomes the node id that the call's fifth argument
 * references, and workcell 43d6b8b5 becomes portId.
 */
private fun PyWorkcellInputPort(partPort: java.util.UUID, opcua: String, active: Boolean, itemID: Pair<java.util.UUID, java.util.UUID>, workcell: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = partPort, name = opcua, nameCode = null, visible = active, primaryKey = itemID, portId = workcell, assign = variableName)
/**
 * code goes to labelCode, value goes to defaultValue and default goes to valueAssignName, while
 * nameCode is always null. Traced on W_PARAM_TIME_1, value "1.0" becomes defaultValue "1.0",
 * default "time" becomes valueAssignName "time", and NameCode("W_TP_01254_01") becomes labelCode.
 * The parameter called default therefore does not hold the default value.
 */
private fun InputInline(uuid: java.util.UUID, name: String, active: Boolean, code: dra.common.view.NameCode, value: String?, default: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = name, nameCode = null, visible = active, labelCode = code, defaultValue = value, valueAssignName = default, type = type, unit = unit)
/**
 * Maps uuid to id, active to visible, itemID to funPrimaryKey and args to args, with nameCode and
 * assign both fixed at null. steadyRestUnclamp passes active = true, so its node is built with
 * visible true.
 */
private fun PyCallFun(uuid: java.util.UUID, name: String, active: Boolean, itemID: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>) = dra.dsl.skill.PyCallFun(id = uuid, name = name, nameCode = null, visible = active, funPrimaryKey = itemID, args = args, assign = null)
/**
 * Forwards uuid as argId and value unchanged.
 */
private fun PyCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = value)
