/*
 * Registers the deprecated chuck-close skill as a SkillMeta object and builds the tree that the
 * object's skillTree points to. The tree has a Main root, then one single-node subtree for each of
 * these: two output-port UI components, two output ports, two input ports, a timeWait inline input
 * and one chuckClose Python call. The call ties the other nodes together by naming their UUIDs as
 * arguments. Every node is built through the private wrappers at the end of the file. They take
 * the parameter names used in the tree and forward each value, under a different name, to the
 * matching dra.dsl.skill constructor.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.Component
import dra.dsl.skill.InputInline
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
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * The SubId equals the second UUID of the id pair. The state is Deprecated, but the entry still
 * lists all four robot models. initStructure names tcChuckClose.
 */
@SubId("633ec02c-c460-43e9-9ecf-4de9574d694f")
object `1_0_Command_Close_TC_ChuckMeta_7601f4b2_a75c_4750_b223_262fbfb0b5b6_633ec02c_c460_43e9_9ecf_4de9574d694f` : SkillMeta(
  primaryKey = UUID.fromString("7601f4b2-a75c-4750-b223-262fbfb0b5b6") to
    UUID.fromString("633ec02c-c460-43e9-9ecf-4de9574d694f"),
  name = "1_0 Command Close TC Chuck",
  nameCode = NameCode("W_TP_01138_01"),
  iconCode = "tcChuckClose",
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
  )
)

private val tree: SkillTree =
    skillTreeOf(
        /*0*/ Main(
            id = UUID.fromString("46816562-eaf6-44bf-b233-1fda0d8e4df0"),
            name = "",
            description = null,
            isBlocked = false
        ) as Component,
        /*1*/ skillTreeOf(
            /*0*/ WorkcellOutputPortComponent(
                id = UUID.fromString("049dd107-aa5a-4851-8007-90130d40b024"),
                name = "ChuckCloseTCUI",
                description = null,
                isBlocked = true,
                registry = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
                port = UUID.fromString("cb8b6cd9-f9cc-4860-8b5b-f3c962368205"),
                title = true
            ) as Component
        ),
        /*2*/ skillTreeOf(
            /*0*/ WorkcellOutputPortComponent(
                id = UUID.fromString("eb6b5567-7a50-4019-8b62-a5fb124798e4"),
                name = "ChuckOpenTCUI",
                description = null,
                isBlocked = false,
                registry = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
                port = UUID.fromString("4300520d-379b-4cfc-a9ef-ceff77b2cd6f"),
                title = true
            ) as Component
        ),
        /*3*/ skillTreeOf(
            /*0*/ PyWorkcellOutputPort(
                id = UUID.fromString("6971e160-c6b5-4778-b869-9f64673e8e48"),
                name = "outChuckClose",
                description = null,
                isBlocked = true,
                registry = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
                portRef = UUID.fromString("cb8b6cd9-f9cc-4860-8b5b-f3c962368205"),
                portValue = "outChuckClose"
            ) as Component
        ),
        /*4*/ skillTreeOf(
            /*0*/ PyWorkcellOutputPort(
                id = UUID.fromString("e430f11c-55c8-4e8e-b9e5-1c7a2d1c2a34"),
                name = "outChuckOpen",
                description = null,
                isBlocked = true,
                registry = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
                portRef = UUID.fromString("4300520d-379b-4cfc-a9ef-ceff77b2cd6f"),
                portValue = "outChuckOpen"
            ) as Component
        ),
        /*5*/ skillTreeOf(
            /*0*/ PyWorkcellInputPort(
                id = UUID.fromString("e81f3834-7ba1-4f88-a4fa-2d74d218ff02"),
                name = "inChuckClose",
                description = null,
                isBlocked = true,
                registry = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
                portRef = UUID.fromString("2f734dbf-58fd-4bc2-9ead-c547e0f92f92"),
                portValue = "inChuckClose"
            ) as Component
        ),
        /*6*/ skillTreeOf(
            /*0*/ PyWorkcellInputPort(
                id = UUID.fromString("193f89a1-0bbf-49bb-bda5-b637693a1dad"),
                name = "inChuckOpen",
                description = null,
                isBlocked = true,
                registry = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
                portRef = UUID.fromString("028a5a4e-92ac-44f4-8555-2fd56d925ac7"),
                portValue = "inChuckOpen"
            ) as Component
        ),
        /*7*/ skillTreeOf(
            /*0*/ InputInline(
                id = UUID.fromString("c9545349-36a0-43c8-a848-9284be3c2ffe"),
                name = "timeWait",
                description = null,
                isBlocked = true,
                code = NameCode("W_TP_00870_01"),
                label = "timeWait",
                defaultValue = "1.0",
                userInputType = UserInputDouble(
                    values = emptyList()
                ),
                userInputUnit = UserInputTypeUnit.Defined(
                    unit = Second
                )
            ) as Component
        ),
        /*8*/ skillTreeOf(
            /*0*/ PyCallFun(
                id = UUID.fromString("75980352-f875-4919-9158-ede288026b0e"),
                name = "chuckClose",
                description = null,
                isBlocked = true,
                registry = Pair(UUID.fromString("bcba0cfc-05f6-41af-9b1e-04fe0d4b2e13"), UUID.fromString("b96c66c9-c5f1-4b3b-bb0c-9dd93eec4f3a")),
                args = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("b4411a25-26fe-47fc-badf-ac14d6fcc3a3"),
                        value = ReferenceNode(
                            ref = UUID.fromString("c9545349-36a0-43c8-a848-9284be3c2ffe"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("8426cbb3-7a21-4366-b195-ca4629ebfa95"),
                        value = ReferenceNode(
                            ref = UUID.fromString("e430f11c-55c8-4e8e-b9e5-1c7a2d1c2a34"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("412e1366-4f9c-4ed6-b200-656cce349642"),
                        value = ReferenceNode(
                            ref = UUID.fromString("6971e160-c6b5-4778-b869-9f64673e8e48"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("0e1faa53-7505-4cb0-9c37-2620ea1e78b6"),
                        value = ReferenceNode(
                            ref = UUID.fromString("193f89a1-0bbf-49bb-bda5-b637693a1dad"),
                            type = PyReferenceType.PyWorkcellInputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("f08fad6b-ffcf-4f44-9ba0-4a24f2d85515"),
                        value = ReferenceNode(
                            ref = UUID.fromString("e81f3834-7ba1-4f88-a4fa-2d74d218ff02"),
                            type = PyReferenceType.PyWorkcellInputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("6b042f40-5cea-478f-81a3-83d696211f90"),
                        value = Custom(
                            value = "\"Chuck Close Fail.\""
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("0d6d9816-a650-46a1-83ac-c0c8bb7e5608"),
                        value = Custom(
                            value = "\"Activate Chuck Open/Close Command on related Workcell Item.\""
                        )
                    )
                ),
                functionRef = null
            ) as Component
        )
    )

/**
 * Builds dra.dsl.skill.Main, passing description as nameCode and isBlocked as visible. The root
 * above passes isBlocked = false, so it ends up with visible = false. All these wrappers are
 * private, so they are visible only in this file, and same-named helpers in other files of the
 * package do not clash with them.
 */
private fun Main(id: java.util.UUID, name: String, description: String?, isBlocked: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = description, visible = isBlocked)
/**
 * Maps registry to workcellTypePrimaryKey, port to outputPortId, title to power and isBlocked to
 * visible. ChuckCloseTCUI therefore gets visible = true, and ChuckOpenTCUI gets visible = false.
 * Both get power = true. The port value is what links a component to the PyWorkcellOutputPort
 * whose portRef is equal to it.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, description: String?, isBlocked: Boolean, registry: Pair<java.util.UUID, java.util.UUID>, port: java.util.UUID, title: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = description, visible = isBlocked, workcellTypePrimaryKey = registry, outputPortId = port, power = title)
/**
 * Maps registry to primaryKey, portRef to portId and portValue to assign. Both output ports pass
 * their own node name as portValue, so assign is "outChuckClose" or "outChuckOpen". The
 * PyWorkcellOutputPortAssign references in chuckClose point at these nodes by id, not by this
 * string.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, description: String?, isBlocked: Boolean, registry: Pair<java.util.UUID, java.util.UUID>, portRef: java.util.UUID, portValue: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = description, visible = isBlocked, primaryKey = registry, portId = portRef, assign = portValue)
/**
 * Works the same way as the output-port wrapper, but builds dra.dsl.skill.PyWorkcellInputPort.
 * Here the portRef values 2f734dbf and 028a5a4e match no UI component in the tree.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, description: String?, isBlocked: Boolean, registry: Pair<java.util.UUID, java.util.UUID>, portRef: java.util.UUID, portValue: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = description, visible = isBlocked, primaryKey = registry, portId = portRef, assign = portValue)
/**
 * Maps code to labelCode and label to valueAssignName, so timeWait gets labelCode W_TP_00870_01
 * and valueAssignName "timeWait". defaultValue goes through as the string "1.0" and is not parsed
 * here. userInputType and userInputUnit become type and unit, which the tree sets to a double
 * input measured in Second.
 */
private fun InputInline(id: java.util.UUID, name: String, description: String?, isBlocked: Boolean, code: dra.common.view.NameCode, defaultValue: String?, label: String?, userInputType: dra.dsl.skill.UserInputType?, userInputUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = description, visible = isBlocked, labelCode = code, defaultValue = defaultValue, valueAssignName = label, type = userInputType, unit = userInputUnit)
/**
 * Forwards values as validators. The tree passes emptyList(), so timeWait is given no validator.
 */
private fun UserInputDouble(values: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = values)
/**
 * Maps registry to funPrimaryKey and functionRef to assign. The arg list is passed through in its
 * given order, so the position of an entry decides which parameter it fills. chuckClose passes
 * null for functionRef, so assign is null.
 */
private fun PyCallFun(id: java.util.UUID, name: String, description: String?, isBlocked: Boolean, registry: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, functionRef: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = description, visible = isBlocked, funPrimaryKey = registry, args = args, assign = functionRef)
/**
 * Renames id to argId. The seven argument ids in chuckClose differ from one another and from every
 * node id in the tree.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
/**
 * Passes ref through as id. The ref must equal the id of a node in this tree, and type must fit
 * that node. For example, c9545349 is the InputInline and pairs with PyInputInlineValue.
 */
private fun ReferenceNode(ref: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = ref, type = type)
/**
 * Passes value through as code with no changes. The escaped quotes in "\"Chuck Close Fail.\""
 * therefore stay part of the text.
 */
private fun Custom(value: String) = dra.dsl.skill.PyCallFunArgValue.Custom(code = value)
