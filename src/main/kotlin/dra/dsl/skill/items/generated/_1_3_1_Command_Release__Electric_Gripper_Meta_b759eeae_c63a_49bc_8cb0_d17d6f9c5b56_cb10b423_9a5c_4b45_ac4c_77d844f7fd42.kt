/*
 * Declares a deprecated gripper release skill as a SkillMeta object that holds its keys, labels,
 * allowed workcell type and robot models, plus the skill tree built below. The tree is a Main root
 * with ten children. Two output-port UI components and two input-port signals pair up with two
 * output ports and two input ports through shared port ids. A wait-time input and one gripperOpen
 * call complete it. The call ties the others together: its arguments refer to the wait input and
 * the four ports by their literal ids, then add two fixed texts. The component calls use the
 * parameter names of the private wrappers at the end of the file, which map them onto the
 * dra.dsl.skill constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.H_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.M_MODEL
import java.util.UUID
import dra.dsl.skill.Component
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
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
 * skillTree reads the file-level tree. Every port block below repeats the one
 * workcellTypePrimaryKeys pair as its own literal, so changing the pair here means changing each
 * of those copies. state marks the skill Deprecated, and robotModel lists four models.
 */
@SubId("95c0398b-bb74-445b-b039-df53bf451b3a")
object `_1_3_1_Command_Release__Electric_Gripper_Meta_b759eeae_c63a_49bc_8cb0_d17d6f9c5b56_cb10b423_9a5c_4b45_ac4c_77d844f7fd42` : SkillMeta(
    primaryKey = UUID.fromString("b759eeae-c63a-49bc-8cb0-d17d6f9c5b56") to UUID.fromString("cb10b423-9a5c-4b45-ac4c-77d844f7fd42"),
    name = "1_3_1 Command Release (Electric Gripper)",
    nameCode = NameCode("W_TP_00650_02"),
    iconCode = "release",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL, H_MODEL),
)

// Skill tree: a Main root whose children are the ports, the wait input and the gripperOpen call.
private val tree: SkillTree = run {
    /**
     * The vacuum gripper release tree uses this same literal for its Main root.
     */
    val mainId: UUID = UUID.fromString("f0195bd3-2b92-4776-9c9d-5b6fcd39c289")

    /**
     * Through the wrapper, parent becomes nameCode and hasSub becomes visible. This root therefore
     * has an empty name, a null nameCode and visible set to false.
     */
    val component: Component = Main(
        id = mainId, name = "", parent = null, hasSub = false
    )

    val gripperCloseUiId: UUID = UUID.fromString("ab1771c5-e2e4-4a0d-8a41-83819156e35e")
    /**
     * Same workcell type pair as the skill's workcellTypePrimaryKeys entry.
     */
    val gripperCloseUiPair: Pair<UUID, UUID> = Pair(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
    )
    /**
     * Same port id as outGripperCloseRefId, so this UI component and the outGripperClose port
     * point at one workcell output port.
     */
    val gripperCloseUiRefId: UUID = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0")
    /**
     * The wrapper sends isRegistered to visible, direction to workcellTypePrimaryKey, referenceId
     * to outputPortId and use to power. Here visible and power are both true.
     */
    val gripperCloseUi = WorkcellOutputPortComponent(
        id = gripperCloseUiId,
        name = "gripperCloseUI",
        parent = null,
        isRegistered = true,
        direction = gripperCloseUiPair,
        referenceId = gripperCloseUiRefId,
        use = true
    )

    val gripperOpenUiId: UUID = UUID.fromString("b8f27b25-e386-4cc7-8c47-cc56d71ac696")
    val gripperOpenUiPair: Pair<UUID, UUID> = Pair(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
    )
    /**
     * Same port id as outGripperOpenRefId, which pairs this component with the outGripperOpen
     * port.
     */
    val gripperOpenUiRefId: UUID = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e")
    /**
     * Unlike gripperCloseUi, isRegistered is false here, so the wrapper builds this component with
     * visible false while power stays true.
     */
    val gripperOpenUi = WorkcellOutputPortComponent(
        id = gripperOpenUiId,
        name = "gripperOpenUI",
        parent = null,
        isRegistered = false,
        direction = gripperOpenUiPair,
        referenceId = gripperOpenUiRefId,
        use = true
    )

    val inGripperCloseUiId: UUID = UUID.fromString("0e4bfd59-f7c5-4ed5-8702-f1778237b640")
    val inGripperCloseUiPair: Pair<UUID, UUID> = Pair(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
    )
    /**
     * Same port id as inCheckGripperCloseRefId, so this signal and InCheckGripperClose name the
     * same workcell port.
     */
    val inGripperCloseUiRefId: UUID = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07")
    /**
     * The wrapper maps triggered to displayArea and isRegistered to visible. The detail carries
     * the workcell type pair and the shared port id.
     */
    val inGripperCloseUi = InputPortSignal(
        id = inGripperCloseUiId,
        name = "inGripperCloseUI",
        parent = null,
        triggered = true,
        isRegistered = true,
        detail = InputPortSignal.InputPortSignalDetail(
            workcellTypePrimaryKey = inGripperCloseUiPair,
            portId = inGripperCloseUiRefId
        )
    )

    val inGripperOpenUiId: UUID = UUID.fromString("c9b6427f-6207-4f67-97f3-1a2a8bde4fc5")
    val inGripperOpenUiPair: Pair<UUID, UUID> = Pair(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
    )
    val inGripperOpenUiRefId: UUID = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f")
    /**
     * Hidden like gripperOpenUi: isRegistered false gives visible false, while displayArea stays
     * true. Its port id matches inCheckGripperOpenRefId.
     */
    val inGripperOpenUi = InputPortSignal(
        id = inGripperOpenUiId,
        name = "inGripperOpenUI",
        parent = null,
        triggered = true,
        isRegistered = false,
        detail = InputPortSignal.InputPortSignalDetail(
            workcellTypePrimaryKey = inGripperOpenUiPair,
            portId = inGripperOpenUiRefId
        )
    )

    /**
     * The gripperOpen call's third argument repeats this id as a literal, so a new id here must be
     * copied there too.
     */
    val outGripperCloseId: UUID = UUID.fromString("59bd3401-141c-452c-8b4b-f8057ecb922f")
    val outGripperClosePair: Pair<UUID, UUID> = Pair(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
    )
    val outGripperCloseRefId: UUID = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0")
    /**
     * The wrapper turns direction into primaryKey, referenceId into portId and workcellName into
     * assign, so the assign name equals the component name.
     */
    val outGripperClose = PyWorkcellOutputPort(
        id = outGripperCloseId,
        name = "outGripperClose",
        parent = null,
        isRegistered = true,
        direction = outGripperClosePair,
        referenceId = outGripperCloseRefId,
        workcellName = "outGripperClose"
    )

    /**
     * Repeated as a literal in the second gripperOpen argument.
     */
    val outGripperOpenId: UUID = UUID.fromString("06eebf7f-4fd8-4ea5-91b1-2171d29a9749")
    val outGripperOpenPair: Pair<UUID, UUID> = Pair(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
    )
    val outGripperOpenRefId: UUID = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e")
    val outGripperOpen = PyWorkcellOutputPort(
        id = outGripperOpenId,
        name = "outGripperOpen",
        parent = null,
        isRegistered = true,
        direction = outGripperOpenPair,
        referenceId = outGripperOpenRefId,
        workcellName = "outGripperOpen"
    )

    /**
     * Repeated as a literal in the fifth gripperOpen argument.
     */
    val inCheckGripperCloseId: UUID = UUID.fromString("61e5e3d6-a31d-4378-bd31-e4a16a2d94f8")
    val inCheckGripperClosePair: Pair<UUID, UUID> = Pair(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
    )
    val inCheckGripperCloseRefId: UUID = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07")
    /**
     * Built through its own wrapper with the same mapping as the output ports, with assign set to
     * the component name.
     */
    val inCheckGripperClose = PyWorkcellInputPort(
        id = inCheckGripperCloseId,
        name = "InCheckGripperClose",
        parent = null,
        isRegistered = true,
        direction = inCheckGripperClosePair,
        referenceId = inCheckGripperCloseRefId,
        workcellName = "InCheckGripperClose"
    )

    /**
     * Repeated as a literal in the fourth gripperOpen argument.
     */
    val inCheckGripperOpenId: UUID = UUID.fromString("7dd8894a-e5f9-4b9e-bd94-67ef8514648a")
    val inCheckGripperOpenPair: Pair<UUID, UUID> = Pair(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
    )
    val inCheckGripperOpenRefId: UUID = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f")
    val inCheckGripperOpen = PyWorkcellInputPort(
        id = inCheckGripperOpenId,
        name = "InCheckGripperOpen",
        parent = null,
        isRegistered = true,
        direction = inCheckGripperOpenPair,
        referenceId = inCheckGripperOpenRefId,
        workcellName = "InCheckGripperOpen"
    )

    /**
     * The first gripperOpen argument refers to this input, as a PyInputInlineValue, through this
     * same literal.
     */
    val timeWaitId: UUID = UUID.fromString("ccb7d801-f14f-4de1-ac38-a7bb5690f1d3")
    /**
     * The wrapper maps singleInline to visible, code to labelCode, defaultDescription to
     * valueAssignName, valueType to type and valueUnit to unit. The default "0.5" is a string, and
     * it lies inside the 0.0 to 9999.0 DoubleRange declared below.
     */
    val timeWait = InputInline(
        id = timeWaitId,
        name = "timeWait",
        parent = null,
        singleInline = true,
        code = NameCode("W_TP_00870_01"),
        defaultValue = "0.5",
        defaultDescription = "timeWait",
        valueType = UserInputType.UserInputDouble(
            validators = listOf(
                DoubleValidator.DoubleRange(
                    id = UUID.fromString("615de623-31df-4d43-86ab-8393061b7167"),
                    min = 0.0,
                    max = 9999.0
                )
            )
        ),
        valueUnit = UserInputTypeUnit.Defined(
            unit = Second
        )
    )

    val gripperOpenId: UUID = UUID.fromString("18dd72b3-92b5-43c9-8a76-74fda9d66ace")
    /**
     * This is not the workcell type pair shared by the ports. The wrapper passes it on as
     * funPrimaryKey.
     */
    val gripperOpenPair: Pair<UUID, UUID> = Pair(
        UUID.fromString("94edb1ee-3bcf-4b6f-9493-dca03af91f54"),
        UUID.fromString("8eb0fa2c-2194-46d8-b018-0390512f7af0")
    )
    /**
     * The arguments come in list order. First is the wait value. Next come outGripperOpen and
     * outGripperClose as output-port assign references, then InCheckGripperOpen and
     * InCheckGripperClose as input-port assign references. Last are two Custom texts whose escaped
     * quotes stay part of the code. executeWaitId goes to assign as null.
     */
    val gripperOpen = PyCallFun(
        id = gripperOpenId,
        name = "gripperOpen",
        parent = null,
        isRegistered = true,
        direction = gripperOpenPair,
        args = listOf(
            PyCallFunArg(
                id = UUID.fromString("9123a69f-f387-4350-b4c0-238c1f33fa50"),
                value = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("ccb7d801-f14f-4de1-ac38-a7bb5690f1d3"),
                    type = PyReferenceType.PyInputInlineValue
                )
            ),
            PyCallFunArg(
                id = UUID.fromString("df1f1c03-3e74-4404-b6f6-0cc987634d6e"),
                value = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("06eebf7f-4fd8-4ea5-91b1-2171d29a9749"),
                    type = PyReferenceType.PyWorkcellOutputPortAssign
                )
            ),
            PyCallFunArg(
                id = UUID.fromString("7dae3cd4-c631-47ca-a439-5f337ef51682"),
                value = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("59bd3401-141c-452c-8b4b-f8057ecb922f"),
                    type = PyReferenceType.PyWorkcellOutputPortAssign
                )
            ),
            PyCallFunArg(
                id = UUID.fromString("34a78742-30ef-4a30-80b3-33c92e25140a"),
                value = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("7dd8894a-e5f9-4b9e-bd94-67ef8514648a"),
                    type = PyReferenceType.PyWorkcellInputPortAssign
                )
            ),
            PyCallFunArg(
                id = UUID.fromString("592038ed-dece-4c8b-bdb1-a1b152135e43"),
                value = PyCallFunArgValue.ReferenceNode(
                    id = UUID.fromString("61e5e3d6-a31d-4378-bd31-e4a16a2d94f8"),
                    type = PyReferenceType.PyWorkcellInputPortAssign
                )
            ),
            PyCallFunArg(
                id = UUID.fromString("6c9cd13b-9228-4f83-b3d5-c1acabef6340"),
                value = PyCallFunArgValue.Custom(code = "\"Release Fail.\"")
            ),
            PyCallFunArg(
                id = UUID.fromString("4965b920-9068-4685-9339-4a49f04a51c4"),
                value = PyCallFunArgValue.Custom(code = "\"Activate Grasp/Release Command on related Workcell Item.\"")
            )
        ),
        executeWaitId = null
    )

    /**
     * The root comes first, then each component in a one-node subtree of its own, in the order
     * they were built above.
     */
    skillTreeOf(
        component,
        skillTreeOf(gripperCloseUi),
        skillTreeOf(gripperOpenUi),
        skillTreeOf(inGripperCloseUi),
        skillTreeOf(inGripperOpenUi),
        skillTreeOf(outGripperClose),
        skillTreeOf(outGripperOpen),
        skillTreeOf(inCheckGripperClose),
        skillTreeOf(inCheckGripperOpen),
        skillTreeOf(timeWait),
        skillTreeOf(gripperOpen)
    )
}

/**
 * parent becomes nameCode and hasSub becomes visible.
 */
private fun Main(id: java.util.UUID, name: String, parent: String?, hasSub: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = parent, visible = hasSub)
/**
 * isRegistered becomes visible, direction becomes workcellTypePrimaryKey, referenceId becomes
 * outputPortId, and use becomes power.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, parent: String?, isRegistered: Boolean, direction: Pair<java.util.UUID, java.util.UUID>, referenceId: java.util.UUID, use: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = parent, visible = isRegistered, workcellTypePrimaryKey = direction, outputPortId = referenceId, power = use)
/**
 * triggered becomes displayArea, isRegistered becomes visible, and detail becomes inputPortSignal.
 */
private fun InputPortSignal(id: java.util.UUID, name: String, parent: String?, isRegistered: Boolean, triggered: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = name, nameCode = parent, visible = isRegistered, displayArea = triggered, inputPortSignal = detail)
/**
 * direction becomes primaryKey, referenceId becomes portId, and workcellName becomes assign. The
 * input-port wrapper below uses the same mapping.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, parent: String?, isRegistered: Boolean, direction: Pair<java.util.UUID, java.util.UUID>, referenceId: java.util.UUID, workcellName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = parent, visible = isRegistered, primaryKey = direction, portId = referenceId, assign = workcellName)
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, parent: String?, isRegistered: Boolean, direction: Pair<java.util.UUID, java.util.UUID>, referenceId: java.util.UUID, workcellName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = parent, visible = isRegistered, primaryKey = direction, portId = referenceId, assign = workcellName)
/**
 * singleInline becomes visible, code becomes labelCode, and defaultDescription becomes
 * valueAssignName.
 */
private fun InputInline(id: java.util.UUID, name: String, parent: String?, singleInline: Boolean, code: dra.common.view.NameCode, defaultValue: String?, defaultDescription: String?, valueType: dra.dsl.skill.UserInputType?, valueUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = parent, visible = singleInline, labelCode = code, defaultValue = defaultValue, valueAssignName = defaultDescription, type = valueType, unit = valueUnit)
/**
 * direction becomes funPrimaryKey, and executeWaitId becomes assign.
 */
private fun PyCallFun(id: java.util.UUID, name: String, parent: String?, isRegistered: Boolean, direction: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, executeWaitId: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = parent, visible = isRegistered, funPrimaryKey = direction, args = args, assign = executeWaitId)
/**
 * id becomes argId.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
