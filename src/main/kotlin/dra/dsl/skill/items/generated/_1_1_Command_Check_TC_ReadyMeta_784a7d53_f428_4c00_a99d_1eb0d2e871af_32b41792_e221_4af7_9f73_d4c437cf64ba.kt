/*
 * Registers the deprecated "1_1 Command Check TC Ready" skill. Its SkillMeta uses the workcell
 * type key e2b7e39f-…/cd046292-… and a tree whose Main root holds three children: the ReadyCheckUI
 * signal, the checkMachineReady input port variable and the checkmachineReady call. The private
 * wrappers at the end map names such as ownerId, needsController and isSignal onto the
 * dra.dsl.skill constructor parameters. The signal's detail is built with the library
 * InputPortSignalDetail directly.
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
import dra.dsl.skill.skillTreeOf

/**
 * This object shares its paramItems pair with the Tailstock and Workpiece Clean objects. Its code
 * ends in _01 like the other 1_1 objects, while the 1_0 objects other than Wait Button end in _02.
 */
@SubId("f5e8262c-349d-407f-b536-08c181022fb4")
object _1_1_Command_Check_TC_ReadyMeta_784a7d53_f428_4c00_a99d_1eb0d2e871af_32b41792_e221_4af7_9f73_d4c437cf64ba: SkillMeta(
    UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af") to UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba"),
    name = "1_1 Command Check TC Ready",
    nameCode = NameCode("W_TP_01132_01"),
    iconCode = "turningCenterCheck",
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
 * Main is the root, and the three nodes are its children. The call's second argument points at the
 * workcell input port by its id b350e6f0-…, tagged PyWorkcellInputPortAssign, so changing that
 * port's id means changing the reference too. The signal and the port name the same composite pair
 * and the same component id (a1ec332c-…), so they refer to one component and must be kept in step.
 * The first argument is the literal text "0".
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("b8ad909b-9e91-4bde-b53c-60c75a933931"),
        name = "",
        ownerId = null,
        isAutomatic = false,
    ),
    skillTreeOf(
        InputPortSignal(
            id = UUID.fromString("8a431fff-68c5-4f9f-a3d4-433816a58f05"),
            name = "ReadyCheckUI",
            ownerId = null,
            needsController = true,
            isSignal = true,
            detail = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = Pair(
                    UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                    UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
                ),
                portId = UUID.fromString("a1ec332c-5af3-4282-916d-f734a85cad60"),
            ),
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("b350e6f0-2b06-4737-a8dd-e487da914521"),
            name = "checkMachineReady",
            ownerId = null,
            isLocalByDefault = true,
            workcellCompositeId = Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            targetCID = UUID.fromString("a1ec332c-5af3-4282-916d-f734a85cad60"),
            pyStub = "checkMachineReady",
        ),
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("2dfe4a39-bc21-446e-be7e-a80c4c70aafe"),
            name = "checkmachineReady",
            ownerId = null,
            isLocalByDefault = true,
            pyActionCompositeId = Pair(
                UUID.fromString("3b377899-b2dd-43ab-9b99-a08ce3559926"),
                UUID.fromString("171412db-3d63-4d5d-b559-a8507f2ad64f"),
            ),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("75f8df3a-7e02-45dc-bd9f-3fc0c66ac78f"),
                    value = PyCallFunArgValue.Custom(code = "0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("efff9939-72ef-4e8c-beba-c09d3512a36b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("b350e6f0-2b06-4737-a8dd-e487da914521"),
                        type = PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
            ),
            null,
        ),
    ),
)

/**
 * name passes through and is empty here. ownerId becomes nameCode and isAutomatic becomes visible.
 * The root passes null and false, so it is the only node in this tree with visible = false.
 */
private fun Main(id: java.util.UUID, name: String, ownerId: String?, isAutomatic: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = ownerId, visible = isAutomatic)
/**
 * needsController becomes visible and isSignal becomes displayArea, and both are true for
 * ReadyCheckUI. detail becomes inputPortSignal; it is nullable but is supplied here.
 */
private fun InputPortSignal(id: java.util.UUID, name: String, ownerId: String?, needsController: Boolean, isSignal: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = name, nameCode = ownerId, visible = needsController, displayArea = isSignal, inputPortSignal = detail)
/**
 * workcellCompositeId becomes primaryKey, targetCID becomes portId and pyStub becomes assign, so
 * the node carries assign = "checkMachineReady". isLocalByDefault becomes visible and is true.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, ownerId: String?, isLocalByDefault: Boolean, workcellCompositeId: Pair<java.util.UUID, java.util.UUID>, targetCID: java.util.UUID, pyStub: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = ownerId, visible = isLocalByDefault, primaryKey = workcellCompositeId, portId = targetCID, assign = pyStub)
/**
 * pyActionCompositeId becomes funPrimaryKey, and assign is passed positionally as null. The key
 * 3b377899-…/171412db-… is shared with the Check IM, Press and Bolt Feeder calls, and the call
 * node id 2dfe4a39-… also appears in the Check IM and Press trees.
 */
private fun PyCallFun(id: java.util.UUID, name: String, ownerId: String?, isLocalByDefault: Boolean, pyActionCompositeId: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = ownerId, visible = isLocalByDefault, funPrimaryKey = pyActionCompositeId, args = args, assign = assign)
/**
 * Renames id to argId. The argument ids 75f8df3a-… and efff9939-… hold the first and second
 * positions here, as in every other call with this function key. args is a list, so the arguments
 * keep the order they are given in.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
