/*
 * Registers the deprecated "1_1 Command Check IM Machine Ready" skill. Its SkillMeta points at a
 * tree of a Main root and four children: a UI output component, an InputPortSignal, a Python input
 * port variable and the checkmachineReady call, which takes the text "0" and the port variable as
 * arguments. The three port-related nodes all name the workcell pair ae87a42e-…/72426dfa-…, the
 * one key in workcellTypePrimaryKeys. The private wrappers at the end translate this file's
 * parameter names, such as isNext and targetUuid, into the named parameters of the dra.dsl.skill
 * constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.InputPortSignal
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
 * paramItems holds exactly one pair, as in every object here. Each Pair is built from two
 * UUID.fromString calls, so both strings must be valid UUID text or initialization throws.
 */
@SubId("709a656a-4553-4be7-bd91-faec65b8bdc4")
object _1_1_Command_Check_IM_Machine_ReadyMeta_1196b272_046f_4289_8abb_cea13c2827fe_a83e7e3a_19cc_46f2_b44c_fb0a84ae5d19: SkillMeta(
    UUID.fromString("1196b272-046f-4289-8abb-cea13c2827fe") to UUID.fromString("a83e7e3a-19cc-46f2-b44c-fb0a84ae5d19"),
    name = "1_1 Command Check IM Machine Ready",
    nameCode = NameCode("W_TP_01323_01"),
    iconCode = "im",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("ae87a42e-9d04-4dc8-86a9-490c1bb6cd67"), UUID.fromString("72426dfa-9494-493f-9314-e7696e46c4d7"))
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
 * Skill tree rooted at a Main node with an empty step code. The InputPortSignal and the
 * checkMachineReady input port share the workcell pair and targetUuid 99056b77, so both refer to
 * the same port; changing one without the other splits them. The second call argument names that
 * port node by its UUID, 43232fe3, so that UUID must not change on its own. The first argument,
 * "0", carries no escaped quotes, so it goes in as a bare literal rather than a string.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        uuid = UUID.fromString("b8ad909b-9e91-4bde-b53c-60c75a933931"),
        stepCode = "",
        edit = null,
        isNext = false,
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            uuid = UUID.fromString("a4d5ef2d-6d64-4112-a09f-e9b08d1b7761"),
            name = "ReadyCheckUI",
            edit = null,
            isNext = true,
            workcell = Pair(
                first = UUID.fromString("ae87a42e-9d04-4dc8-86a9-490c1bb6cd67"),
                second = UUID.fromString("72426dfa-9494-493f-9314-e7696e46c4d7"),
            ),
            targetUuid = UUID.fromString("ca043ae5-dbc2-4192-bb10-e73f95d08f06"),
            useTailstock = true,
        ),
    ),
    skillTreeOf(
        InputPortSignal(
            uuid = UUID.fromString("d06e379f-393f-4e41-b4c8-da2589873960"),
            edit = null,
            isNext = true,
            isThisNextStepSync = false,
            inputPortSignal = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = Pair(
                    first = UUID.fromString("ae87a42e-9d04-4dc8-86a9-490c1bb6cd67"),
                    second = UUID.fromString("72426dfa-9494-493f-9314-e7696e46c4d7"),
                ),
                portId = UUID.fromString("99056b77-8404-414d-bde0-a53c6ea2724d"),
            ),
            name = "checksignal",
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            uuid = UUID.fromString("43232fe3-e833-41b2-920c-c4b4930be702"),
            name = "checkMachineReady",
            edit = null,
            isNext = true,
            workcell = Pair(
                first = UUID.fromString("ae87a42e-9d04-4dc8-86a9-490c1bb6cd67"),
                second = UUID.fromString("72426dfa-9494-493f-9314-e7696e46c4d7"),
            ),
            targetUuid = UUID.fromString("99056b77-8404-414d-bde0-a53c6ea2724d"),
            targetName = "checkMachineReady",
        ),
    ),
    skillTreeOf(
        PyCallFun(
            uuid = UUID.fromString("2dfe4a39-bc21-446e-be7e-a80c4c70aafe"),
            name = "checkmachineReady",
            edit = null,
            isNext = true,
            function = Pair(
                first = UUID.fromString("3b377899-b2dd-43ab-9b99-a08ce3559926"),
                second = UUID.fromString("171412db-3d63-4d5d-b559-a8507f2ad64f"),
            ),
            args = listOf(
                PyCallFunArg(
                    name = UUID.fromString("75f8df3a-7e02-45dc-bd9f-3fc0c66ac78f"),
                    value = PyCallFunArgValue.Custom("0"),
                ),
                PyCallFunArg(
                    name = UUID.fromString("efff9939-72ef-4e8c-beba-c09d3512a36b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("43232fe3-e833-41b2-920c-c4b4930be702"),
                        type = PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
            ),
            null,
        ),
    ),
)

/**
 * isNext becomes visible and edit becomes nameCode. The root is passed isNext = false and edit =
 * null, so it is the only node here with visible = false.
 */
private fun Main(uuid: java.util.UUID, stepCode: String, edit: String?, isNext: Boolean) = dra.dsl.skill.Main(id = uuid, name = stepCode, nameCode = edit, visible = isNext)
/**
 * useTailstock becomes power and targetUuid becomes outputPortId. ReadyCheckUI passes power = true
 * and output port ca043ae5-…, a port that no other node in this tree names.
 */
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, name: String, edit: String?, isNext: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>, targetUuid: java.util.UUID, useTailstock: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = name, nameCode = edit, visible = isNext, workcellTypePrimaryKey = workcell, outputPortId = targetUuid, power = useTailstock)
/**
 * isThisNextStepSync becomes displayArea, so the checksignal node is built with displayArea =
 * false, while the Check TC, Press and Bolt Feeder trees build their InputPortSignal with true.
 * The parameter order here differs from the order at the call, which compiles because every
 * argument there is passed by name.
 */
private fun InputPortSignal(uuid: java.util.UUID, name: String, edit: String?, isNext: Boolean, isThisNextStepSync: Boolean, inputPortSignal: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = uuid, name = name, nameCode = edit, visible = isNext, displayArea = isThisNextStepSync, inputPortSignal = inputPortSignal)
/**
 * workcell becomes primaryKey, targetUuid becomes portId and targetName becomes assign, so
 * checkMachineReady is both the node name and the assign name. The nullable targetName is supplied
 * here.
 */
private fun PyWorkcellInputPort(uuid: java.util.UUID, name: String, edit: String?, isNext: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>, targetUuid: java.util.UUID, targetName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = uuid, name = name, nameCode = edit, visible = isNext, primaryKey = workcell, portId = targetUuid, assign = targetName)
/**
 * function becomes funPrimaryKey, args keep their order, and assign is given positionally as null.
 * The function key 3b377899-…/171412db-… is also passed by the Press, TC and Bolt Feeder calls,
 * but the first argument differs: "0" here against "0.05" in the Press tree.
 */
private fun PyCallFun(uuid: java.util.UUID, name: String, edit: String?, isNext: Boolean, function: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = name, nameCode = edit, visible = isNext, funPrimaryKey = function, args = args, assign = assign)
/**
 * Pairs an argId with a value. The ids 75f8df3a-… and efff9939-… are reused unchanged in the Press
 * and TC trees for the same two argument positions.
 */
private fun PyCallFunArg(name: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = name, value = value)
