/*
 * Declares a deprecated SkillMeta and the private tree passed as its skillTree. The tree starts
 * with display components, input signals and Python port nodes for the gripper and press workcell
 * types, most pairs sharing a port id. Then come a placement move under a Position node, vision
 * nodes and an advanced-options group. It ends in one PyCallFun that reads 36 arguments, mostly by
 * node id. Each node is built through a private adapter at the end of the file. Three more
 * helpers, NameCode, ReferenceNode and Custom, let the tree name their arguments key,
 * targetId/targetType and value.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType.PyComplianceMode
import dra.dsl.skill.PyReferenceType.PyComplianceStx
import dra.dsl.skill.PyReferenceType.PyComplianceTime
import dra.dsl.skill.PyReferenceType.PyInputInlineValue
import dra.dsl.skill.PyReferenceType.PyMovelAcc
import dra.dsl.skill.PyReferenceType.PyMovelMod
import dra.dsl.skill.PyReferenceType.PyMovelPos
import dra.dsl.skill.PyReferenceType.PyMovelRa
import dra.dsl.skill.PyReferenceType.PyMovelRadius
import dra.dsl.skill.PyReferenceType.PyMovelRef
import dra.dsl.skill.PyReferenceType.PyMovelTime
import dra.dsl.skill.PyReferenceType.PyMovelVel
import dra.dsl.skill.PyReferenceType.PyRadioGroupValue
import dra.dsl.skill.PyReferenceType.PyRetractDistanceValue
import dra.dsl.skill.PyReferenceType.PyToggleButtonValue
import dra.dsl.skill.PyReferenceType.PyToolWeightName
import dra.dsl.skill.PyReferenceType.PyVisionVariable
import dra.dsl.skill.PyReferenceType.PyWorkcellInputPortAssign
import dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * Unlike the pallet variants, the key is pressPlace with its own nameEn code. The id pair again
 * mirrors the UUIDs in the object name and must change together with it.
 */
@SubId("577a446c-39db-49d8-9301-4db4ac326a05")
object _1_7_Skill_Place_Press_Machine__Vacuum_Gripper_Meta_1b11f3af_9655_4b68_a87e_02864dc46792_0b3cf047_e288_42c1_880e_c88ee7b39a80 : SkillMeta(
	primaryKey = UUID.fromString("1b11f3af-9655-4b68-a87e-02864dc46792") to UUID.fromString("0b3cf047-e288-42c1-880e-c88ee7b39a80"),
	name = "1_7 Skill Place Press Machine (Vacuum Gripper)",
	nameCode = NameCode("W_TP_01081_01"),
	iconCode = "pressPlace",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
		("fb3d314b-39f9-47f7-b86b-3cec97113b60".let(UUID::fromString) to "bf60b7ff-0232-4a49-ab3e-070de73272a0".let(UUID::fromString)),
		("fd932878-c8e0-4920-abc5-b42805c52619".let(UUID::fromString) to "0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb".let(UUID::fromString))
	),
	state = State.Deprecated,
	robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The root Main comes first, then the port nodes, then a Position node whose only child is the
 * placePose Movel. Vision nodes, the advanced-options group and the PickPlacePMSkill call follow.
 * Nodes link only by UUID. The Movel id ab779aa1 is read by both RetractDistance nodes and by
 * eight call arguments, and the AxisDirection id f7c31200 by both RetractDistance nodes and one
 * argument. Port ids tie nodes together too: b2882408 appears on gripperCloseUI and
 * outGripperClose, 78fa57c4 on inGripperCloseUI and checkGripperClose, and 23143e30 on
 * inPressMachineUI and checkMachineReady.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("6e81ffe8-b598-4f65-a13c-eef46fa6bcce"),
        name = "",
        key = null,
        enable = false,
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("64335c25-e43f-4e99-9beb-722def68eb4c"),
            name = "gripperCloseUI",
            key = null,
            enable = true,
            funName = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
            dropBox = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
            delayMode = true,
        ),
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("2685f3d4-9771-40b1-803c-155d0cdf5f69"),
            name = "gripperOpenUI",
            key = null,
            enable = false,
            funName = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
            dropBox = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
            delayMode = true,
        ),
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("9033534f-b73d-4b01-ab0c-f74d038644f4"),
            name = "pressUI",
            key = null,
            enable = true,
            funName = Pair(UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"), UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0")),
            dropBox = UUID.fromString("3075bbc9-21c3-416a-973f-4d241cc379fd"),
            delayMode = true,
        ),
    ),
    skillTreeOf(
        InputPortSignal(
            id = UUID.fromString("fe810aaf-26d4-4a95-8ca6-222fd26ce045"),
            name = "inGripperCloseUI",
            key = null,
            enable = true,
            waitForSignal = true,
            detail = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
                portId = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
            ),
        ),
    ),
    skillTreeOf(
        InputPortSignal(
            id = UUID.fromString("7935a91b-5840-4fe3-858e-1e811d98a801"),
            name = "inGripperOpenUI",
            key = null,
            enable = true,
            waitForSignal = false,
            detail = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
                portId = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
            ),
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("f5f2b74d-2812-4cf8-928d-239387f05d5a"),
            name = "outGripperClose",
            key = null,
            enable = true,
            outgoingId = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
            outGoingDropBoxId = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
            outGoingResultName = "outGripperClose",
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("245632d8-5227-4b61-bece-45657a55b903"),
            name = "outGripperOpen",
            key = null,
            enable = true,
            outgoingId = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
            outGoingDropBoxId = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
            outGoingResultName = "outGripperOpen",
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("24fec954-984b-4ea9-9f3e-5fa1b8c7ba72"),
            name = "checkGripperClose",
            key = null,
            enable = true,
            callbackId = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
            callbackSettingId = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
            callbackResultName = "checkGripperClose",
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("2215d796-6214-4f8f-9fbd-acf7d183fcb8"),
            name = "checkGripperOpen",
            key = null,
            enable = true,
            callbackId = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
            callbackSettingId = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
            callbackResultName = "checkGripperOpen",
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("fd31e9dc-b14a-4859-8c19-006e440219f4"),
            name = "checkMachineReady",
            key = null,
            enable = true,
            callbackId = Pair(UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"), UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0")),
            callbackSettingId = UUID.fromString("23143e30-c4e3-48f5-ae40-71859fac3fbc"),
            callbackResultName = "checkMachineReady",
        ),
    ),
    skillTreeOf(
        InputPortSignal(
            id = UUID.fromString("b0e2e3c3-23c2-4d68-b955-3fe089a3706e"),
            name = "inPressMachineUI",
            key = null,
            enable = true,
            waitForSignal = true,
            detail = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = Pair(UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"), UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0")),
                portId = UUID.fromString("23143e30-c4e3-48f5-ae40-71859fac3fbc"),
            ),
        ),
    ),
    skillTreeOf(
        Position(
            id = UUID.fromString("d60b3ed6-1d98-4d81-ad50-a80554082d23"),
            name = "",
            key = null,
            enable = true,
            pos = emptyMap(),
        ),
        skillTreeOf(
            Movel(
                id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                name = "placePose",
                key = "W_TP_00553_01",
                enable = true,
                safety = false,
                posString = "posPlace",
                velString = "velPlace",
                accString = "accPlace",
                timeString = "timePlace",
                radiusString = "radPlace",
                refString = "refPlace",
                modeString = "modPlace",
                raString = "raPlace",
                opString = "opModPlace",
                posjString = "posJGetPlace",
                posString2 = "posxGetPlace",
                solString = "solGetPlace",
                align = Movel.ChuckAlign(
                    workcellTypePrimaryKey = Pair(UUID.fromString("f1a70361-4d49-42c4-b235-341b9212d60d"), UUID.fromString("f258a3cc-49a2-45e9-95db-74aba4c5474f")),
                    openPort = UUID.fromString("20b61648-ebd0-41fd-99e0-f7ebdffcb625"),
                    closePort = UUID.fromString("accd2598-a018-4040-b78e-d19b083f1759"),
                ),
            ),
        ),
    ),
    skillTreeOf(
        VisionJob(
            id = UUID.fromString("3345b033-10a7-4094-898d-df3ac019e7ec"),
            name = "visionJob",
            key = null,
            enable = true,
            visionJobName = "visionJob",
        ),
    ),
    skillTreeOf(
        VisionVariable(
            id = UUID.fromString("0bf98947-fa4b-4e01-a6f8-d1f3c84b80b3"),
            name = "visionVariable",
            key = "W_TP_01026_01",
            enable = true,
            valueTypes = listOf(VisionVariableType.Position, VisionVariableType.Job),
            visionJobName = "visionVariable",
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("2c2074db-b647-490d-ad06-ba75c595a4bd"),
            name = "",
            key = "W_TP_00036_01",
            enable = true,
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("13aa1248-05d8-4cde-a5b9-c515d9acf04a"),
                name = "app/ret setting",
                key = null,
                enable = true,
                title = NameCode(
                    key = "W_TP_01171_01",
                ),
                description = null,
            ),
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
                name = "AxisDirection",
                key = null,
                enable = true,
                title = NameCode(
                    key = "W_TP_00261_01",
                ),
                extraId = UUID.fromString("795f0d80-2e1b-4433-b31d-a2b799f974de"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("dd7f1721-d38d-4426-bd0e-b5d87dfbabdb"),
                        key = NameCode(
                            key = "W_TP_00970_01",
                        ),
                        value = "DR_AXIS_X",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("24d14db8-872c-4751-9522-48d049c814dc"),
                        key = NameCode(
                            key = "W_TP_00972_01",
                        ),
                        value = "DR_AXIS_Y",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("795f0d80-2e1b-4433-b31d-a2b799f974de"),
                        key = NameCode(
                            key = "W_TP_00976_01",
                        ),
                        value = "DR_AXIS_Z",
                    ),
                ),
                needPythonScript = true,
                variableName = "directionAxis",
            ),
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("93097df3-34be-4424-bdbb-c4d9e085c353"),
                name = "posApp",
                key = "W_TP_00060_01",
                enable = true,
                scriptVariable = "posApp",
                default = "100",
                directionVariableId = UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
                poseInputId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
            ),
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("4b040efd-49e3-4c9e-b88e-e77d1cacdf0c"),
                name = "posRet",
                key = "W_TP_00662_01",
                enable = true,
                scriptVariable = "posRet",
                default = "100",
                directionVariableId = UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
                poseInputId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("f1a04a58-5b6d-415f-97a7-1d03644e74dd"),
                name = "velApp",
                key = null,
                enable = true,
                title = NameCode(
                    key = "W_TP_01172_01",
                ),
                value = "100",
                placeholder = "velApp",
                validator = UserInputType.UserInputDouble(
                    listOf(
                        dra.dsl.skill.DoubleValidator.DoubleRange(
                            id = UUID.fromString("03dcb778-aab9-43b8-b37b-837f5653d34c"),
                            min = 0.1,
                            max = 2000.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond,
                ),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("f0b2a490-810d-4f0d-9020-413caf5f2bd4"),
                name = "velRet",
                key = null,
                enable = true,
                title = NameCode(
                    key = "W_TP_01173_01",
                ),
                value = "100",
                placeholder = "velRet",
                validator = UserInputType.UserInputDouble(
                    listOf(
                        dra.dsl.skill.DoubleValidator.DoubleRange(
                            id = UUID.fromString("df563485-cbb0-485f-859a-28b3ebe53f8f"),
                            min = 0.1,
                            max = 2000.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond,
                ),
            ),
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("81b56007-bee0-464e-9060-768dff00e80c"),
                name = "accAppRet",
                key = null,
                enable = true,
                title = NameCode(
                    key = "W_TP_01174_01",
                ),
                extraId = UUID.fromString("1c9fec25-459c-4dd4-9660-14d3701d8aba"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("1c9fec25-459c-4dd4-9660-14d3701d8aba"),
                        key = NameCode(
                            key = "W_TP_01175_01",
                        ),
                        value = "250",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("a8d03c14-3d90-43ae-ae5a-6eff72a699ce"),
                        key = NameCode(
                            key = "W_TP_01176_01",
                        ),
                        value = "500",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("b387410f-f068-4d4f-866b-715b226e00b8"),
                        key = NameCode(
                            key = "W_TP_01177_01",
                        ),
                        value = "1000",
                    ),
                ),
                needPythonScript = false,
                variableName = "accAppRet",
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("eeb99628-0a30-4c35-b1cf-a99737bdaa77"),
                name = "bRadius",
                key = null,
                enable = true,
                title = NameCode(
                    key = "W_TP_00630_03",
                ),
                value = "0",
                placeholder = "bRadius",
                validator = UserInputType.UserInputDouble(
                    listOf(
                        dra.dsl.skill.DoubleValidator.DoubleRange(
                            id = UUID.fromString("ab7dd1ec-19dd-4d59-9033-f664cb27ed85"),
                            min = 0.0,
                            max = 10000.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeter,
                ),
            ),
        ),
        skillTreeOf(
            ConditionVisible(
                id = UUID.fromString("bebc2ad0-1fd7-438d-a58d-ca708470ca8d"),
                name = "FTS Check",
                key = null,
                enable = true,
                constOn = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                modeChange = true,
                inverse = false,
            ),
            skillTreeOf(
                Compliance(
                    id = UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
                    name = "compliance",
                    key = null,
                    enable = true,
                    complianceModeScriptRef = "compMod",
                    complianceStxScriptRef = "compStx",
                    complianceTimeScriptRef = "compTime",
                    complianceEnable = false,
                    val1_1 = "3000",
                    val2_2 = "3000",
                    val3_3 = "3000",
                    val4_4 = "200",
                    val5_5 = "200",
                    val6_6 = "200",
                ),
            ),
            skillTreeOf(
                ToggleButton(
                    id = UUID.fromString("fec90080-f358-4269-923b-3eea5d0cf936"),
                    name = "contactCheck",
                    key = null,
                    enable = true,
                    title = NameCode(
                        key = "W_TP_01178_01",
                    ),
                    onDefault = false,
                    scriptVariable = "contactUse",
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("f722e04a-9bad-4179-aa5c-681f7afb9c05"),
                    name = "contact Check Force",
                    key = null,
                    enable = true,
                    title = NameCode(
                        key = "W_TP_00144_01",
                    ),
                    value = "10",
                    placeholder = "forceContact",
                    validator = UserInputType.UserInputDouble(
                        listOf(
                            dra.dsl.skill.DoubleValidator.DoubleRange(
                                id = UUID.fromString("4d75c31d-f909-4880-9b4f-40b95087a37c"),
                                min = 0.0,
                                max = 99999.0,
                            ),
                        ),
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = dra.dsl.skill.Force,
                    ),
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("6ce3f4db-71ec-48dc-b951-b3adbd3f4c6c"),
                    name = "contact check margin",
                    key = null,
                    enable = true,
                    title = NameCode(
                        key = "W_TP_01179_01",
                    ),
                    value = "2",
                    placeholder = "tolContact",
                    validator = UserInputType.UserInputDouble(
                        listOf(
                            dra.dsl.skill.DoubleValidator.DoubleRange(
                                id = UUID.fromString("e87db720-d9bb-4f8f-9cd6-a5f3d1bf3d26"),
                                min = 0.0,
                                max = 9999.0,
                            ),
                        ),
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = MilliMeter,
                    ),
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("612f0973-c01d-4e67-a8a9-e33bdf491fc2"),
                    name = "contact check Apply Force",
                    key = null,
                    enable = true,
                    title = NameCode(
                        key = "W_TP_00285_01",
                    ),
                    value = "15",
                    placeholder = "applyForce",
                    validator = UserInputType.UserInputDouble(
                        listOf(
                            dra.dsl.skill.DoubleValidator.DoubleRange(
                                id = UUID.fromString("99774bbd-4fac-4c80-986d-93c982d0bb13"),
                                min = 0.0,
                                max = 99999.0,
                            ),
                        ),
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = dra.dsl.skill.Force,
                    ),
                ),
            ),
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("d94ffa04-5cf7-4fe6-82d9-88a7eff2ee89"),
                name = "Wait Time",
                key = null,
                enable = true,
                title = NameCode(
                    key = "W_TP_00945_01",
                ),
                description = null,
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("018f52f4-681d-4879-a18d-3f28597d3a26"),
                name = "Gripper Time",
                key = null,
                enable = true,
                title = NameCode(
                    key = "W_TP_01163_01",
                ),
                value = "0.5",
                placeholder = "timeGripper",
                validator = UserInputType.UserInputDouble(
                    listOf(
                        dra.dsl.skill.DoubleValidator.DoubleRange(
                            id = UUID.fromString("578af51a-461e-4cad-8d14-9ab7113882cd"),
                            min = 0.0,
                            max = 9999.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = Second,
                ),
            ),
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("952fcf7e-d3f2-4ea0-835e-57275ae9d262"),
                name = "checkTCP",
                key = null,
                enable = true,
                title = NameCode(
                    key = "W_TP_01117_01",
                ),
                onDefault = true,
                scriptVariable = "checkTCP",
            ),
        ),
        skillTreeOf(
            If(
                id = UUID.fromString("5236123c-6c1b-4678-852b-47d6bf2edc12"),
                name = "checkTCP",
                key = null,
                enable = false,
                expression = "___checkTCP___==True",
                references = listOf(
                    IfReference(
                        targetVariable = "checkTCP",
                        id = UUID.fromString("952fcf7e-d3f2-4ea0-835e-57275ae9d262"),
                        refer = PyToggleButtonValue,
                    ),
                ),
            ),
            skillTreeOf(
                TcpSelect(
                    id = UUID.fromString("5d2a02a1-abd9-43a6-8866-63a86d1ea222"),
                    name = "setTCP",
                    key = null,
                    enable = false,
                    workcell = Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
                ),
            ),
        ),
        skillTreeOf(
            ToolWeight(
                id = UUID.fromString("65c92a6c-2deb-4d41-8404-ae008b7fd067"),
                name = "ToolWeight",
                key = null,
                enable = true,
                variableName = "ToolWeight",
                indexWeight = false,
            ),
        ),
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("cc4f60b0-1371-4af5-b62e-c4a1a69caa51"),
            name = "PickPlacePMSkill",
            key = null,
            enable = true,
            functionId = Pair(UUID.fromString("10bf95cc-c0c1-42a6-bb93-cbb8bd1d0d39"), UUID.fromString("0f9415c4-3207-47e0-8be6-18e65924f7c8")),
            functionArgumentList = listOf(
                PyCallFunArg(
                    id = UUID.fromString("bc2b69f0-136f-4574-ac8c-282c71973774"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("245632d8-5227-4b61-bece-45657a55b903"),
                        targetType = PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("3f67b1cb-f3d4-4ced-a1ef-9616bb27dd7c"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("f5f2b74d-2812-4cf8-928d-239387f05d5a"),
                        targetType = PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("fa842f0d-af1e-43ca-a66e-287627b690db"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("2215d796-6214-4f8f-9fbd-acf7d183fcb8"),
                        targetType = PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("2612f3d5-4b67-4b70-9054-cad7e032ce01"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("24fec954-984b-4ea9-9f3e-5fa1b8c7ba72"),
                        targetType = PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("213891f0-2209-46a6-a1a7-3f9074973a5e"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                        targetType = PyMovelPos,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("4c30daf5-8cac-453e-be78-f6659af5459f"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                        targetType = PyMovelVel,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("e5bd769e-9a8c-4cb4-b6b2-6d7f076ecfb0"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                        targetType = PyMovelAcc,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("46ec297e-e5f1-47ad-80a5-ae68467f5348"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                        targetType = PyMovelTime,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("87cf24c0-cf76-4588-b73a-772060740b50"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                        targetType = PyMovelRadius,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("9d887fee-e312-4343-b845-854d75342de9"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                        targetType = PyMovelRef,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("dbfd30ea-6645-41c9-bfad-46780d3bbb98"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                        targetType = PyMovelMod,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("a624ff60-7317-4794-abc0-8f9867e22ace"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                        targetType = PyMovelRa,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("75c36f03-557d-403e-8233-6c64427873cb"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("0bf98947-fa4b-4e01-a6f8-d1f3c84b80b3"),
                        targetType = PyVisionVariable,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c831d120-80f2-40e3-b604-64b76d266d6a"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
                        targetType = PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("259d0df3-a032-4d14-b5fa-fa69b234da44"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("93097df3-34be-4424-bdbb-c4d9e085c353"),
                        targetType = PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("40aaa6d9-c784-4007-900b-7c7e2d25f601"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("4b040efd-49e3-4c9e-b88e-e77d1cacdf0c"),
                        targetType = PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("8205f574-098b-45a5-a5de-124d3878b335"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("f1a04a58-5b6d-415f-97a7-1d03644e74dd"),
                        targetType = PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("321b1d79-d0c8-489a-ae6f-ad1d846747b3"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("f0b2a490-810d-4f0d-9020-413caf5f2bd4"),
                        targetType = PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c1fdf087-cc26-4874-ac76-750ae13e54a3"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("81b56007-bee0-464e-9060-768dff00e80c"),
                        targetType = PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("75f59867-1fea-4e7a-833c-c671fa0fc6cc"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
                        targetType = PyComplianceMode,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("e5b1627b-19fe-4d2f-8fff-623bd2916e7b"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
                        targetType = PyComplianceStx,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("8510a6bb-b13d-4d39-8c14-08246ea5cd25"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
                        targetType = PyComplianceTime,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("f705e5ed-5d2c-47f8-af9a-7ed271c07b65"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("fec90080-f358-4269-923b-3eea5d0cf936"),
                        targetType = PyToggleButtonValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("df59e5df-ca20-48d8-a1b3-dbb8e025b599"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("f722e04a-9bad-4179-aa5c-681f7afb9c05"),
                        targetType = PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c6d5a1e7-a7bb-428d-98ef-2b440ee66317"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("612f0973-c01d-4e67-a8a9-e33bdf491fc2"),
                        targetType = PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("4cab2989-24d3-4fcb-a083-cbd6bacea3a9"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("6ce3f4db-71ec-48dc-b951-b3adbd3f4c6c"),
                        targetType = PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("76700c9b-cf5c-4b6a-979d-035e537b4196"),
                    value = Custom(
                        value = "0",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("9135aae4-f3d7-4be9-8f4c-ccda85d90d50"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("018f52f4-681d-4879-a18d-3f28597d3a26"),
                        targetType = PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("84a1b6ac-8dab-4796-adac-325e92e0a802"),
                    value = Custom(
                        value = "None",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("d9876734-6fe2-41bd-a341-5e2162b14219"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("65c92a6c-2deb-4d41-8404-ae008b7fd067"),
                        targetType = PyToolWeightName,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c278b412-342a-49e7-8fc5-aff61e0a6ed0"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("fd31e9dc-b14a-4859-8c19-006e440219f4"),
                        targetType = PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("7682d64f-e8bc-4500-89f6-ed5ad972fc77"),
                    value = Custom(
                        value = "0",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("01c22749-43b0-4d8a-be21-8c8d64adf91a"),
                    value = ReferenceNode(
                        targetId = UUID.fromString("eeb99628-0a30-4c35-b1cf-a99737bdaa77"),
                        targetType = PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("303b5963-63bb-49cb-bf08-10a299a0b457"),
                    value = Custom(
                        value = "[\"DIO\",\"PlacePM\"]",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("bc23c3fc-1757-48f5-894a-b2109044bfce"),
                    value = Custom(
                        value = "None",
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("d20d9f1f-caa1-4783-82fc-15a4ba0c2b47"),
                    value = Custom(
                        value = "None",
                    ),
                ),
            ),
            immediate = null,
        ),
    ),
)

/**
 * Root adapter: key becomes nameCode and enable becomes visible. The root passes key null and
 * enable false. Every other node adapter in this file follows the same rule of key to nameCode and
 * enable to visible.
 */
private fun Main(id: java.util.UUID, name: String, key: String?, enable: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = key, visible = enable)
/**
 * Output-port component adapter: funName (the workcell pair) becomes workcellTypePrimaryKey,
 * dropBox becomes outputPortId and delayMode becomes power. All three tree calls pass delayMode
 * true. gripperCloseUI and gripperOpenUI use the second meta pair with ports b2882408 and
 * ee270e0b. gripperOpenUI passes enable false, so it is built with visible false. pressUI uses the
 * first meta pair with port 3075bbc9.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, key: String?, enable: Boolean, funName: Pair<java.util.UUID, java.util.UUID>, dropBox: java.util.UUID, delayMode: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = key, visible = enable, workcellTypePrimaryKey = funName, outputPortId = dropBox, power = delayMode)
/**
 * Input-signal adapter: waitForSignal becomes displayArea and detail becomes inputPortSignal. The
 * tree builds each detail with InputPortSignal.InputPortSignalDetail, which pairs a workcell pair
 * with a portId. inGripperCloseUI (port 78fa57c4) and inPressMachineUI (port 23143e30) pass
 * waitForSignal true. inGripperOpenUI (port 8e161597) passes false. Each of these port ids also
 * appears on a Python input-port node.
 */
private fun InputPortSignal(id: java.util.UUID, name: String, key: String?, enable: Boolean, waitForSignal: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = name, nameCode = key, visible = enable, displayArea = waitForSignal, inputPortSignal = detail)
/**
 * Python output-port adapter: outgoingId becomes primaryKey, outGoingDropBoxId becomes portId and
 * outGoingResultName becomes assign. outGripperClose reuses port b2882408 and outGripperOpen
 * reuses ee270e0b from the component nodes above. The call's first two arguments read
 * outGripperOpen and then outGripperClose as PyWorkcellOutputPortAssign, the reverse of their
 * order in the tree.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, key: String?, enable: Boolean, outgoingId: Pair<java.util.UUID, java.util.UUID>, outGoingDropBoxId: java.util.UUID, outGoingResultName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = key, visible = enable, primaryKey = outgoingId, portId = outGoingDropBoxId, assign = outGoingResultName)
/**
 * Python input-port adapter: callbackId becomes primaryKey, callbackSettingId becomes portId and
 * callbackResultName becomes assign. Three tree nodes use it: checkGripperClose and
 * checkGripperOpen on the gripper pair, and checkMachineReady on the press pair with port
 * 23143e30. The call reads the two gripper checks as its third and fourth arguments, open first.
 * It reads checkMachineReady near the end, right after the tool weight.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, key: String?, enable: Boolean, callbackId: Pair<java.util.UUID, java.util.UUID>, callbackSettingId: java.util.UUID, callbackResultName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = key, visible = enable, primaryKey = callbackId, portId = callbackSettingId, assign = callbackResultName)
/**
 * Position adapter: pos becomes groups. The tree passes emptyMap(), so the node carries no groups.
 * Its only child is the placePose Movel, given as the next skillTreeOf argument.
 */
private fun Position(id: java.util.UUID, name: String, key: String?, enable: Boolean, pos: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = key, visible = enable, groups = pos)
/**
 * Move adapter. safety becomes simpleType, and the String slots name variables. The first eight go
 * to pos, vel, acc, time, radius, ref, mod and ra. opString goes to operatingMode, and posjString,
 * posString2 and solString go to the three positionSet slots. align becomes chuckAlign, and
 * appModVal is always null. Every argument arrives by name, so the order of posjString and
 * opString in this signature doesn't matter. placePose passes "posPlace", "velPlace" and the like.
 * The call reads eight of these values, PyMovelPos through PyMovelRa.
 */
private fun Movel(id: java.util.UUID, name: String, key: String?, enable: Boolean, safety: Boolean, posString: String?, velString: String?, accString: String?, timeString: String?, radiusString: String?, refString: String?, modeString: String?, raString: String?, posjString: String?, opString: String?, posString2: String?, solString: String?, align: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = key, visible = enable, simpleType = safety, pos = posString, vel = velString, acc = accString, time = timeString, radius = radiusString, ref = refString, mod = modeString, ra = raString, appModVal = null, operatingMode = opString, positionSetPosj = posjString, positionSetPosx = posString2, positionSetSolutionSpace = solString, chuckAlign = align)
/**
 * Vision-job adapter: visionJobName becomes assign. The tree's node 3345b033 assigns to
 * "visionJob".
 */
private fun VisionJob(id: java.util.UUID, name: String, key: String?, enable: Boolean, visionJobName: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = key, visible = enable, assign = visionJobName)
/**
 * Vision-variable adapter: valueTypes becomes types and visionJobName becomes assign. The tree
 * passes "visionVariable" as visionJobName, with the types Position and Job. The call reads node
 * 0bf98947 as PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, name: String, key: String?, enable: Boolean, valueTypes: List<dra.dsl.skill.VisionVariableType>, visionJobName: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = key, visible = enable, types = valueTypes, assign = visionJobName)
/**
 * Advanced-options adapter; key, a String, becomes nameCode. The tree's group 2c2074db passes
 * "W_TP_00036_01". The skillTreeOf arguments after it, from the app/ret section to the tool
 * weight, are its children.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, key: String?, enable: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = key, visible = enable)
/**
 * Section adapter: title becomes labelCode, and description, a nullable UUID, becomes
 * defaultValue. Both tree sections, app/ret setting and Wait Time, pass description null.
 */
private fun Area(id: java.util.UUID, name: String, key: String?, enable: Boolean, title: dra.common.view.NameCode, description: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = key, visible = enable, labelCode = title, defaultValue = description)
/**
 * Local NameCode builder whose parameter is called key. It forwards key as the library NameCode's
 * code. The tree writes NameCode(key = ...), which matches this function's parameter name.
 */
private fun NameCode(key: String) = dra.common.view.NameCode(code = key)
/**
 * Radio group adapter: title becomes labelCode, extraId becomes defaultValue, needPythonScript
 * becomes horizontal and variableName becomes valueAssignName. AxisDirection passes extraId
 * 795f0d80 (its DR_AXIS_Z option), needPythonScript true and "directionAxis". accAppRet passes
 * 1c9fec25 (its "250" option) and false. In both groups extraId equals one listed option's id.
 */
private fun RadioGroup(id: java.util.UUID, name: String, key: String?, enable: Boolean, title: dra.common.view.NameCode, extraId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, needPythonScript: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = key, visible = enable, labelCode = title, defaultValue = extraId, options = options, horizontal = needPythonScript, valueAssignName = variableName)
/**
 * Radio option adapter: key, a NameCode, becomes labelCode, and value passes through, for example
 * "DR_AXIS_X" or "1000".
 */
private fun RadioGroupOption(id: java.util.UUID, key: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = key, value = value)
/**
 * Approach/retract adapter: scriptVariable becomes valueAssignName, default becomes distanceValue,
 * directionVariableId becomes referenceToolAxisId and poseInputId becomes referencePoseId. posApp
 * 93097df3 and posRet 4b040efd both pass "100", the AxisDirection group and the placePose Movel.
 * The call reads both as PyRetractDistanceValue, posApp first.
 */
private fun RetractDistance(id: java.util.UUID, name: String, key: String?, enable: Boolean, scriptVariable: String?, default: String?, directionVariableId: java.util.UUID?, poseInputId: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = key, visible = enable, valueAssignName = scriptVariable, distanceValue = default, referenceToolAxisId = directionVariableId, referencePoseId = poseInputId)
/**
 * Inline value adapter: title becomes labelCode, value becomes defaultValue, placeholder becomes
 * valueAssignName and validator becomes type. For example, velApp passes value "100" and
 * placeholder "velApp" with a DoubleRange of 0.1 to 2000.0 in MilliMeterPerSecond. The contact
 * fields assign to forceContact (default "10"), tolContact ("2") and applyForce ("15"). Gripper
 * Time assigns to timeGripper with default "0.5" in Second.
 */
private fun InputInline(id: java.util.UUID, name: String, key: String?, enable: Boolean, title: dra.common.view.NameCode, value: String?, placeholder: String?, validator: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = key, visible = enable, labelCode = title, defaultValue = value, valueAssignName = placeholder, type = validator, unit = unit)
/**
 * Adapter for the model-conditioned group: constOn becomes robotModel, modeChange becomes
 * isDisabled and inverse becomes isRemoved. The tree's FTS Check passes A_NON_FTS_MODEL, true and
 * false. It holds the compliance node, the contact toggle and the three contact fields.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, key: String?, enable: Boolean, constOn: dra.dsl.skill.SkillMeta.RobotModel, modeChange: Boolean, inverse: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = key, visible = enable, robotModel = constOn, isDisabled = modeChange, isRemoved = inverse)
/**
 * Compliance adapter: the three ScriptRef Strings become mode, stx and time, complianceEnable
 * becomes onOff, and val1_1 to val6_6 become pose1 to pose6 in order. The tree passes "compMod",
 * "compStx", "compTime" and false, then "3000" three times and "200" three times. Three call
 * arguments read node e61e2cbc, as mode, stx and time.
 */
private fun Compliance(id: java.util.UUID, name: String, key: String?, enable: Boolean, complianceModeScriptRef: String?, complianceStxScriptRef: String?, complianceTimeScriptRef: String?, complianceEnable: Boolean, val1_1: String?, val2_2: String?, val3_3: String?, val4_4: String?, val5_5: String?, val6_6: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = key, visible = enable, mode = complianceModeScriptRef, stx = complianceStxScriptRef, time = complianceTimeScriptRef, onOff = complianceEnable, pose1 = val1_1, pose2 = val2_2, pose3 = val3_3, pose4 = val4_4, pose5 = val5_5, pose6 = val6_6)
/**
 * Toggle adapter: title becomes labelCode, onDefault becomes defaultValue and scriptVariable
 * becomes valueAssignName. contactCheck starts false and assigns to "contactUse". checkTCP
 * 952fcf7e starts true, assigns to "checkTCP" and is the toggle the If references.
 */
private fun ToggleButton(id: java.util.UUID, name: String, key: String?, enable: Boolean, title: dra.common.view.NameCode, onDefault: Boolean, scriptVariable: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = key, visible = enable, labelCode = title, defaultValue = onDefault, valueAssignName = scriptVariable)
/**
 * If adapter: expression becomes condition and references passes through. The tree's If passes
 * "___checkTCP___==True" with one reference named checkTCP, and enable false. Both the If and its
 * TcpSelect child are therefore built with visible false.
 */
private fun If(id: java.util.UUID, name: String, key: String?, enable: Boolean, expression: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = key, visible = enable, condition = expression, references = references)
/**
 * If-reference adapter: targetVariable becomes name, id passes through and refer becomes type. The
 * tree links checkTCP, the name inside the condition's triple underscores, to toggle 952fcf7e as
 * PyToggleButtonValue.
 */
private fun IfReference(targetVariable: String, id: java.util.UUID, refer: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = targetVariable, id = id, type = refer)
/**
 * TCP selector adapter: workcell, a nullable pair, becomes workcellTypePrimaryKey. The tree's
 * setTCP passes the gripper pair fd932878/0e6c3c9c, the second meta pair.
 */
private fun TcpSelect(id: java.util.UUID, name: String, key: String?, enable: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = key, visible = enable, workcellTypePrimaryKey = workcell)
/**
 * Tool-weight adapter: variableName becomes assign and indexWeight, a nullable Boolean, becomes
 * required. The tree passes "ToolWeight" and false. The call reads node 65c92a6c as
 * PyToolWeightName.
 */
private fun ToolWeight(id: java.util.UUID, name: String, key: String?, enable: Boolean, variableName: String?, indexWeight: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = key, visible = enable, assign = variableName, required = indexWeight)
/**
 * Python call adapter: functionId becomes funPrimaryKey, functionArgumentList becomes args and
 * immediate becomes assign. The tree's PickPlacePMSkill call passes 36 arguments and immediate
 * null. The list starts with the four gripper port nodes, then the eight Movel values. It ends
 * with the Custom list ["DIO","PlacePM"] and two "None" literals.
 */
private fun PyCallFun(id: java.util.UUID, name: String, key: String?, enable: Boolean, functionId: Pair<java.util.UUID, java.util.UUID>?, functionArgumentList: List<dra.dsl.skill.PyCallFunArg>, immediate: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = key, visible = enable, funPrimaryKey = functionId, args = functionArgumentList, assign = immediate)
/**
 * Python argument adapter: id becomes argId and value passes through. In this tree each value
 * comes from a ReferenceNode(targetId, targetType) or Custom(value) call.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
/**
 * Builds a reference argument: targetId becomes id and targetType becomes type on
 * PyCallFunArgValue.ReferenceNode. For example, targetId ab779aa1 with PyMovelVel points the
 * argument at the placePose node, whose vel variable in the tree is "velPlace".
 */
private fun ReferenceNode(targetId: java.util.UUID, targetType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = targetId, type = targetType)
/**
 * Builds a literal argument, forwarding value as the library Custom's code. The tree uses it for
 * "0" twice, "None" three times and the bracketed list ["DIO","PlacePM"] once.
 */
private fun Custom(value: String) = dra.dsl.skill.PyCallFunArgValue.Custom(code = value)
