/*
 * Defines the IM machine start skill, whose tree holds a start call, a wait and a stop call around
 * one output port. Each child subtree comes from its own private builder function, and the tree
 * lists them in a fixed order: UI component, output port, runIMStart, wait, then the stop call.
 * Both the start call and the stop call take the port as their first argument by referencing its
 * node id with PyWorkcellOutputPortAssign, so that id appears in three places. The local wrappers
 * here set nameCode, and the call's assign, to null instead of taking them as arguments.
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
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * The listed workcell key pair equals the itemID of both the UI component and the output port
 * below.
 */
@SubId("f5de54b9-43f5-4d33-998e-dbd9092a7840")
object _1_1_Command_Start_IM_MachineMeta_cff3bf58_5d38_40f4_b32f_38eed318b0af_21c54de7_0a04_4d3c_acc3_9726fcb032a7 : SkillMeta(
    UUID.fromString("cff3bf58-5d38-40f4-b32f-38eed318b0af") to
        UUID.fromString("21c54de7-0a04-4d3c-acc3-9726fcb032a7"),
    "1_1 Command Start IM Machine",
    NameCode("W_TP_01322_01"),
    "imStart",
    tree,
    listOf(
        Pair(
            UUID.fromString("ae87a42e-9d04-4dc8-86a9-490c1bb6cd67"),
            UUID.fromString("72426dfa-9494-493f-9314-e7696e46c4d7")
        )
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

/**
 * The named tree argument matches the first parameter of the local skillTreeOf wrapper, which
 * forwards to the shared one. The root is built with the imported Main from only an id and an
 * empty name. Child order here is the order of the tree's children, so the wait node sits between
 * the start and stop nodes.
 */
private val tree = skillTreeOf(
    tree = Main(UUID.fromString("3d0dcf7f-f243-42dc-ad7f-9095e35cc60e"), ""),

    W_UI_11306(),
    W_PIN_11306(),
    W_PROC_runIMStart_11306(),
    W_PROC_wait(),
    W_PROC_stopIMStart_11306()
)

/**
 * UI node for the output port. Through the wrapper, ui becomes power and active becomes visible,
 * both true, and workcellID becomes outputPortId.
 */
private fun W_UI_11306() = skillTreeOf(
    WorkcellOutputPortComponent(
        uuid = UUID.fromString("6b9ae3f2-4a72-4f73-99c6-8c5ed3dd66e5"),
        itemID =
            Pair(
                UUID.fromString("ae87a42e-9d04-4dc8-86a9-490c1bb6cd67"),
                UUID.fromString("72426dfa-9494-493f-9314-e7696e46c4d7")
            ),
        workcellID = UUID.fromString("ca043ae5-dbc2-4192-bb10-e73f95d08f06"),
        name = "IMMStartUI",
        ui = true,
        active = true
    )
)

/**
 * Output port whose node id both calls below reference, so change all three together. partPort
 * becomes the node id, opcua becomes the name and workcell becomes the port id, which matches the
 * UI node's outputPortId. variableName becomes assign.
 */
private fun W_PIN_11306() = skillTreeOf(
    PyWorkcellOutputPort(
        partPort = UUID.fromString("9776e1e3-25da-4676-8c44-d014dff6d03f"),
        opcua = "outIMMStart",
        active = true,
        itemID =
            Pair(
                UUID.fromString("ae87a42e-9d04-4dc8-86a9-490c1bb6cd67"),
                UUID.fromString("72426dfa-9494-493f-9314-e7696e46c4d7")
            ),
        workcell = UUID.fromString("ca043ae5-dbc2-4192-bb10-e73f95d08f06"),
        variableName = "outIMMStart",
    )
)

/**
 * Start call. The first argument is the port reference and the second is a quoted string literal
 * passed as custom code. Its node id and argument ids are reused by the press start skill's run
 * call.
 */
private fun W_PROC_runIMStart_11306() = skillTreeOf(
    PyCallFun(
        uuid = UUID.fromString("2142b992-9de4-4ca9-8826-60b45d4e9030"),
        name = "runIMStart",
        active = true,
        itemID =
            Pair(
                UUID.fromString("979a0f49-ca1b-4842-88b2-ba8552e9ba3f"),
                UUID.fromString("eeabc471-f174-47c8-bba0-801fa81689a3")
            ),
        args = listOf(
            PyCallFunArg(
                uuid = UUID.fromString("a305765b-124d-442b-a369-c8bc356ffa1e"),
                value = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("9776e1e3-25da-4676-8c44-d014dff6d03f"),
                    type = PyReferenceType.PyWorkcellOutputPortAssign
                )
            ),
            PyCallFunArg(
                uuid = UUID.fromString("5661cfd2-0e02-478f-87c9-d66fb281bae5"),
                value = PyCallFunArgValue.Custom(
                    code = "\"Activate Machine Start Command in related Workcell Item.\""
                )
            )
        )
    )
)

/**
 * Takes the single custom argument 0.1. The press start skill builds a node with the same ids,
 * function key and argument, but with visible = false instead of true.
 */
private fun W_PROC_wait() = skillTreeOf(
    PyCallFun(
        uuid = UUID.fromString("fc5f4723-97b1-45a1-a2c2-d7068329c832"),
        name = "wait",
        active = true,
        itemID =
            Pair(
                UUID.fromString("fb4ab14d-1264-4fb5-93e8-b4f2c61a093a"),
                UUID.fromString("1c60139b-dda0-4682-a9af-32a8bf94d4bd")
            ),
        args = listOf(
            PyCallFunArg(
                uuid = UUID.fromString("426cfbf1-54e1-4e06-a87e-05fb985b2489"),
                value = PyCallFunArgValue.Custom(
                    code = "0.1"
                )
            )
        )
    )
)

/**
 * Stop call. It references the same port node as the start call and passes None as custom code for
 * its second argument. Its function key and argument ids are the ones the deburr-off and glue-off
 * calls use.
 */
private fun W_PROC_stopIMStart_11306() = skillTreeOf(
    PyCallFun(
        uuid = UUID.fromString("9d45fc80-c410-4892-8b9a-61e1a97398ec"),
        name = "stopIMtart",
        active = true,
        itemID =
            Pair(
                UUID.fromString("c978aac5-1979-472f-8c7e-932165a228b9"),
                UUID.fromString("481a42ee-5e0e-4886-8806-34bc498cdc99")
            ),
        args = listOf(
            PyCallFunArg(
                uuid = UUID.fromString("5ad93856-48e4-4553-8313-90483c6fe90c"),
                value = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("9776e1e3-25da-4676-8c44-d014dff6d03f"),
                    type = PyReferenceType.PyWorkcellOutputPortAssign
                )
            ),
            PyCallFunArg(
                uuid = UUID.fromString("ca7f3c78-8112-4665-8e00-28798641b94d"),
                value = PyCallFunArgValue.Custom(
                    code = "None"
                )
            )
        )
    )
)

/**
 * Forwards a root component and any number of child trees to the shared skillTreeOf by spreading
 * the vararg.
 */
private fun skillTreeOf(tree: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(tree, *children)
/**
 * nameCode is always null here. active maps to visible and ui maps to power.
 */
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, name: String, active: Boolean, itemID: Pair<java.util.UUID, java.util.UUID>, workcellID: java.util.UUID, ui: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = name, nameCode = null, visible = active, workcellTypePrimaryKey = itemID, outputPortId = workcellID, power = ui)
/**
 * partPort becomes the node id, opcua becomes the name, workcell becomes the port id and
 * variableName becomes assign. nameCode is null.
 */
private fun PyWorkcellOutputPort(partPort: java.util.UUID, opcua: String, active: Boolean, itemID: Pair<java.util.UUID, java.util.UUID>, workcell: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = partPort, name = opcua, nameCode = null, visible = active, primaryKey = itemID, portId = workcell, assign = variableName)
/**
 * Always passes assign = null, so every call built in this file has a null assign.
 */
private fun PyCallFun(uuid: java.util.UUID, name: String, active: Boolean, itemID: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>) = dra.dsl.skill.PyCallFun(id = uuid, name = name, nameCode = null, visible = active, funPrimaryKey = itemID, args = args, assign = null)
/**
 * uuid becomes argId. value passes through unchanged.
 */
private fun PyCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = value)
