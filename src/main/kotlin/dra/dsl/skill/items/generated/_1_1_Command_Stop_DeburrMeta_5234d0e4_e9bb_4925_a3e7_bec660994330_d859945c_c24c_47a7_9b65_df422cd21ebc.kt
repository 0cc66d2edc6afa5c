/*
 * Defines the deburr-off skill: a root, a UI output port component, a Python output port outDeburr
 * and a single Deburr Off call whose first argument references that port. The run block binds each
 * UUID to a local val and then builds each node from those vals, mixing named and positional
 * arguments and casting each node to Component. The local wrappers map assignOnly to visible, the
 * backtick-quoted object parameter to the workcell key and itemId to the output port id.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.Component
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * The listed key pair is the same pair bound below to object and inheritObject, and again to id3
 * and data1.
 */
@SubId("17c49137-c43f-4713-9fc3-2a2e792f6c4e")
object _1_1_Command_Stop_DeburrMeta_5234d0e4_e9bb_4925_a3e7_bec660994330_d859945c_c24c_47a7_9b65_df422cd21ebc : SkillMeta(
    UUID.fromString("5234d0e4-e9bb-4925-a3e7-bec660994330") to
        UUID.fromString("d859945c-c24c-47a7-9b65-df422cd21ebc"),
    "1_1 Command Stop Deburr",
    NameCode("W_TP_01319_01"),
    "deburringOff",
    tree,
    listOf(
        Pair(
            UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"),
            UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")
        )
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

/**
 * Suppresses the IDE's redundant-qualifier inspection for the fully qualified java.util.UUID
 * calls, and deprecation warnings, inside this initializer.
 */
@Suppress("RemoveRedundantQualifierName", "DEPRECATION")
private val tree: SkillTree =
    run {
        val id = java.util.UUID.fromString("e39eaf84-6622-4749-92e5-d626e9d47555")
        // Calls the imported Main with id and name given by name, then null and false by position.
        // This file has no local Main wrapper, so these arguments go straight to the shared
        // constructor.
        val component = Main(`id` = id, `name` = "", null, false) as Component
        val id1 = java.util.UUID.fromString("c08700e8-edd7-42da-bce3-66100bd964b6")
        // object and inheritObject form the workcell key pair of the UI component. The backticks
        // let the Kotlin keyword object serve as a name.
        val `object` = java.util.UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca")
        val inheritObject =
            java.util.UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")
        // itemId becomes the UI component's outputPortId through the wrapper. It holds the same
        // value as itemId1, which is used for the port below.
        val itemId = java.util.UUID.fromString("d3c85f36-37e4-4b7c-8e7c-a36960c03357")
        // The positional null lands in the wrapper's nameCode slot. assignOnly = true becomes
        // visible and isUI = true becomes power.
        val `data` =
            skillTreeOf(
                WorkcellOutputPortComponent(
                    `id` = id1,
                    `name` = "DeburrUI",
                    null,
                    `assignOnly` = true,
                    `object` = `object` to inheritObject,
                    `itemId` = itemId,
                    `isUI` = true,
                ) as Component,
            )
        // id2 is the output port's node id. data5 below holds the same value, and that is what
        // links the call's first argument to this port.
        val id2 = java.util.UUID.fromString("61928027-a254-409c-982a-3f58bd023fb8")
        // id3 and data1 repeat the workcell key pair held by object and inheritObject. Editing one
        // pair without the other makes the port and the UI component point at different workcell
        // keys.
        val id3 = java.util.UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca")
        val data1 = java.util.UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")
        val itemId1 = java.util.UUID.fromString("d3c85f36-37e4-4b7c-8e7c-a36960c03357")
        // outputIndex becomes the port's assign value, outDeburr.
        val data2 =
            skillTreeOf(
                PyWorkcellOutputPort(
                    `id` = id2,
                    `name` = "outDeburr",
                    null,
                    `assignOnly` = true,
                    `object` = id3 to data1,
                    `itemId` = itemId1,
                    `outputIndex` = "outDeburr",
                ) as Component,
            )
        val id4 = java.util.UUID.fromString("da1ba924-dfc1-4ef3-9906-3a95576bd74d")
        // id5 and data3 form the call's function key. The same pair and the argument ids data4 and
        // id6 appear in the glue-off call and in the stop calls of both start skills.
        val id5 = java.util.UUID.fromString("c978aac5-1979-472f-8c7e-932165a228b9")
        val data3 = java.util.UUID.fromString("481a42ee-5e0e-4886-8806-34bc498cdc99")
        val data4 = java.util.UUID.fromString("5ad93856-48e4-4553-8313-90483c6fe90c")
        val data5 = java.util.UUID.fromString("61928027-a254-409c-982a-3f58bd023fb8")
        val id6 = java.util.UUID.fromString("ca7f3c78-8112-4665-8e00-28798641b94d")
        // The named parameters match the local PyCallFun wrapper's names. The first null fills
        // nameCode and the trailing null fills assign.
        val callFun =
            PyCallFun(
                id = id4,
                name = "Deburr Off",
                null,
                assignOnly = true,
                funPrimaryKey = id5 to data3,
                parameters =
                    listOf(
                        PyCallFunArg(
                            `id` = data4,
                            `value` =
                                PyCallFunArgValue.ReferenceNode(
                                    `id` = data5,
                                    `type` = PyReferenceType.PyWorkcellOutputPortAssign,
                                ),
                        ),
                        PyCallFunArg(
                            `id` = id6,
                            `value` =
                                PyCallFunArgValue.Custom(
                                    "\"Activate Deburr Command in related Workcell Item.\"",
                                ),
                        ),
                    ),
                null,
            )
        // Root followed by three leaf subtrees in this order: UI component, output port, call.
        // callFun is wrapped here because it was held as a bare node, while the other two were
        // already wrapped.
        skillTreeOf(
            component,
            `data`,
            data2,
            skillTreeOf(callFun as Component),
        )
    }

/**
 * assignOnly becomes visible and parameters becomes args. The rest pass through under their own
 * names.
 */
private fun PyCallFun(id: java.util.UUID, name: String, nameCode: String?, assignOnly: Boolean, funPrimaryKey: Pair<java.util.UUID, java.util.UUID>?, parameters: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = nameCode, visible = assignOnly, funPrimaryKey = funPrimaryKey, args = parameters, assign = assign)
/**
 * object becomes workcellTypePrimaryKey, itemId becomes outputPortId and isUI becomes power.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, nameCode: String?, assignOnly: Boolean, `object`: Pair<java.util.UUID, java.util.UUID>, itemId: java.util.UUID, isUI: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = nameCode, visible = assignOnly, workcellTypePrimaryKey = `object`, outputPortId = itemId, power = isUI)
/**
 * object becomes primaryKey, itemId becomes portId and outputIndex becomes assign.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, nameCode: String?, assignOnly: Boolean, `object`: Pair<java.util.UUID, java.util.UUID>, itemId: java.util.UUID, outputIndex: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = nameCode, visible = assignOnly, primaryKey = `object`, portId = itemId, assign = outputIndex)
/**
 * id becomes argId. value passes through unchanged.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
