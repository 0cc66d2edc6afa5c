/*
 * Registers the deprecated skill "1_0 Command Steady Rest Clamp" under the key "grasp" for four
 * robot models. Its node tree is built once, as a private top-level value that the meta object's
 * constructor reads. The tree is a root Main node followed by eight flat children: two UI output
 * components, two output ports, two input ports, a time input and the steadyRestClamp call. The
 * tree's calls use the parameter names of the private functions at the end of the file, which
 * rename them to the dra.dsl.skill constructor parameters. Reading any flag in the tree therefore
 * means reading it through that mapping.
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
 * Steady Rest Clamp pairs with Unclamp. Their name codes 01254 and 01253 are consecutive, both end
 * in _02, and both metas carry the same list pair.
 */
@SubId("eec00283-be23-4ea6-82cf-7720325a5a41")
object _1_0_Command_Steady_Rest_ClampMeta_b8ad7dd3_6b0d_4e24_889d_f334853d313c_73f0135b_a5b1_48e3_b6ed_a13ffa49a318 :
    SkillMeta(
        (UUID.fromString("b8ad7dd3-6b0d-4e24-889d-f334853d313c") to UUID.fromString("73f0135b-a5b1-48e3-b6ed-a13ffa49a318")),
        "1_0 Command Steady Rest Clamp",
        NameCode("W_TP_01254_02"),
        "grasp",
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
 * Built once when the file loads; run lets the root node be named first and then passed as the
 * head of the tree.
 */
private val tree = run {
    // Root node with an empty name, no condition and isContaining false; every step below hangs
    // directly under it.
    val main =
        Main(
            id = UUID.fromString("b4cd8aff-ec63-4ded-be89-cbeeec8ed65f"),
            name = "",
            condition = null,
            isContaining = false,
        )
    // Nodes refer to each other only by UUID. The steadyRestClamp arguments point at the ids of
    // the time input and the four port nodes listed here, so changing any of those ids breaks its
    // reference. Each UI component shares its component UUID with the matching output port:
    // c6504f24… for clamp and 32e58432… for unclamp. The two input ports name their own
    // components, and all six port nodes use the same skillManager pair. The time input is
    // optional, a double with an empty enum list, measured in Second, with default value "1".
    // steadyRestClamp takes its arguments by position in this order: time, unclamp output, clamp
    // output, unclamp input, clamp input, then two messages. In both port pairs unclamp comes
    // before clamp, which is the reverse of the order the nodes are declared in. Reordering the
    // arguments to match the node list would therefore swap them. The Custom values carry their
    // own escaped quotes, so the generated Python receives them as string literals rather than
    // bare code.
    skillTreeOf(
        main,
        skillTreeOf(
            WorkcellOutputPortComponent(
                id = UUID.fromString("62af3324-5089-455f-aa44-1f8a165ac695"),
                name = "outSteadyRestClampUI",
                condition = null,
                safe = true,
                skillManager = Pair(
                    UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                    UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
                ),
                component = UUID.fromString("c6504f24-3843-4e1a-b381-d8c7689f4be7"),
                writeOrRead = true
            )
        ),
        skillTreeOf(
            WorkcellOutputPortComponent(
                id = UUID.fromString("a85496bf-cdd8-4100-a489-8538815bddb0"),
                name = "outSteadyRestUnclampUI",
                condition = null,
                safe = false,
                skillManager = Pair(
                    UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                    UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
                ),
                component = UUID.fromString("32e58432-f299-4562-8ec6-7da9bcc3421f"),
                writeOrRead = true
            )
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                id = UUID.fromString("d99f55f8-325f-4fec-b67d-d0a463a64825"),
                name = "outSteadyRestClamp",
                outputFieldName = "outSteadyRestClamp",
                condition = null,
                safe = true,
                skillManager = Pair(
                    UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                    UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
                ),
                component = UUID.fromString("c6504f24-3843-4e1a-b381-d8c7689f4be7")
            )
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                id = UUID.fromString("e9fbdeb7-a70e-4572-9202-b45fcc4d7db7"),
                name = "outSteadyRestUnclamp",
                outputFieldName = "outSteadyRestUnclamp",
                condition = null,
                safe = true,
                skillManager = Pair(
                    UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                    UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
                ),
                component = UUID.fromString("32e58432-f299-4562-8ec6-7da9bcc3421f")
            )
        ),
        skillTreeOf(
            PyWorkcellInputPort(
                id = UUID.fromString("e0d32467-dabe-4858-8b7b-e4aff1ea9efd"),
                name = "inSteadyRestClamp",
                inputFieldName = "inSteadyRestClamp",
                condition = null,
                safe = true,
                skillManager = Pair(
                    UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                    UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
                ),
                component = UUID.fromString("43d6b8b5-bd46-4044-b198-a0b0de60f261")
            )
        ),
        skillTreeOf(
            PyWorkcellInputPort(
                id = UUID.fromString("007e430a-da7e-4daf-98ca-7a8eeeb3d824"),
                name = "inSteadyRestUnclamp",
                inputFieldName = "inSteadyRestUnclamp",
                condition = null,
                safe = true,
                skillManager = Pair(
                    UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                    UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
                ),
                component = UUID.fromString("07dca87c-19a7-49ce-bf9a-b529250f3129")
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("9b7e1472-536a-4ad9-a6f0-5e61cca0eca1"),
                name = "time",
                condition = null,
                optional = true,
                nameCode = NameCode("W_TP_00945_01"),
                defaultValue = "1",
                varName = "time",
                type = UserInputType.UserInputDouble(validators = listOf()),
                unit = UserInputTypeUnit.Defined(Second)
            )
        ),
        skillTreeOf(
            PyCallFun(
                id = UUID.fromString("643cf735-0c3c-4797-adb3-482b855e7d2d"),
                name = "steadyRestClamp",
                condition = null,
                safe = true,
                skillManager = Pair(
                    UUID.fromString("bcba0cfc-05f6-41af-9b1e-04fe0d4b2e13"),
                    UUID.fromString("b96c66c9-c5f1-4b3b-bb0c-9dd93eec4f3a")
                ),
                argList = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("b4411a25-26fe-47fc-badf-ac14d6fcc3a3"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("9b7e1472-536a-4ad9-a6f0-5e61cca0eca1"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("8426cbb3-7a21-4366-b195-ca4629ebfa95"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("e9fbdeb7-a70e-4572-9202-b45fcc4d7db7"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("412e1366-4f9c-4ed6-b200-656cce349642"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("d99f55f8-325f-4fec-b67d-d0a463a64825"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("0e1faa53-7505-4cb0-9c37-2620ea1e78b6"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("007e430a-da7e-4daf-98ca-7a8eeeb3d824"),
                            type = PyReferenceType.PyWorkcellInputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("f08fad6b-ffcf-4f44-9ba0-4a24f2d85515"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("e0d32467-dabe-4858-8b7b-e4aff1ea9efd"),
                            type = PyReferenceType.PyWorkcellInputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("6b042f40-5cea-478f-81a3-83d696211f90"),
                        value = PyCallFunArgValue.Custom(code = "\"Steady Rest Clamp Fail.\"")
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("0d6d9816-a650-46a1-83ac-c0c8bb7e5608"),
                        value = PyCallFunArgValue.Custom(code = "\"Activate Steady Rest Clamp/Unclamp Command on related Workcell Item.\"")
                    )
                ),
                output = null
            )
        )
    )
}

/**
 * Forwards condition as nameCode and isContaining as visible. The root call passes condition =
 * null and isContaining = false, so the built Main has nameCode null and visible false. Those are
 * the same values the other metas' trees pass to Main directly.
 */
private fun Main(id: java.util.UUID, name: String, condition: String?, isContaining: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = condition, visible = isContaining)
/**
 * Renames for output components: condition becomes nameCode, safe becomes visible, skillManager
 * becomes workcellTypePrimaryKey, component becomes outputPortId and writeOrRead becomes power.
 * Traced on outSteadyRestUnclampUI, safe = false gives visible false with power true.
 * outSteadyRestClampUI, with safe = true, gets visible true and power true. Because the parameter
 * names differ from the target names, check this mapping before changing a flag in the tree.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, condition: String?, safe: Boolean, skillManager: Pair<java.util.UUID, java.util.UUID>, component: java.util.UUID, writeOrRead: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = condition, visible = safe, workcellTypePrimaryKey = skillManager, outputPortId = component, power = writeOrRead)
/**
 * In the output port mapping, safe becomes visible, skillManager becomes primaryKey, component
 * becomes portId and outputFieldName becomes assign. Both output ports pass the same text for name
 * and outputFieldName, for example "outSteadyRestClamp", so their name and assign match, as the
 * port nodes in the other metas do.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, condition: String?, safe: Boolean, skillManager: Pair<java.util.UUID, java.util.UUID>, component: java.util.UUID, outputFieldName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = condition, visible = safe, primaryKey = skillManager, portId = component, assign = outputFieldName)
/**
 * Matches the output port mapping except that inputFieldName becomes assign and the target is
 * dra.dsl.skill.PyWorkcellInputPort. The call refers to the node id, not to the component value
 * that becomes portId, so changing a portId leaves the reference pointing at the same node.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, condition: String?, safe: Boolean, skillManager: Pair<java.util.UUID, java.util.UUID>, component: java.util.UUID, inputFieldName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = condition, visible = safe, primaryKey = skillManager, portId = component, assign = inputFieldName)
/**
 * The parameter called nameCode goes to labelCode, while condition goes to the target's nameCode;
 * optional becomes visible and varName becomes valueAssignName. Traced on the time input,
 * NameCode("W_TP_00945_01") becomes labelCode, condition null becomes nameCode null, optional true
 * becomes visible true, "1" stays defaultValue and varName "time" becomes valueAssignName "time".
 * To set the target's nameCode, pass condition.
 */
private fun InputInline(id: java.util.UUID, name: String, condition: String?, optional: Boolean, nameCode: dra.common.view.NameCode, defaultValue: String?, varName: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = condition, visible = optional, labelCode = nameCode, defaultValue = defaultValue, valueAssignName = varName, type = type, unit = unit)
/**
 * safe becomes visible, skillManager becomes funPrimaryKey, argList becomes args and output
 * becomes assign. steadyRestClamp passes output = null, so its node gets a null assign, the same
 * null the other metas pass in that position. argList is handed over as the same list, so its
 * order is the order of the call's arguments.
 */
private fun PyCallFun(id: java.util.UUID, name: String, condition: String?, safe: Boolean, skillManager: Pair<java.util.UUID, java.util.UUID>?, argList: List<dra.dsl.skill.PyCallFunArg>, output: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = condition, visible = safe, funPrimaryKey = skillManager, args = argList, assign = output)
/**
 * Forwards id as argId and value unchanged. The argument id is not a node id; only a ReferenceNode
 * inside value points at a node of the tree.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
