/*
 * Registers the deprecated "1_1 Command Check Press Machine Ready" skill. Its SkillMeta holds one
 * workcell type key, fb3d314b-…/bf60b7ff-…, and the tree below. The tree is a Main root with four
 * sibling subtrees: the PressStart output component, the ReadyCheckUI signal, the
 * checkMachineReady input port, and a checkmachineReady call with the arguments "0.05" and the
 * port variable. This file also wraps skillTreeOf and InputPortSignalDetail, so every constructor
 * the tree calls, including the nested detail, goes through a private wrapper that maps these
 * parameter names onto the dra.dsl.skill ones.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * The SubId differs from both UUIDs of the pair. descriptionTree takes the same tree value that
 * every object in this package passes, not a tree specific to this skill.
 */
@SubId("0c7d7003-bf99-4e20-b809-ffec16dd3c84")
object _1_1_Command_Check_Press_Machine_ReadyMeta_b4e0ec93_8e11_4c94_b687_ad684d3a0c3f_e31694bc_0f0e_443b_8158_374dd1cc45c0: SkillMeta(
    UUID.fromString("b4e0ec93-8e11-4c94-b687-ad684d3a0c3f") to UUID.fromString("e31694bc-0f0e-443b-8158-374dd1cc45c0"),
    name = "1_1 Command Check Press Machine Ready",
    nameCode = NameCode("W_TP_01321_01"),
    iconCode = "checkPressMachineReady",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"), UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0"))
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
 * Root is the Main node, the only one not marked as a start node; the four children sit beside
 * each other under it. All three port nodes share one valueDetail pair. The async InputPortSignal
 * and the Python input port share componentId 23143e30-…, but the output port component uses a
 * different one. The call passes Custom text "0.05" first, with no quotes, unlike a quoted string
 * argument. Its second argument points at the input port by id 3c0a0e28-…, so that id must stay in
 * step with the node above. Argument order is positional, so swapping the two entries changes
 * which value comes first.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("b8ad909b-9e91-4bde-b53c-60c75a933931"),
        name = "",
        initialTree = null,
        isStart = false
    ),
    skillTreeOf(
        node = WorkcellOutputPortComponent(
            id = UUID.fromString("0c0ef11f-2a4a-46b3-9390-5b0c28150251"),
            name = "PressStart",
            initialTree = null,
            isStart = true,
            valueDetail = Pair(
                first = UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"),
                second = UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0")
            ),
            componentId = UUID.fromString("3075bbc9-21c3-416a-973f-4d241cc379fd"),
            output = true
        )
    ),
    skillTreeOf(
        node = InputPortSignal(
            id = UUID.fromString("8a431fff-68c5-4f9f-a3d4-433816a58f05"),
            name = "ReadyCheckUI",
            isAsync = true,
            initialTree = null,
            isStart = true,
            signalDetail = InputPortSignalDetail(
                valueDetail = Pair(
                    first = UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"),
                    second = UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0")
                ),
                componentId = UUID.fromString("23143e30-c4e3-48f5-ae40-71859fac3fbc")
            )
        )
    ),
    skillTreeOf(
        node = PyWorkcellInputPort(
            id = UUID.fromString("3c0a0e28-0eed-4977-957e-53e0d3695e79"),
            name = "checkMachineReady",
            initialTree = null,
            isStart = true,
            valueDetail = Pair(
                first = UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"),
                second = UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0")
            ),
            componentId = UUID.fromString("23143e30-c4e3-48f5-ae40-71859fac3fbc"),
            target = "checkMachineReady"
        )
    ),
    skillTreeOf(
        node = PyCallFun(
            id = UUID.fromString("2dfe4a39-bc21-446e-be7e-a80c4c70aafe"),
            name = "checkmachineReady",
            initialTree = null,
            isStart = true,
            valueDetail = Pair(
                first = UUID.fromString("3b377899-b2dd-43ab-9b99-a08ce3559926"),
                second = UUID.fromString("171412db-3d63-4d5d-b559-a8507f2ad64f")
            ),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("75f8df3a-7e02-45dc-bd9f-3fc0c66ac78f"),
                    value = PyCallFunArgValue.Custom(
                        code = "0.05"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("efff9939-72ef-4e8c-beba-c09d3512a36b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3c0a0e28-0eed-4977-957e-53e0d3695e79"),
                        type = PyReferenceType.PyWorkcellInputPortAssign
                    )
                )
            ),
            returnType = null
        )
    )
)

/**
 * Forwards one node and any number of child trees to the library skillTreeOf, spreading the vararg
 * with *. It names its first parameter node, which the child calls above use, while the outer call
 * passes everything positionally.
 */
private fun skillTreeOf(node: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(node, *children)
/**
 * initialTree becomes nameCode and isStart becomes visible. Main receives isStart = false, so it
 * is built with visible = false. Its id, b8ad909b-…, is the same Main id used in the Check IM and
 * TC trees.
 */
private fun Main(id: java.util.UUID, name: String, initialTree: String?, isStart: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = initialTree, visible = isStart)
/**
 * valueDetail becomes workcellTypePrimaryKey, componentId becomes outputPortId and output becomes
 * power. PressStart passes power = true and port 3075bbc9-….
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, initialTree: String?, isStart: Boolean, valueDetail: Pair<java.util.UUID, java.util.UUID>, componentId: java.util.UUID, output: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = initialTree, visible = isStart, workcellTypePrimaryKey = valueDetail, outputPortId = componentId, power = output)
/**
 * isAsync becomes displayArea and signalDetail becomes inputPortSignal. The call lists isAsync
 * before initialTree, which named arguments allow, and ReadyCheckUI gets displayArea = true and
 * visible = true.
 */
private fun InputPortSignal(id: java.util.UUID, name: String, initialTree: String?, isStart: Boolean, isAsync: Boolean, signalDetail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = name, nameCode = initialTree, visible = isStart, displayArea = isAsync, inputPortSignal = signalDetail)
/**
 * valueDetail becomes workcellTypePrimaryKey and componentId becomes portId in the library
 * InputPortSignalDetail. The call inside the signal node resolves to this wrapper because it uses
 * these parameter names.
 */
private fun InputPortSignalDetail(valueDetail: Pair<java.util.UUID, java.util.UUID>, componentId: java.util.UUID) = dra.dsl.skill.InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = valueDetail, portId = componentId)
/**
 * valueDetail becomes primaryKey, componentId becomes portId and target becomes assign. The node
 * gets assign = "checkMachineReady", the same text as its name.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, initialTree: String?, isStart: Boolean, valueDetail: Pair<java.util.UUID, java.util.UUID>, componentId: java.util.UUID, target: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = initialTree, visible = isStart, primaryKey = valueDetail, portId = componentId, assign = target)
/**
 * Here valueDetail becomes funPrimaryKey, so the same parameter name carries a function key rather
 * than a workcell key. returnType becomes assign and is passed as null, and args keep their list
 * order.
 */
private fun PyCallFun(id: java.util.UUID, name: String, initialTree: String?, isStart: Boolean, valueDetail: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, returnType: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = initialTree, visible = isStart, funPrimaryKey = valueDetail, args = args, assign = returnType)
/**
 * Renames id to argId. The first argument's Custom("0.05") differs from the "0" passed with the
 * same argument id in the Check IM and TC trees.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
