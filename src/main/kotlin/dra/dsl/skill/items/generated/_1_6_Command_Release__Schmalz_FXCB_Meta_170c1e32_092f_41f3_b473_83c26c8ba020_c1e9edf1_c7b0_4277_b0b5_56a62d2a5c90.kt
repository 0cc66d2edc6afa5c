/*
 * Declares a deprecated release skill whose tree mirrors the grasp tree for the same workcell type
 * pair, with the call named gripperOpen. Each node is first built into a local val inside run, and
 * the final skillTreeOf expression becomes tree. gripperOpen uses the same function key pair and
 * the same six argument ids as that grasp call, but its first argument is "1" where grasp passes
 * "0". The references repeat node UUIDs as literals rather than using the local id vals, so
 * changing a node id needs both edits.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.skillTreeOf
import kotlin.Pair

/**
 * Keyed to the same workcell type pair that every port node below receives.
 */
@SubId("c93d3f81-3830-4500-aa6d-32fd34be441d")
object _1_6_Command_Release__Schmalz_FXCB_Meta_170c1e32_092f_41f3_b473_83c26c8ba020_c1e9edf1_c7b0_4277_b0b5_56a62d2a5c90 : SkillMeta(
    primaryKey = UUID.fromString("170c1e32-092f-41f3-b473-83c26c8ba020") to UUID.fromString("c1e9edf1-c7b0-4277-b0b5-56a62d2a5c90"),
    name = "1_6 Command Release (Schmalz_FXCB)",
    nameCode = NameCode("W_TP_00650_02"),
    iconCode = "release",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

// This is an auto-generated file.
// Uuid: f0195bd3-2b92-4776-9c9d-5b6fcd39c289
@Suppress("LocalVariableName", "UNCHECKED_CAST", "UNUSED_VARIABLE", "UnusedExpression")
private val tree = run {
    /**
     * The root takes the same four positional values as the grasp tree's root and differs only in
     * its id.
     */
    val mainId = UUID.fromString("f0195bd3-2b92-4776-9c9d-5b6fcd39c289")
    val main =
        dra.dsl.skill.Main(mainId, "", null, false)

    /**
     * This id is used only to build the UI node; no call argument refers to it.
     */
    val outSuctionOnOffUIId = UUID.fromString("fab9bb3f-5979-4b5d-9650-014962d19ca7")
    /**
     * The bare null third argument is accepted only because the earlier named arguments sit in
     * their own positions, so reordering them breaks compilation. The same holds for every node
     * below. power is true, and outputPortId 37d9a109 is shared with pyOutSuctionOnOff.
     */
    val outSuctionOnOffUI = dra.dsl.skill.WorkcellOutputPortComponent(
        outSuctionOnOffUIId,
        name = "suctionOnOffUI",
        null,
        visible = true,
        workcellTypePrimaryKey = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
        outputPortId = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
        power = true
    )

    /**
     * Its literal reappears as gripperOpen's third argument.
     */
    val pyOutSuctionOnOffId = UUID.fromString("8d45fdd6-56d5-428b-b0ba-b62048407c77")
    /**
     * visible is true here, whereas the grasp tree for this pair passes false for its suction and
     * vent port nodes.
     */
    val pyOutSuctionOnOff = dra.dsl.skill.PyWorkcellOutputPort(
        pyOutSuctionOnOffId,
        name = "outSuctionOnOff",
        null,
        visible = true,
        primaryKey = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
        portId = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
        assign = "outSuctionOnOff"
    )

    /**
     * Its literal reappears as gripperOpen's fourth argument.
     */
    val pyOutVentOnOffId = UUID.fromString("4931a719-050a-4b87-8f36-8913ed6c752f")
    /**
     * Port id b92c994e is used by no other node in this tree.
     */
    val pyOutVentOnOff = dra.dsl.skill.PyWorkcellOutputPort(
        pyOutVentOnOffId,
        name = "outVentOnOff",
        null,
        visible = true,
        primaryKey = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
        portId = UUID.fromString("b92c994e-7731-458b-aec8-24d4944787c7"),
        assign = "outVentOnOff"
    )

    /**
     * Its literal is gripperOpen's second argument, placed ahead of the suction and vent ports.
     */
    val pyOutNcOpenCloseId = UUID.fromString("c88bf8f0-8b3b-496a-b694-4fbd1897de8d")
    /**
     * The variable name differs, but the node name and assign string are both normallyOpenClose,
     * as in the grasp tree.
     */
    val pyOutNcOpenClose = dra.dsl.skill.PyWorkcellOutputPort(
        pyOutNcOpenCloseId,
        name = "normallyOpenClose",
        null,
        visible = true,
        primaryKey = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
        portId = UUID.fromString("79f53944-322d-42c5-a3e2-28a68258e420"),
        assign = "normallyOpenClose"
    )

    /**
     * Its literal is gripperOpen's fifth argument, referenced with PyWorkcellInputPortAssign
     * rather than the output port type.
     */
    val pyInGraspSensingId = UUID.fromString("88038722-3f95-4ddd-be5f-4c2b9c8cdd32")
    val pyInGraspSensing = dra.dsl.skill.PyWorkcellInputPort(
        pyInGraspSensingId,
        name = "inGraspSensing",
        null,
        visible = true,
        primaryKey = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
        portId = UUID.fromString("286cb16c-b840-4aba-a93a-8ccffecc4b39"),
        assign = "inGraspSensing"
    )

    /**
     * Its literal is gripperOpen's last argument, read as PyInputInlineValue.
     */
    val timeWaitId = UUID.fromString("ccb7d801-f14f-4de1-ac38-a7bb5690f1d3")
    /**
     * The default "0.5" lies inside the 0.0 to 9999.0 range, with the unit in seconds.
     */
    val timeWait = dra.dsl.skill.InputInline(
        timeWaitId,
        name = "timeWait",
        null,
        visible = true,
        labelCode = NameCode("W_TP_00870_01"),
        defaultValue = "0.5",
        valueAssignName = "timeWait",
        type = dra.dsl.skill.UserInputType.UserInputDouble(listOf(dra.dsl.skill.DoubleValidator.DoubleRange(
                    id = UUID.fromString("8a4618e0-0062-4bdf-97a2-a19072f5ba3a"),
                    min = 0.0,
                    max = 9999.0
                ))),
        unit = dra.dsl.skill.UserInputTypeUnit.Defined(unit = dra.dsl.skill.Second)
    )

    /**
     * Arguments in order are Custom("1"), normallyOpenClose, outSuctionOnOff, outVentOnOff,
     * inGraspSensing and timeWait. Only the first differs from the grasp call, which passes "0" in
     * the same slot.
     */
    val gripperOpenUUID = UUID.fromString("1a71fe54-2243-42af-b268-d28f72b0851f")
    /**
     * assign is null, as in the grasp call.
     */
    val gripperOpen = dra.dsl.skill.PyCallFun(
        gripperOpenUUID,
        name = "gripperOpen",
        null,
        visible = true,
        funPrimaryKey = Pair(UUID.fromString("37d77d97-64e0-426d-ab19-626ba3fa29f5"), UUID.fromString("2333d5ec-aa63-4bc9-a617-d6ed8a295b43")),
        args = listOf(
            dra.dsl.skill.PyCallFunArg(
                UUID.fromString("9eed114e-c51e-4e5a-b1a6-000f5aedfab0"),
                dra.dsl.skill.PyCallFunArgValue.Custom("1")
            ),
            dra.dsl.skill.PyCallFunArg(
                UUID.fromString("fc30bcb8-023f-4d28-a52a-122c2e408f66"),
                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(UUID.fromString("c88bf8f0-8b3b-496a-b694-4fbd1897de8d"), dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign)
            ),
            dra.dsl.skill.PyCallFunArg(
                UUID.fromString("c7db8ccc-5b14-497d-b340-3c175782d071"),
                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(UUID.fromString("8d45fdd6-56d5-428b-b0ba-b62048407c77"), dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign)
            ),
            dra.dsl.skill.PyCallFunArg(
                UUID.fromString("8d92a68a-a154-4218-8d32-d120549ba4a5"),
                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(UUID.fromString("4931a719-050a-4b87-8f36-8913ed6c752f"), dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign)
            ),
            dra.dsl.skill.PyCallFunArg(
                UUID.fromString("36ac5d79-0d50-4451-88fc-86f3c4dfa87a"),
                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(UUID.fromString("88038722-3f95-4ddd-be5f-4c2b9c8cdd32"), dra.dsl.skill.PyReferenceType.PyWorkcellInputPortAssign)
            ),
            dra.dsl.skill.PyCallFunArg(
                UUID.fromString("f0e615f2-5b57-4ffe-ab56-35d2dab2bba8"),
                dra.dsl.skill.PyCallFunArgValue.ReferenceNode(UUID.fromString("ccb7d801-f14f-4de1-ac38-a7bb5690f1d3"), dra.dsl.skill.PyReferenceType.PyInputInlineValue)
            )
        ),
        assign = null
    )

    // The main node with its seven leaf children.
    skillTreeOf(
        main,
        skillTreeOf(outSuctionOnOffUI),
        skillTreeOf(pyOutSuctionOnOff),
        skillTreeOf(pyOutVentOnOff),
        skillTreeOf(pyOutNcOpenClose),
        skillTreeOf(pyInGraspSensing),
        skillTreeOf(timeWait),
        skillTreeOf(gripperOpen)
    )
}


