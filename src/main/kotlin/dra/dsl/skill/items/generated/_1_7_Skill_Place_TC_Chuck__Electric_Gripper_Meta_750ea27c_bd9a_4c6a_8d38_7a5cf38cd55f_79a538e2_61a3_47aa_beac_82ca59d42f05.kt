/*
 * Declares a deprecated SkillMeta and the private tree passed as its skillTree. The tree has
 * display components, input signals and Python port nodes for the gripper pair 48acd5f6/aad3d3a7
 * and the chuck pair e2b7e39f/cd046292. It then has a placePose move under a Position node, vision
 * nodes and an advanced-options group. A single PyCallFun on function pair 14da78e1/0265a70e,
 * taking 38 arguments, ends the tree. Tree calls give each node's UUID positionally first and the
 * rest by name. The private adapters at the end rename those names onto the library constructor
 * parameters.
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
import dra.dsl.skill.Component
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Movel.ChuckAlign
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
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
 * supportedTools is an ordered list of UUID pairs. The first pair here appears in no other meta in
 * this set, and the second is shared with the combined chuck meta above.
 */
@SubId("16a2fe12-8d62-45fd-b1c9-2ed261613081")
object _1_7_Skill_Place_TC_Chuck__Electric_Gripper_Meta_750ea27c_bd9a_4c6a_8d38_7a5cf38cd55f_79a538e2_61a3_47aa_beac_82ca59d42f05 : SkillMeta(
	primaryKey = UUID.fromString("750ea27c-bd9a-4c6a-8d38-7a5cf38cd55f") to UUID.fromString("79a538e2-61a3-47aa-beac-82ca59d42f05"),
	name = "1_7 Skill Place TC Chuck (Electric Gripper)",
	nameCode = NameCode("W_TP_01077_01"),
	iconCode = "chuckPlace",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
		("e2b7e39f-fd50-4b65-9020-2afd9450d136".let(UUID::fromString) to "cd046292-6579-47f1-bd43-11e473a196f0".let(UUID::fromString)),
		("48acd5f6-a344-4a9d-843d-f63cda2a47e7".let(UUID::fromString) to "aad3d3a7-d28e-4057-a029-94adf0be1538".let(UUID::fromString))
	),
	state = State.Deprecated,
	robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * This tree is a fixed value built once when the file loads. Nodes point at each other by UUID
 * instead of by Kotlin reference. Every memberId, posUUID, directionUUID and defaultId below must
 * equal the first UUID argument of some node in this same tree. If you change a node's UUID,
 * search the file for that value and update every place it appears.
 */
private val tree: SkillTree = skillTreeOf(
    Main
    (
        UUID.fromString("6e81ffe8-b598-4f65-a13c-eef46fa6bcce"),
        componentName = "",
        name = null,
        pulzed = false
    ),
    skillTreeOf(WorkcellOutputPortComponent
        (
            UUID.fromString("6ac546cf-1feb-473e-86ea-73414ea09885"),
            context = "gripperCloseUI",
            name = null,
            makeAssignment = true,
            workcellComponentId = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
            memberId = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            enabled = true
        ),
        ),
    skillTreeOf(WorkcellOutputPortComponent
        (
            UUID.fromString("f3be55bf-193a-4310-b776-6be9ddb5fcd4"),
            context = "gripperOpenUI",
            name = null,
            makeAssignment = false,
            workcellComponentId = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
            memberId = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            enabled = true
        ),
        ),
    skillTreeOf(WorkcellOutputPortComponent
        (
            UUID.fromString("373ef0b4-81e5-4958-85ab-b09bd269f4ee"),
            context = "ChuckCloseTCUI",
            name = null,
            makeAssignment = true,
            workcellComponentId = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
            memberId = UUID.fromString("cb8b6cd9-f9cc-4860-8b5b-f3c962368205"),
            enabled = true
        ),
        ),
    skillTreeOf(WorkcellOutputPortComponent
        (
            UUID.fromString("73a91b72-4275-4c53-98f6-aed9116f4faa"),
            context = "ChuckOpenTCUI",
            name = null,
            makeAssignment = false,
            workcellComponentId = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
            memberId = UUID.fromString("4300520d-379b-4cfc-a9ef-ceff77b2cd6f"),
            enabled = true
        ),
        ),
    skillTreeOf(InputPortSignal
        (
            UUID.fromString("24205b68-f836-485e-857c-c67618de40d7"),
            context = "inGripperCloseUI",
            name = null,
            enabled = true,
            value = true,
            signalDetail = InputPortSignalDetail
                (
                    workcellComponentId = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
                    memberId = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07")
                )
        ),
        ),
    skillTreeOf(InputPortSignal
        (
            UUID.fromString("f3c95470-466d-4daf-b37b-ff870882c953"),
            context = "inGripperOpenUI",
            name = null,
            enabled = true,
            value = false,
            signalDetail = InputPortSignalDetail
                (
                    workcellComponentId = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
                    memberId = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f")
                )
        ),
        ),
    skillTreeOf(PyWorkcellOutputPort
        (
            UUID.fromString("23988376-7754-4b07-9e52-87fca3250872"),
            context = "outGripperClose",
            null,
            makeAssignment = true,
            workcellComponentId = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
            memberId = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            name = "outGripperClose"
        ),
        ),
    skillTreeOf(PyWorkcellOutputPort
        (
            UUID.fromString("75fc9c2a-0ff2-4bec-89cb-cda6e0fdf268"),
            context = "outGripperOpen",
            null,
            makeAssignment = true,
            workcellComponentId = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
            memberId = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            name = "outGripperOpen"
        ),
        ),
    skillTreeOf(PyWorkcellInputPort
        (
            UUID.fromString("6a226556-3a96-4176-aa48-bd80aea66abc"),
            context = "checkGripperClose",
            null,
            makeAssignment = true,
            workcellComponentId = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
            memberId = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
            name = "checkGripperClose"
        ),
        ),
    skillTreeOf(PyWorkcellInputPort
        (
            UUID.fromString("83d3b133-9ee5-4016-8e1b-43d25273e0e1"),
            context = "checkGripperOpen",
            null,
            makeAssignment = true,
            workcellComponentId = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
            memberId = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
            name = "checkGripperOpen"
        ),
        ),
    skillTreeOf(PyWorkcellOutputPort
        (
            UUID.fromString("84c8f363-513c-4beb-9caa-553028134354"),
            context = "outChuckOpen",
            null,
            makeAssignment = true,
            workcellComponentId = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
            memberId = UUID.fromString("4300520d-379b-4cfc-a9ef-ceff77b2cd6f"),
            name = "outChuckOpen"
        ),
        ),
    skillTreeOf(PyWorkcellOutputPort
        (
            UUID.fromString("f37e4517-6a5e-4634-9138-b8f8d861e05e"),
            context = "outChuckClose",
            null,
            makeAssignment = true,
            workcellComponentId = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
            memberId = UUID.fromString("cb8b6cd9-f9cc-4860-8b5b-f3c962368205"),
            name = "outChuckClose"
        ),
        ),
    skillTreeOf(PyWorkcellInputPort
        (
            UUID.fromString("a70f8c2b-7764-48d8-8960-940e71dda332"),
            context = "checkChuckOpen",
            null,
            makeAssignment = true,
            workcellComponentId = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
            memberId = UUID.fromString("028a5a4e-92ac-44f4-8555-2fd56d925ac7"),
            name = "checkChuckOpen"
        ),
        ),
    skillTreeOf(PyWorkcellInputPort
        (
            UUID.fromString("ee07a785-28b3-4723-a02c-ef2476135075"),
            context = "checkChuckClose",
            null,
            makeAssignment = true,
            workcellComponentId = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
            memberId = UUID.fromString("2f734dbf-58fd-4bc2-9ead-c547e0f92f92"),
            name = "checkChuckClose"
        ),
        ),
    skillTreeOf(PyWorkcellInputPort
        (
            UUID.fromString("03e8bb1d-08e5-468b-a512-6db1905be5f4"),
            context = "checkMachineReady",
            null,
            makeAssignment = true,
            workcellComponentId = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
            memberId = UUID.fromString("a1ec332c-5af3-4282-916d-f734a85cad60"),
            name = "checkMachineReady"
        ),
        ),
    skillTreeOf(Position
        (
            UUID.fromString("d60b3ed6-1d98-4d81-ad50-a80554082d23"),
            context = "",
            name = null,
            enabled = true,
            variableIds = emptyMap()
        ),
        skillTreeOf(Movel
            (
                UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                context = "placePose",
                model = "W_TP_00553_01",
                enabled = true,
                linear = false,
                posId = "posPlace",
                velId = "velPlace",
                accId = "accPlace",
                timeId = "timePlace",
                radId = "radPlace",
                refId = "refPlace",
                modId = "modPlace",
                raId = "raPlace",
                opModId = "opModPlace",
                posJGetId = "posJGetPlace",
                posxGetId = "posxGetPlace",
                solGetId = "solGetPlace",
                advanced = ChuckAlign
                (
                    Pair(UUID.fromString("f1a70361-4d49-42c4-b235-341b9212d60d"),UUID.fromString("f258a3cc-49a2-45e9-95db-74aba4c5474f")),
                    UUID.fromString("20b61648-ebd0-41fd-99e0-f7ebdffcb625"),
                    UUID.fromString("accd2598-a018-4040-b78e-d19b083f1759")
                )
            ),
            ),
        ),
    skillTreeOf(VisionJob
        (
            UUID.fromString("7a00270f-22f3-4302-8523-f5a62cb6f982"),
            context = "visionJob",
            name = null,
            makeAssignment = true,
            variableId = "visionJob"
        ),
        ),
    skillTreeOf(VisionVariable
        (
            UUID.fromString("54cf0414-7f2c-4098-b33d-123d591b7a22"),
            context = "VisionVariable",
            model = "W_TP_01026_01",
            enabled = true,
            visionVariableType = listOf(VisionVariableType.Position,VisionVariableType.Job),
            id = "VisionVariable"
        ),
        ),
    skillTreeOf(AdvancedOptions
        (
            UUID.fromString("2c2074db-b647-490d-ad06-ba75c595a4bd"),
            context = "",
            model = "W_TP_00036_01",
            enabled = true
        ),
        skillTreeOf(Area
            (
                UUID.fromString("13aa1248-05d8-4cde-a5b9-c515d9acf04a"),
                context = "app/ret setting",
                name = null,
                enabled = true,
                label = NameCode
                    (
                        label = "W_TP_01171_01"
                    ),
                uiData = null
            ),
            ),
        skillTreeOf(RadioGroup
            (
                UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
                context = "AxisDirection",
                name = null,
                enabled = true,
                label = NameCode
                    (
                        label = "W_TP_00261_01"
                    ),
                defaultId = UUID.fromString("795f0d80-2e1b-4433-b31d-a2b799f974de"),
                options = listOf
                    (
                    RadioGroupOption
                        (
                            UUID.fromString("dd7f1721-d38d-4426-bd0e-b5d87dfbabdb"),
                            label = NameCode
                                (
                                    label = "W_TP_00970_01"
                                ),
                            id = "DR_AXIS_X"
                        ),
                    RadioGroupOption
                        (
                            UUID.fromString("24d14db8-872c-4751-9522-48d049c814dc"),
                            label = NameCode
                                (
                                    label = "W_TP_00972_01"
                                ),
                            id = "DR_AXIS_Y"
                        ),
                    RadioGroupOption
                        (
                            UUID.fromString("795f0d80-2e1b-4433-b31d-a2b799f974de"),
                            label = NameCode
                                (
                                    label = "W_TP_00976_01"
                                ),
                            id = "DR_AXIS_Z"
                        )
                    ),
                uiDirect = true,
                id = "directionAxis"
            ),
            ),
        skillTreeOf(RetractDistance
            (
                UUID.fromString("f0023f27-67f6-48a6-b698-25d67b0f6e74"),
                context = "posApp",
                model = "W_TP_00060_01",
                enabled = true,
                id = "posApp",
                defaultValue = "100",
                directionUUID = UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
                posUUID = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b")
            ),
            ),
        skillTreeOf(RetractDistance
            (
                UUID.fromString("976488a3-3ea4-4bf4-9c33-0c11e17ea837"),
                context = "posRet",
                model = "W_TP_00662_01",
                enabled = true,
                id = "posRet",
                defaultValue = "100",
                directionUUID = UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
                posUUID = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b")
            ),
            ),
        skillTreeOf(InputInline
            (
                UUID.fromString("f1a04a58-5b6d-415f-97a7-1d03644e74dd"),
                context = "velApp",
                name = null,
                enabled = true,
                label = NameCode
                    (
                        label = "W_TP_01172_01"
                    ),
                defaultValue = "100",
                variableId = "velApp",
                type = UserInputType.UserInputDouble
                    (
                        validators = listOf
                            (
                            DoubleRange
                                (
                                    UUID.fromString("03dcb778-aab9-43b8-b37b-837f5653d34c"),
                                    start = 0.1,
                                    end = 2000.0
                                )
                            )
                    ),
                unit = UserInputTypeUnit.Defined
                    (
                        unit = MilliMeterPerSecond
                    )
            ),
            ),
        skillTreeOf(InputInline
            (
                UUID.fromString("f0b2a490-810d-4f0d-9020-413caf5f2bd4"),
                context = "velRet",
                name = null,
                enabled = true,
                label = NameCode
                    (
                        label = "W_TP_01173_01"
                    ),
                defaultValue = "100",
                variableId = "velRet",
                type = UserInputType.UserInputDouble
                    (
                        validators = listOf
                            (
                            DoubleRange
                                (
                                    UUID.fromString("df563485-cbb0-485f-859a-28b3ebe53f8f"),
                                    start = 0.1,
                                    end = 2000.0
                                )
                            )
                    ),
                unit = UserInputTypeUnit.Defined
                    (
                        unit = MilliMeterPerSecond
                    )
            ),
            ),
        skillTreeOf(RadioGroup
            (
                UUID.fromString("81b56007-bee0-464e-9060-768dff00e80c"),
                context = "accAppRet",
                name = null,
                enabled = true,
                label = NameCode
                    (
                        label = "W_TP_01174_01"
                    ),
                defaultId = UUID.fromString("1c9fec25-459c-4dd4-9660-14d3701d8aba"),
                options = listOf
                    (
                    RadioGroupOption
                        (
                            UUID.fromString("1c9fec25-459c-4dd4-9660-14d3701d8aba"),
                            label = NameCode
                                (
                                    label = "W_TP_01175_01"
                                ),
                            id = "250"
                        ),
                    RadioGroupOption
                        (
                            UUID.fromString("a8d03c14-3d90-43ae-ae5a-6eff72a699ce"),
                            label = NameCode
                                (
                                    label = "W_TP_01176_01"
                                ),
                            id = "500"
                        ),
                    RadioGroupOption
                        (
                            UUID.fromString("b387410f-f068-4d4f-866b-715b226e00b8"),
                            label = NameCode
                                (
                                    label = "W_TP_01177_01"
                                ),
                            id = "1000"
                        )
                    ),
                uiDirect = false,
                id = "accAppRet"
            ),
            ),
        skillTreeOf(InputInline
            (
                UUID.fromString("77572ab1-e5ea-43d7-96b0-3b898bf77033"),
                context = "bRadius",
                name = null,
                enabled = true,
                label = NameCode
                    (
                        label = "W_TP_00630_03"
                    ),
                defaultValue = "0",
                variableId = "bRadius",
                type = UserInputType.UserInputDouble
                    (
                        validators = listOf
                            (
                            DoubleRange
                                (
                                    UUID.fromString("93f1a371-774a-4c19-9f10-4ef25c304f4a"),
                                    start = 0.0,
                                    end = 10000.0
                                )
                            )
                    ),
                unit = UserInputTypeUnit.Defined
                    (
                        unit = MilliMeter
                    )
            ),
            ),
        skillTreeOf(
            ConditionVisible
            (
                UUID.fromString("de9f15e6-2d54-4b13-9107-576d919ea862"),
                context = "FTS Check",
                name = null,
                enabled = true,
                notRequiredRobotModel = RobotModel.A_NON_FTS_MODEL,
                radioDirect = true,
                countOption = false
            ),
            skillTreeOf(Compliance
                (
                    UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
                    context = "compliance",
                    name = null,
                    enabled = true,
                    compMod = "compMod",
                    compStx = "compStx",
                    compTime = "compTime",
                    ftControlActive = false,
                    contactForce = "3000",
                    contactX = "3000",
                    contactY = "3000",
                    contactRx = "200",
                    contactRy = "200",
                    contactRz = "200"
                ),
                ),
            skillTreeOf(ToggleButton
                (
                    UUID.fromString("fec90080-f358-4269-923b-3eea5d0cf936"),
                    context = "contactCheck",
                    name = null,
                    enabled = true,
                    label = NameCode
                        (
                            label = "W_TP_01178_01"
                        ),
                    defaultValue = false,
                    variableId = "contactUse"
                ),
                ),
            skillTreeOf(InputInline
                (
                    UUID.fromString("f722e04a-9bad-4179-aa5c-681f7afb9c05"),
                    context = "contact Check Force",
                    name = null,
                    enabled = true,
                    label = NameCode
                        (
                            label = "W_TP_00144_01"
                        ),
                    defaultValue = "10",
                    variableId = "forceContact",
                    type = UserInputType.UserInputDouble
                        (
                            validators = listOf
                                (
                                DoubleRange
                                    (
                                        UUID.fromString("a001e5be-879b-4c31-b4eb-5b2412d68ad2"),
                                        start = 0.0,
                                        end = 99999.0
                                    )
                                )
                        ),
                    unit = UserInputTypeUnit.Defined
                        (
                            unit = Force
                        )
                ),
                ),
            skillTreeOf(InputInline
                (
                    UUID.fromString("6ce3f4db-71ec-48dc-b951-b3adbd3f4c6c"),
                    context = "contact check margin",
                    name = null,
                    enabled = true,
                    label = NameCode
                        (
                            label = "W_TP_01179_01"
                        ),
                    defaultValue = "2",
                    variableId = "tolContact",
                    type = UserInputType.UserInputDouble
                        (
                            validators = listOf
                                (
                                DoubleRange
                                    (
                                        UUID.fromString("7f22534f-339f-483d-95c1-5732b788e161"),
                                        start = 0.0,
                                        end = 9999.0
                                    )
                                )
                        ),
                    unit = UserInputTypeUnit.Defined
                        (
                            unit = MilliMeter
                        )
                ),
                ),
            skillTreeOf(InputInline
                (
                    UUID.fromString("e639e659-e0ba-424b-8251-11bdf16f094c"),
                    context = "contact check Apply Force",
                    name = null,
                    enabled = true,
                    label = NameCode
                        (
                            label = "W_TP_00285_01"
                        ),
                    defaultValue = "15",
                    variableId = "applyForce",
                    type = UserInputType.UserInputDouble
                        (
                            validators = listOf
                                (
                                DoubleRange
                                    (
                                        UUID.fromString("43276e91-00a9-485e-b94c-c47ee71cdb88"),
                                        start = 0.0,
                                        end = 99999.0
                                    )
                                )
                        ),
                    unit = UserInputTypeUnit.Defined
                        (
                            unit = Force
                        )
                ),
                ),
            ),
        skillTreeOf(Area
            (
                UUID.fromString("d94ffa04-5cf7-4fe6-82d9-88a7eff2ee89"),
                context = "Wait Time",
                name = null,
                enabled = true,
                label = NameCode
                    (
                        label = "W_TP_00945_01"
                    ),
                uiData = null
            ),
            ),
        skillTreeOf(InputInline
            (
                UUID.fromString("018f52f4-681d-4879-a18d-3f28597d3a26"),
                context = "Gripper Time",
                name = null,
                enabled = true,
                label = NameCode
                    (
                        label = "W_TP_01163_01"
                    ),
                defaultValue = "0.5",
                variableId = "timeGripper",
                type = UserInputType.UserInputDouble
                    (
                        validators = listOf
                            (
                            DoubleRange
                                (
                                    UUID.fromString("e5004444-aca7-417a-b5bc-026fc978be27"),
                                    start = 0.0,
                                    end = 9999.0
                                )
                            )
                    ),
                unit = UserInputTypeUnit.Defined
                    (
                        unit = Second
                    )
            ),
            ),
        skillTreeOf(ToggleButton
            (
                UUID.fromString("ae4efbd4-d1dd-4f0d-ba3a-23abe969bcee"),
                context = "checkTCP",
                name = null,
                enabled = true,
                label = NameCode
                    (
                        label = "W_TP_01117_01"
                    ),
                defaultValue = true,
                variableId = "checkTCP"
            ),
            ),
        skillTreeOf(If
            (
                UUID.fromString("05ff6e49-2cb2-4a90-8b4a-8c3501bef3af"),
                context = "checkTCP",
                name = null,
                enabled = false,
                condition = "___checkTCP___==True",
                refer = listOf
                    (
                    IfReference
                        (
                            variableName = "checkTCP",
                            memberId = UUID.fromString("ae4efbd4-d1dd-4f0d-ba3a-23abe969bcee"),
                            referenceType = PyReferenceType.PyToggleButtonValue
                        )
                    )
            ),
            skillTreeOf(TcpSelect
                (
                    UUID.fromString("5d2a02a1-abd9-43a6-8866-63a86d1ea222"),
                    context = "setTCP",
                    name = null,
                    enabled = false,
                    workcellComponentId = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"))
                ),
                ),
            ),
        skillTreeOf(ToolWeight
            (
                UUID.fromString("02c7493d-6dab-4a99-bc15-5d86662b5d9b"),
                context = "ToolWeight",
                name = null,
                enabled = true,
                id = "ToolWeight",
                showUICheck = false
            ),
            ),
        skillTreeOf(InputInline
            (
                UUID.fromString("5eefe936-d4fd-4ed2-9433-7d8488706ba2"),
                context = "Chuck Time",
                name = null,
                enabled = true,
                label = NameCode
                    (
                        label = "W_TP_01164_01"
                    ),
                defaultValue = "1",
                variableId = "timeChuck",
                type = UserInputType.UserInputDouble
                    (
                        validators = listOf
                            (
                            DoubleRange
                                (
                                    UUID.fromString("a0891b55-51cf-4e5f-824c-f6c99963965e"),
                                    start = 0.0,
                                    end = 9999.0
                                )
                            )
                    ),
                unit = UserInputTypeUnit.Defined
                    (
                        unit = Second
                    )
            ),
            ),
        ),
    skillTreeOf(PyCallFun
        (
            UUID.fromString("afb7fbc2-130e-4dfd-97db-573daf53f4dd"),
            context = "PickPlaceTCChuckSkill",
            name = null,
            enabled = true,
            dslUUID = Pair(UUID.fromString("14da78e1-c0cb-4340-9e74-4177c9ba7431"),UUID.fromString("0265a70e-8bd1-41c4-a018-2b93eb518e25")),
            args = listOf
                (
                PyCallFunArg
                    (
                        UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                                type = PyReferenceType.PyMovelPos
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                                type = PyReferenceType.PyMovelVel
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                                type = PyReferenceType.PyMovelAcc
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                                type = PyReferenceType.PyMovelTime
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                                type = PyReferenceType.PyMovelRadius
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                                type = PyReferenceType.PyMovelRef
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                                type = PyReferenceType.PyMovelMod
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                                type = PyReferenceType.PyMovelRa
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("54cf0414-7f2c-4098-b33d-123d591b7a22"),
                                type = PyReferenceType.PyVisionVariable
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
                                type = PyReferenceType.PyRadioGroupValue
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("f0023f27-67f6-48a6-b698-25d67b0f6e74"),
                                type = PyReferenceType.PyRetractDistanceValue
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("976488a3-3ea4-4bf4-9c33-0c11e17ea837"),
                                type = PyReferenceType.PyRetractDistanceValue
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("f1a04a58-5b6d-415f-97a7-1d03644e74dd"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("f0b2a490-810d-4f0d-9020-413caf5f2bd4"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("81b56007-bee0-464e-9060-768dff00e80c"),
                                type = PyReferenceType.PyRadioGroupValue
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
                                type = PyReferenceType.PyComplianceMode
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
                                type = PyReferenceType.PyComplianceStx
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
                                type = PyReferenceType.PyComplianceTime
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("3781123f-4ccd-488c-8af4-4ff427173d2d"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("fec90080-f358-4269-923b-3eea5d0cf936"),
                                type = PyReferenceType.PyToggleButtonValue
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("a25e04b7-bd20-4997-920a-d1a23d073485"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("f722e04a-9bad-4179-aa5c-681f7afb9c05"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("8089eedd-11b4-4bb7-b78f-62046c66bad6"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("e639e659-e0ba-424b-8251-11bdf16f094c"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("6716069b-77a1-483a-908b-2ddd58681ebd"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("6ce3f4db-71ec-48dc-b951-b3adbd3f4c6c"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("63c0366e-20fd-4d0b-a89b-d2aaf0574f3f"),
                        value = PyCallFunArgValue.Custom
                            (
                                code = "0"
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("59427ad2-9194-447a-848f-401259c8f828"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("018f52f4-681d-4879-a18d-3f28597d3a26"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("9c0f47d5-0c6a-422a-810a-675817ab316e"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("5eefe936-d4fd-4ed2-9433-7d8488706ba2"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("945b8550-f1f0-4bbf-bdbc-5546d4256da6"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("02c7493d-6dab-4a99-bc15-5d86662b5d9b"),
                                type = PyReferenceType.PyToolWeightName
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("7665fe3b-6a62-4bd2-97ba-588a939e40bf"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("75fc9c2a-0ff2-4bec-89cb-cda6e0fdf268"),
                                type = PyReferenceType.PyWorkcellOutputPortAssign
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("7e5e61f5-7229-4b02-ba75-0f66f17668f0"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("23988376-7754-4b07-9e52-87fca3250872"),
                                type = PyReferenceType.PyWorkcellOutputPortAssign
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("0ffffa3b-c157-4bf5-a8e7-e099c2af9c82"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("83d3b133-9ee5-4016-8e1b-43d25273e0e1"),
                                type = PyReferenceType.PyWorkcellInputPortAssign
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("1a824b4d-7c5a-45e7-ba6f-6c53a4db9179"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("6a226556-3a96-4176-aa48-bd80aea66abc"),
                                type = PyReferenceType.PyWorkcellInputPortAssign
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("4c61f2c3-8a39-4af8-8e3a-b77fda44fcd4"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("84c8f363-513c-4beb-9caa-553028134354"),
                                type = PyReferenceType.PyWorkcellOutputPortAssign
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("66b13c54-f05f-49e0-a86b-00706526d1e5"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("f37e4517-6a5e-4634-9138-b8f8d861e05e"),
                                type = PyReferenceType.PyWorkcellOutputPortAssign
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("5a0d4617-e856-44c8-a1a5-364875a9b3a8"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("a70f8c2b-7764-48d8-8960-940e71dda332"),
                                type = PyReferenceType.PyWorkcellInputPortAssign
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("66041e2e-c424-42db-a201-d43a1e17e624"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("ee07a785-28b3-4723-a02c-ef2476135075"),
                                type = PyReferenceType.PyWorkcellInputPortAssign
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("ff2b0d97-dc75-42da-b1ef-91968d377032"),
                        value = PyCallFunArgValue.ReferenceNode
                            (
                                id = UUID.fromString("77572ab1-e5ea-43d7-96b0-3b898bf77033"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("978c270a-bf9d-439e-b228-6f23fd16dfe9"),
                        value = PyCallFunArgValue.Custom
                            (
                                code = "[\"DIO\",\"PlaceTCChuck\"]"
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("0cacb117-3990-47db-bd9f-c5e1330417ae"),
                        value = PyCallFunArgValue.Custom
                            (
                                code = "None"
                            )
                    ),
                PyCallFunArg
                    (
                        UUID.fromString("2a7f6ec9-f254-4929-9d77-9c8c9144ac05"),
                        value = PyCallFunArgValue.Custom
                            (
                                code = "None"
                            )
                    )
                ),
            codeTransformMap = null
        ),
        ),
    )

/**
 * Root adapter: componentName becomes name, name becomes nameCode and pulzed becomes visible. The
 * root passes an empty componentName, name null and pulzed false. In most other adapters here
 * context supplies name. The Python port adapters instead use their name parameter for assign.
 */
private fun Main(id: java.util.UUID, componentName: String, name: String?, pulzed: Boolean) = dra.dsl.skill.Main(id = id, name = componentName, nameCode = name, visible = pulzed)
/**
 * Output-port component adapter: context becomes name, name becomes nameCode, makeAssignment
 * becomes visible and workcellComponentId becomes workcellTypePrimaryKey. memberId becomes
 * outputPortId and enabled becomes power. All four tree calls pass enabled true. The close
 * components pass makeAssignment true and the open ones false, so only the close ones are built
 * with visible true. For example, ChuckCloseTCUI uses the chuck pair with memberId cb8b6cd9, the
 * same port as outChuckClose.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, context: String, name: String?, makeAssignment: Boolean, workcellComponentId: Pair<java.util.UUID, java.util.UUID>, memberId: java.util.UUID, enabled: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = context, nameCode = name, visible = makeAssignment, workcellTypePrimaryKey = workcellComponentId, outputPortId = memberId, power = enabled)
/**
 * Input-signal adapter: context becomes name, enabled becomes visible, value becomes displayArea
 * and signalDetail becomes inputPortSignal. inGripperCloseUI passes value true and inGripperOpenUI
 * passes false, and both are visible. Their details name ports b4e7b72c and bb7dc2a9, the same
 * ports the checkGripperClose and checkGripperOpen nodes use.
 */
private fun InputPortSignal(id: java.util.UUID, context: String, name: String?, enabled: Boolean, value: Boolean, signalDetail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = context, nameCode = name, visible = enabled, displayArea = value, inputPortSignal = signalDetail)
/**
 * Builds the signal detail: workcellComponentId becomes workcellTypePrimaryKey and memberId
 * becomes portId. Both tree details use the gripper pair.
 */
private fun InputPortSignalDetail(workcellComponentId: Pair<java.util.UUID, java.util.UUID>, memberId: java.util.UUID) = dra.dsl.skill.InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = workcellComponentId, portId = memberId)
/**
 * Python output-port adapter: context becomes name, nameCode passes through and makeAssignment
 * becomes visible. workcellComponentId becomes primaryKey, memberId becomes portId and name
 * becomes assign. Tree calls give nameCode as a positional null in third place. They pass the
 * node's label twice, as context and as name, so outGripperClose has name and assign both
 * "outGripperClose". The chuck output nodes appear open before close, the reverse of the component
 * nodes above.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, context: String, nameCode: String?, makeAssignment: Boolean, workcellComponentId: Pair<java.util.UUID, java.util.UUID>, memberId: java.util.UUID, name: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = context, nameCode = nameCode, visible = makeAssignment, primaryKey = workcellComponentId, portId = memberId, assign = name)
/**
 * Python input-port adapter with the same mapping. Five tree nodes use it: the two gripper checks
 * on ports b4e7b72c and bb7dc2a9, the chuck checks on 028a5a4e and 2f734dbf, and checkMachineReady
 * on the chuck pair with port a1ec332c. The call reads the four gripper and chuck check nodes as
 * PyWorkcellInputPortAssign, open before close.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, context: String, nameCode: String?, makeAssignment: Boolean, workcellComponentId: Pair<java.util.UUID, java.util.UUID>, memberId: java.util.UUID, name: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = context, nameCode = nameCode, visible = makeAssignment, primaryKey = workcellComponentId, portId = memberId, assign = name)
/**
 * Position adapter: context becomes name, name becomes nameCode, enabled becomes visible and
 * variableIds becomes groups. The tree passes emptyMap(), and the placePose Movel is the node's
 * only child.
 */
private fun Position(id: java.util.UUID, context: String, name: String?, enabled: Boolean, variableIds: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = context, nameCode = name, visible = enabled, groups = variableIds)
/**
 * Move adapter: model becomes nameCode and linear becomes simpleType. The Id Strings name
 * variables: posId through raId go to pos through ra, and opModId goes to operatingMode.
 * posJGetId, posxGetId and solGetId go to the positionSet slots, and advanced becomes chuckAlign.
 * Arguments arrive by name, so posxGetId coming before posJGetId in the signature changes nothing.
 * placePose passes linear false, "posPlace" through "raPlace", and a ChuckAlign built positionally
 * from a workcell pair and two port UUIDs.
 */
private fun Movel(id: java.util.UUID, context: String, model: String?, enabled: Boolean, linear: Boolean, posId: String?, velId: String?, accId: String?, timeId: String?, radId: String?, refId: String?, modId: String?, raId: String?, opModId: String?, posxGetId: String?, posJGetId: String?, solGetId: String?, advanced: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = context, nameCode = model, visible = enabled, simpleType = linear, pos = posId, vel = velId, acc = accId, time = timeId, radius = radId, ref = refId, mod = modId, ra = raId, operatingMode = opModId, positionSetPosj = posJGetId, positionSetPosx = posxGetId, positionSetSolutionSpace = solGetId, chuckAlign = advanced)
/**
 * Vision-job adapter: context becomes name, makeAssignment becomes visible and variableId becomes
 * assign. Node 7a00270f passes makeAssignment true and "visionJob".
 */
private fun VisionJob(id: java.util.UUID, context: String, name: String?, makeAssignment: Boolean, variableId: String?) = dra.dsl.skill.VisionJob(id = id, name = context, nameCode = name, visible = makeAssignment, assign = variableId)
/**
 * Vision-variable adapter whose UUID parameter is p_id, because id is the assign name. The tree
 * gives the UUID positionally first, which binds to p_id, and names id = "VisionVariable". model
 * becomes nameCode and visionVariableType becomes types, here Position and Job.
 */
private fun VisionVariable(p_id: java.util.UUID, context: String, model: String?, enabled: Boolean, visionVariableType: List<dra.dsl.skill.VisionVariableType>, id: String?) = dra.dsl.skill.VisionVariable(id = p_id, name = context, nameCode = model, visible = enabled, types = visionVariableType, assign = id)
/**
 * Advanced-options adapter: context becomes name, model becomes nameCode and enabled becomes
 * visible. Group 2c2074db passes an empty context and "W_TP_00036_01". The skillTreeOf arguments
 * after it, through Chuck Time, are its children.
 */
private fun AdvancedOptions(id: java.util.UUID, context: String, model: String?, enabled: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = context, nameCode = model, visible = enabled)
/**
 * Section adapter: label becomes labelCode, and uiData, a nullable UUID, becomes defaultValue.
 * Both sections, app/ret setting and Wait Time, pass uiData null.
 */
private fun Area(id: java.util.UUID, context: String, name: String?, enabled: Boolean, label: dra.common.view.NameCode, uiData: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = context, nameCode = name, visible = enabled, labelCode = label, defaultValue = uiData)
/**
 * Local NameCode builder whose parameter is label. It forwards label as the library NameCode's
 * code. Tree calls are written NameCode(label = ...), which matches this parameter name.
 */
private fun NameCode(label: String) = dra.common.view.NameCode(code = label)
/**
 * Radio group adapter with p_id for the node UUID: defaultId becomes defaultValue, uiDirect
 * becomes horizontal and id becomes valueAssignName. AxisDirection passes defaultId 795f0d80 (its
 * DR_AXIS_Z option), uiDirect true and id "directionAxis". accAppRet passes 1c9fec25 (its "250"
 * option), uiDirect false and "accAppRet".
 */
private fun RadioGroup(p_id: java.util.UUID, context: String, name: String?, enabled: Boolean, label: dra.common.view.NameCode, defaultId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, uiDirect: Boolean, id: String?) = dra.dsl.skill.RadioGroup(id = p_id, name = context, nameCode = name, visible = enabled, labelCode = label, defaultValue = defaultId, options = options, horizontal = uiDirect, valueAssignName = id)
/**
 * Radio option adapter: p_id becomes id, label becomes labelCode and the String id becomes value.
 * So a tree option written id = "DR_AXIS_X" gets DR_AXIS_X as its value, while its UUID comes from
 * the positional first argument.
 */
private fun RadioGroupOption(p_id: java.util.UUID, label: dra.common.view.NameCode, id: String) = dra.dsl.skill.RadioGroupOption(id = p_id, labelCode = label, value = id)
/**
 * Approach/retract adapter with p_id for the node UUID: id becomes valueAssignName, defaultValue
 * becomes distanceValue, directionUUID becomes referenceToolAxisId and posUUID becomes
 * referencePoseId. posApp f0023f27 passes id "posApp", "100", the AxisDirection group f7c31200 and
 * placePose ab779aa1. posRet 976488a3 does the same with "posRet".
 */
private fun RetractDistance(p_id: java.util.UUID, context: String, model: String?, enabled: Boolean, id: String?, defaultValue: String?, directionUUID: java.util.UUID?, posUUID: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = p_id, name = context, nameCode = model, visible = enabled, valueAssignName = id, distanceValue = defaultValue, referenceToolAxisId = directionUUID, referencePoseId = posUUID)
/**
 * Inline value adapter: context becomes name, name becomes nameCode, label becomes labelCode and
 * variableId becomes valueAssignName, while type and unit pass through. For example, velApp passes
 * "100" and "velApp" with one DoubleRange from 0.1 to 2000.0 in MilliMeterPerSecond. The contact
 * fields assign to forceContact, tolContact and applyForce. The call reads each of the eight
 * fields once as PyInputInlineValue.
 */
private fun InputInline(id: java.util.UUID, context: String, name: String?, enabled: Boolean, label: dra.common.view.NameCode, defaultValue: String?, variableId: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = context, nameCode = name, visible = enabled, labelCode = label, defaultValue = defaultValue, valueAssignName = variableId, type = type, unit = unit)
/**
 * Range validator adapter: start becomes min and end becomes max, so DoubleRange(id, start = 0.1,
 * end = 2000.0) builds a range with min 0.1 and max 2000.0. Tree calls name their bounds start and
 * end, which matches this adapter. The tree's ranges run 0.1 to 2000.0 for the speeds, 0.0 to
 * 10000.0 for bRadius, 0.0 to 99999.0 for the forces, and 0.0 to 9999.0 for the margin and the two
 * times.
 */
private fun DoubleRange(id: java.util.UUID, start: Double, end: Double) = dra.dsl.skill.DoubleValidator.DoubleRange(id = id, min = start, max = end)
/**
 * Adapter for the model-conditioned group: notRequiredRobotModel becomes robotModel, radioDirect
 * becomes isDisabled and countOption becomes isRemoved. FTS Check passes A_NON_FTS_MODEL, true and
 * false. It groups the compliance node, the contact toggle and three contact fields.
 */
private fun ConditionVisible(id: java.util.UUID, context: String, name: String?, enabled: Boolean, notRequiredRobotModel: dra.dsl.skill.SkillMeta.RobotModel, radioDirect: Boolean, countOption: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = context, nameCode = name, visible = enabled, robotModel = notRequiredRobotModel, isDisabled = radioDirect, isRemoved = countOption)
/**
 * Compliance adapter: compMod, compStx and compTime become mode, stx and time, and ftControlActive
 * becomes onOff. contactForce, contactX, contactY, contactRx, contactRy and contactRz become pose1
 * to pose6 in that order. The tree passes false, "3000" three times and "200" three times, the
 * same pose values as the other place trees.
 */
private fun Compliance(id: java.util.UUID, context: String, name: String?, enabled: Boolean, compMod: String?, compStx: String?, compTime: String?, ftControlActive: Boolean, contactForce: String?, contactX: String?, contactY: String?, contactRx: String?, contactRy: String?, contactRz: String?) = dra.dsl.skill.Compliance(id = id, name = context, nameCode = name, visible = enabled, mode = compMod, stx = compStx, time = compTime, onOff = ftControlActive, pose1 = contactForce, pose2 = contactX, pose3 = contactY, pose4 = contactRx, pose5 = contactRy, pose6 = contactRz)
/**
 * Toggle adapter: label becomes labelCode, defaultValue passes through and variableId becomes
 * valueAssignName. contactCheck starts false and assigns to "contactUse". checkTCP ae4efbd4 starts
 * true and is the toggle the If references.
 */
private fun ToggleButton(id: java.util.UUID, context: String, name: String?, enabled: Boolean, label: dra.common.view.NameCode, defaultValue: Boolean, variableId: String?) = dra.dsl.skill.ToggleButton(id = id, name = context, nameCode = name, visible = enabled, labelCode = label, defaultValue = defaultValue, valueAssignName = variableId)
/**
 * If adapter: condition passes through and refer becomes references. The tree's If passes enabled
 * false and "___checkTCP___==True". Its TcpSelect child also passes enabled false, so both are
 * built with visible false.
 */
private fun If(id: java.util.UUID, context: String, name: String?, enabled: Boolean, condition: String, refer: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = context, nameCode = name, visible = enabled, condition = condition, references = refer)
/**
 * If-reference adapter: variableName becomes name, memberId becomes id and referenceType becomes
 * type. The tree links checkTCP, the name between the condition's triple underscores, to toggle
 * ae4efbd4 as PyToggleButtonValue.
 */
private fun IfReference(variableName: String, memberId: java.util.UUID, referenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = variableName, id = memberId, type = referenceType)
/**
 * TCP selector adapter: workcellComponentId, a nullable pair, becomes workcellTypePrimaryKey.
 * setTCP passes the gripper pair 48acd5f6/aad3d3a7, the second meta pair.
 */
private fun TcpSelect(id: java.util.UUID, context: String, name: String?, enabled: Boolean, workcellComponentId: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = context, nameCode = name, visible = enabled, workcellTypePrimaryKey = workcellComponentId)
/**
 * Tool-weight adapter with p_id for the node UUID: id becomes assign and showUICheck, a nullable
 * Boolean, becomes required. Node 02c7493d passes id "ToolWeight" and false. The call reads it as
 * PyToolWeightName.
 */
private fun ToolWeight(p_id: java.util.UUID, context: String, name: String?, enabled: Boolean, id: String?, showUICheck: Boolean?) = dra.dsl.skill.ToolWeight(id = p_id, name = context, nameCode = name, visible = enabled, assign = id, required = showUICheck)
/**
 * Python call adapter: dslUUID becomes funPrimaryKey, args passes through and codeTransformMap
 * becomes assign. The tree's call passes 38 arguments and codeTransformMap null. The list opens
 * with the eight Movel values and the vision, distance, speed, compliance and contact arguments,
 * followed by the two times. Then come the tool weight, the eight port nodes, bRadius and three
 * Custom literals.
 */
private fun PyCallFun(id: java.util.UUID, context: String, name: String?, enabled: Boolean, dslUUID: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, codeTransformMap: String?) = dra.dsl.skill.PyCallFun(id = id, name = context, nameCode = name, visible = enabled, funPrimaryKey = dslUUID, args = args, assign = codeTransformMap)
