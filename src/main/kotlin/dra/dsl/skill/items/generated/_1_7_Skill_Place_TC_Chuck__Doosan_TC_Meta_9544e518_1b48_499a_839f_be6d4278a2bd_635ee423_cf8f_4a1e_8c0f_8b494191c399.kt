/*
 * Declares a deprecated SkillMeta and the private tree it passes as skillTree. The tree holds
 * display components and Python port nodes for two workcell types, the gripper pair
 * e54f60fe/e4c4b8d2 and the chuck pair 694d6ec3/bde7a4ee, each with close and open variants. A
 * placePose move under a Position node, vision nodes and an advanced-options group follow, and a
 * single PyCallFun with 38 arguments ends the tree. Most nodes go through private adapters at the
 * end of the file. Several of those adapters have no comment parameter and always pass nameCode as
 * null.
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
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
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
 * This shares the chuckPlace key and nameEn with the two other chuck metas. Its second tool pair
 * also appears in the combined electric-gripper chuck variant, so those supportedTools lists
 * overlap.
 */
@SubId("5e67929d-d866-48c4-a5bb-b5e2033b5549")
object _1_7_Skill_Place_TC_Chuck__Doosan_TC_Meta_9544e518_1b48_499a_839f_be6d4278a2bd_635ee423_cf8f_4a1e_8c0f_8b494191c399 : SkillMeta(
	primaryKey = UUID.fromString("9544e518-1b48-499a-839f-be6d4278a2bd") to UUID.fromString("635ee423-cf8f-4a1e-8c0f-8b494191c399"),
	name = "1_7 Skill Place TC Chuck (Acme TC)",
	nameCode = NameCode("W_TP_01077_01"),
	iconCode = "chuckPlace",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
		("e54f60fe-b0be-4bd5-a95c-d67718e8b55c".let(UUID::fromString) to "e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e".let(UUID::fromString)),
		("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c".let(UUID::fromString) to "bde7a4ee-21c9-41b8-8f27-3eb2f820644b".let(UUID::fromString))
	),
	state = State.Deprecated,
	robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Nodes refer to each other only by UUID, so every id here is load-bearing. The Movel id ab779aa1
 * is read by both RetractDistance nodes (moveL) and by eight call arguments. The AxisDirection id
 * f7c31200 is read by both RetractDistance nodes (direction) and by one argument. Changing or
 * reusing an id silently re-points or breaks those links.
 */
private val tree = skillTreeOf(
    Main(
        id = UUID.fromString("6e81ffe8-b598-4f65-a13c-eef46fa6bcce"),
        name = "",
        visible = false,
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("ef907396-8194-4bc1-9fb9-255ede2c0521"),
            name = "gripperCloseUI",
            comment = null,
            visible = true,
            workcellId = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            roboticsEventNameId = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
            true
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("446b9631-eb76-4e4f-860f-82001dfbfe78"),
            name = "gripperOpenUI",
            comment = null,
            visible = false,
            workcellId = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            roboticsEventNameId = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
            true
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("9184ec3b-a4e4-4da7-9697-b59aab8123fe"),
            name = "ChuckCloseTCUI",
            comment = null,
            visible = true,
            workcellId = Pair(
                UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
            ),
            roboticsEventNameId = UUID.fromString("4d4dde44-5aed-4b7f-9f13-d3fb72fa7b76"),
            true
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("52b24ef2-0b18-477d-b74b-db02aaa40652"),
            name = "ChuckOpenTCUI",
            comment = null,
            visible = false,
            workcellId = Pair(
                UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
            ),
            roboticsEventNameId = UUID.fromString("34b27fa8-cf5c-465a-8e8a-4f1667a64f93"),
            true
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("e3cd50c9-525f-4e50-91c3-ecae20ac8ec2"),
            name = "outGripperClose",
            visible = true,
            workcellId = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            roboticsEventNameId = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
            roboticsCellId = "outGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("ff66caf5-b953-4a5d-826d-53ddeee3aa35"),
            name = "outGripperOpen",
            visible = true,
            workcellId = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            roboticsEventNameId = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
            roboticsCellId = "outGripperOpen"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("0e0a0e68-9dcf-475c-97b3-22ec151a69c6"),
            name = "checkGripperClose",
            visible = true,
            workcellId = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            roboticsEventNameId = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
            roboticsCellId = "checkGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("396929f6-8635-4589-9d3e-e769ff6c1108"),
            name = "checkGripperOpen",
            visible = true,
            workcellId = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            roboticsEventNameId = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
            roboticsCellId = "checkGripperOpen"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("92777af4-5e60-4a20-873e-f6455fdcc675"),
            name = "outChuckClose",
            visible = true,
            workcellId = Pair(
                UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
            ),
            roboticsEventNameId = UUID.fromString("4d4dde44-5aed-4b7f-9f13-d3fb72fa7b76"),
            roboticsCellId = "outChuckClose"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("84fabfa5-d4a9-4f2d-98e2-fceed8583095"),
            name = "outChuckOpen",
            visible = true,
            workcellId = Pair(
                UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
            ),
            roboticsEventNameId = UUID.fromString("34b27fa8-cf5c-465a-8e8a-4f1667a64f93"),
            roboticsCellId = "outChuckOpen"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("7645e50f-acfe-4a65-8e45-9df2424e2d7e"),
            name = "checkChuckClose",
            visible = true,
            workcellId = Pair(
                UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
            ),
            roboticsEventNameId = UUID.fromString("dc7f843e-331b-4eb6-9e4b-ac5de1ea1967"),
            roboticsCellId = "checkChuckClose"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("9d15b971-2b7f-4ac4-bd51-04287911d006"),
            name = "checkChuckOpen",
            visible = true,
            workcellId = Pair(
                UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
            ),
            roboticsEventNameId = UUID.fromString("ebcfcba2-f5bd-44aa-a576-85ccf11723a4"),
            roboticsCellId = "checkChuckOpen"
        )
    ),
    skillTreeOf(
        Position(
            id = UUID.fromString("d60b3ed6-1d98-4d81-ad50-a80554082d23"),
            name = "",
            comment = null,
            visible = true,
            emptyMap(),
        ), skillTreeOf(
            Movel(
                id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                name = "placePose",
                comment = "W_TP_00553_01",
                visible = true,
                autoOnOff = false,
                posVar = "posPlace",
                velVar = "velPlace",
                accVar = "accPlace",
                timeVar = "timePlace",
                radiusVar = "radPlace",
                refVar = "refPlace",
                modVar = "modPlace",
                raVar = "raPlace",
                opModVar = "opModPlace",
                posJGetVar = "posJGetPlace",
                posxGetVar = "posxGetPlace",
                solGetVar = "solGetPlace",
                chuckAlign = Movel.ChuckAlign(
                    Pair(
                        UUID.fromString("f1a70361-4d49-42c4-b235-341b9212d60d"),
                        UUID.fromString("f258a3cc-49a2-45e9-95db-74aba4c5474f")
                    ),
                    openPort = UUID.fromString("20b61648-ebd0-41fd-99e0-f7ebdffcb625"),
                    closePort = UUID.fromString("accd2598-a018-4040-b78e-d19b083f1759")
                )
            )
        )
    ),
    skillTreeOf(
        VisionJob(
            id = UUID.fromString("7a00270f-22f3-4302-8523-f5a62cb6f982"),
            name = "visionJob",
            visible = true,
            type = "visionJob",
        )
    ),
    skillTreeOf(
        VisionVariable(
            id = UUID.fromString("54cf0414-7f2c-4098-b33d-123d591b7a22"),
            name = "VisionVariable",
            visible = true,
            comment = "W_TP_01026_01",
            returnType = listOf(
                VisionVariableType.Position,
                VisionVariableType.Job,
            ),
            varName = "VisionVariable",
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("2c2074db-b647-490d-ad06-ba75c595a4bd"),
            name = "",
            comment = "W_TP_00036_01",
            visible = true,
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("13aa1248-05d8-4cde-a5b9-c515d9acf04a"),
                name = "app/ret setting",
                visible = true,
                label = NameCode("W_TP_01171_01"),
            )
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
                name = "AxisDirection",
                visible = true,
                label = NameCode("W_TP_00261_01"),
                variable = UUID.fromString("795f0d80-2e1b-4433-b31d-a2b799f974de"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("dd7f1721-d38d-4426-bd0e-b5d87dfbabdb"),
                        label = NameCode("W_TP_00970_01"),
                        value = "DR_AXIS_X"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("24d14db8-872c-4751-9522-48d049c814dc"),
                        label = NameCode("W_TP_00972_01"),
                        value = "DR_AXIS_Y"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("795f0d80-2e1b-4433-b31d-a2b799f974de"),
                        label = NameCode("W_TP_00976_01"),
                        value = "DR_AXIS_Z"
                    )
                ),
                horizontal = true,
                returnVariable = "directionAxis"
            )
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("083b0ffe-1c78-49ae-8a8f-d766e66b3193"),
                name = "posApp",
                comment = "W_TP_00060_01",
                visible = true,
                variable = "posApp",
                defaultValue = "100",
                direction = UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
                moveL = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b")
            )
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("04272784-3633-4f9e-817c-72383f8e389d"),
                name = "posRet",
                comment = "W_TP_00662_01",
                visible = true,
                variable = "posRet",
                defaultValue = "100",
                direction = UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
                moveL = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b")
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("f1a04a58-5b6d-415f-97a7-1d03644e74dd"),
                name = "velApp",
                visible = true,
                label = NameCode("W_TP_01172_01"),
                defaultValue = "100",
                returnVariable = "velApp",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("03dcb778-aab9-43b8-b37b-837f5653d34c"),
                            min = 0.1,
                            max = 2000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("f0b2a490-810d-4f0d-9020-413caf5f2bd4"),
                name = "velRet",
                visible = true,
                label = NameCode("W_TP_01173_01"),
                defaultValue = "100",
                returnVariable = "velRet",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("df563485-cbb0-485f-859a-28b3ebe53f8f"),
                            min = 0.1,
                            max = 2000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("81b56007-bee0-464e-9060-768dff00e80c"),
                name = "accAppRet",
                visible = true,
                label = NameCode("W_TP_01174_01"),
                variable = UUID.fromString("1c9fec25-459c-4dd4-9660-14d3701d8aba"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("1c9fec25-459c-4dd4-9660-14d3701d8aba"),
                        label = NameCode("W_TP_01175_01"),
                        value = "250"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("a8d03c14-3d90-43ae-ae5a-6eff72a699ce"),
                        label = NameCode("W_TP_01176_01"),
                        value = "500"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("b387410f-f068-4d4f-866b-715b226e00b8"),
                        label = NameCode("W_TP_01177_01"),
                        value = "1000"
                    )
                ),
                horizontal = false,
                returnVariable = "accAppRet"
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("b11e820d-2941-4276-bc4f-aa9cda820a95"),
                name = "bRadius",
                visible = true,
                label = NameCode("W_TP_00630_03"),
                defaultValue = "0",
                returnVariable = "bRadius",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("77bcfa56-c55b-4015-a963-044df7c5b39d"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeter)
            )
        ),
        skillTreeOf(
            ConditionVisible(
                id = UUID.fromString("97f5f660-a50b-4305-8f6b-1c73a164a2f9"),
                name = "FTS Check",
                comment = null,
                visible = true,
                robotModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                variableState = true,
                false,
            ),
            skillTreeOf(
                Compliance(
                    id = UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
                    name = "compliance",
                    visible = true,
                    complianceModeVariable = "compMod",
                    complianceStxVariable = "compStx",
                    complianceTimeVariable = "compTime",
                    complianceMod = false,
                    defaultValueV1 = "3000",
                    defaultValueV2 = "3000",
                    defaultValueV3 = "3000",
                    defaultValueV4 = "200",
                    defaultValueV5 = "200",
                    defaultValueV6 = "200"
                )
            ),
            skillTreeOf(
                ToggleButton(
                    id = UUID.fromString("fec90080-f358-4269-923b-3eea5d0cf936"),
                    name = "contactCheck",
                    visible = true,
                    label = NameCode("W_TP_01178_01"),
                    defaultValue = false,
                    returnVariable = "contactUse",
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("f722e04a-9bad-4179-aa5c-681f7afb9c05"),
                    name = "contact Check Force",
                    visible = true,
                    label = NameCode("W_TP_00144_01"),
                    defaultValue = "10",
                    returnVariable = "contactForce",
                    userInputType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("2ef4bf6c-dba4-424a-a8c6-8c36c5c185d0"),
                                min = 0.0,
                                max = 99999.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(unit = Force)
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("6ce3f4db-71ec-48dc-b951-b3adbd3f4c6c"),
                    name = "contact check Tolerance",
                    visible = true,
                    label = NameCode("W_TP_01179_01"),
                    defaultValue = "2",
                    returnVariable = "tolerance",
                    userInputType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("c73b2e74-3155-46ce-bae0-842ef416cbe8"),
                                min = 0.0,
                                max = 9999.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(unit = MilliMeter)
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("2d17f5ed-c160-40d8-b0f2-ca74bcebff0c"),
                    name = "contact check Apply Force",
                    visible = true,
                    label = NameCode("W_TP_00285_01"),
                    defaultValue = "15",
                    returnVariable = "applyForce",
                    userInputType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("9b766821-96fd-4c8e-b95f-b192e7456b53"),
                                min = 0.0,
                                max = 99999.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(unit = Force)
                )
            )
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("d94ffa04-5cf7-4fe6-82d9-88a7eff2ee89"),
                name = "Wait Time",
                visible = true,
                label = NameCode("W_TP_00945_01"),
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("018f52f4-681d-4879-a18d-3f28597d3a26"),
                name = "Gripper Time",
                visible = true,
                label = NameCode("W_TP_01163_01"),
                defaultValue = "0.5",
                returnVariable = "timeGripper",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("5406964c-13fb-496e-ad59-a58d65d0d1ce"),
                            min = 0.0,
                            max = 9999.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = Second)
            )
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("18ea194a-2aeb-4f99-9597-d9911a03abc3"),
                name = "checkTCP",
                visible = true,
                label = NameCode("W_TP_01117_01"),
                defaultValue = true,
                returnVariable = "checkTCP",
            )
        ),
        skillTreeOf(
            If(
                id = UUID.fromString("94471d57-d96e-4909-9c30-4be6b5b27987"),
                name = "checkTCP",
                visible = true,
                condition = "___checkTCP___==True",
                references = listOf(
                    IfReference(
                        name = "checkTCP",
                        referenceNodeId = UUID.fromString("18ea194a-2aeb-4f99-9597-d9911a03abc3"),
                        referenceType = PyReferenceType.PyToggleButtonValue
                    )
                )
            ),
            skillTreeOf(
                TcpSelect(
                    id = UUID.fromString("5d2a02a1-abd9-43a6-8866-63a86d1ea222"),
                    name = "setTCP",
                    visible = false,
                    workcellId = Pair(
                        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                        UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
                    ),
                )
            )
        ),
        skillTreeOf(
            ToolWeight(
                id = UUID.fromString("073c61de-18c2-405d-b7b7-af5513252171"),
                name = "ToolWeight",
                visible = true,
                returnVariable = "ToolWeight",
                autoOnOff = false,
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("5eefe936-d4fd-4ed2-9433-7d8488706ba2"),
                name = "Chuck Time",
                visible = true,
                label = NameCode("W_TP_01164_01"),
                defaultValue = "1",
                returnVariable = "timeChuck",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("a6dc97a4-745d-408c-9266-761c7eb9fea5"),
                            min = 0.0,
                            max = 9999.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = Second)
            )
        ),
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("aa120e77-b659-4aa6-8f4f-fe9092281853"),
            name = "PickPlaceTCChuckSkillDoosanTC",
            visible = true,
            call = Pair(
                UUID.fromString("2f6c4b6a-d07c-44fd-97d8-2332ef27d9a1"),
                UUID.fromString("4c5ab306-e0f5-43c6-9fca-ea900f2402ad")
            ),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                        type = PyReferenceType.PyMovelPos
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                        type = PyReferenceType.PyMovelVel
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                        type = PyReferenceType.PyMovelAcc
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                        type = PyReferenceType.PyMovelTime
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                        type = PyReferenceType.PyMovelRadius
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                        type = PyReferenceType.PyMovelRef
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                        type = PyReferenceType.PyMovelMod
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
                        type = PyReferenceType.PyMovelRa
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("54cf0414-7f2c-4098-b33d-123d591b7a22"),
                        type = PyReferenceType.PyVisionVariable
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("083b0ffe-1c78-49ae-8a8f-d766e66b3193"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("04272784-3633-4f9e-817c-72383f8e389d"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f1a04a58-5b6d-415f-97a7-1d03644e74dd"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f0b2a490-810d-4f0d-9020-413caf5f2bd4"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("81b56007-bee0-464e-9060-768dff00e80c"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
                        type = PyReferenceType.PyComplianceMode
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
                        type = PyReferenceType.PyComplianceStx
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
                        type = PyReferenceType.PyComplianceTime
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("3781123f-4ccd-488c-8af4-4ff427173d2d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("fec90080-f358-4269-923b-3eea5d0cf936"),
                        type = PyReferenceType.PyToggleButtonValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a25e04b7-bd20-4997-920a-d1a23d073485"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f722e04a-9bad-4179-aa5c-681f7afb9c05"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("8089eedd-11b4-4bb7-b78f-62046c66bad6"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("2d17f5ed-c160-40d8-b0f2-ca74bcebff0c"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("6716069b-77a1-483a-908b-2ddd58681ebd"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6ce3f4db-71ec-48dc-b951-b3adbd3f4c6c"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("63c0366e-20fd-4d0b-a89b-d2aaf0574f3f"),
                    value = PyCallFunArgValue.Custom(code = "0")
                ),
                PyCallFunArg(
                    id = UUID.fromString("59427ad2-9194-447a-848f-401259c8f828"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("018f52f4-681d-4879-a18d-3f28597d3a26"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("9c0f47d5-0c6a-422a-810a-675817ab316e"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("5eefe936-d4fd-4ed2-9433-7d8488706ba2"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("945b8550-f1f0-4bbf-bdbc-5546d4256da6"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ff66caf5-b953-4a5d-826d-53ddeee3aa35"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("e90006f1-cab0-450c-b10b-1364b9273a6f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e3cd50c9-525f-4e50-91c3-ecae20ac8ec2"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("79eb377a-01d2-435a-b8ca-1a4580b8b417"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("396929f6-8635-4589-9d3e-e769ff6c1108"),
                        type = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("1f0af6c2-37da-47cf-8260-d23c551ae38a"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("0e0a0e68-9dcf-475c-97b3-22ec151a69c6"),
                        type = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("e5dd698c-b073-4023-b5d2-4ca5834eed8d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("84fabfa5-d4a9-4f2d-98e2-fceed8583095"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("8fec12a8-ebdd-4c65-b01f-c7254b001f7b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("92777af4-5e60-4a20-873e-f6455fdcc675"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("569a8267-a682-4ba4-aa53-be874118b07e"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("9d15b971-2b7f-4ac4-bd51-04287911d006"),
                        type = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("68692ff4-7ad0-4f25-846d-92a22f49406c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7645e50f-acfe-4a65-8e45-9df2424e2d7e"),
                        type = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("67c0b0a1-0298-4adb-a326-c4299a93f764"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("b11e820d-2941-4276-bc4f-aa9cda820a95"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("10a8457b-3d1e-47f5-8953-c42566c08745"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("073c61de-18c2-405d-b7b7-af5513252171"),
                        type = PyReferenceType.PyToolWeightName
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("9a1e9d93-c8af-4287-823b-c8187f4954c4"),
                    value = PyCallFunArgValue.Custom(code = "[\"DIO\",\"PlaceTCChuck\"]")
                ),
                PyCallFunArg(
                    id = UUID.fromString("db4d8192-f053-4764-8e31-663f27d16f79"),
                    value = PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("823d8f1b-7f16-4a1f-9637-aa4bc33e3e03"),
                    value = PyCallFunArgValue.Custom("None")
                )
            ),
            returnVariable = null,
        )
    )
)

/**
 * Output-port component adapter: comment becomes nameCode, workcellId becomes
 * workcellTypePrimaryKey, roboticsEventNameId becomes outputPortId and power passes through. All
 * four tree calls give power as a positional true after named arguments, which Kotlin allows
 * because it sits in power's own position. The close components pass visible true and the open
 * ones visible false. Each port id reappears on the matching Python output-port node, for example
 * 4d4dde44 on both ChuckCloseTCUI and outChuckClose.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, comment: String?, visible: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>, roboticsEventNameId: java.util.UUID, power: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = comment, visible = visible, workcellTypePrimaryKey = workcellId, outputPortId = roboticsEventNameId, power = power)
/**
 * Python output-port adapter without a comment parameter, so nameCode is always null. workcellId
 * becomes primaryKey, roboticsEventNameId becomes portId and roboticsCellId becomes assign. Each
 * tree call assigns to its own node name, such as outChuckClose. The call reads all four output
 * nodes as PyWorkcellOutputPortAssign, open before close for both the gripper and the chuck.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, visible: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>, roboticsEventNameId: java.util.UUID, roboticsCellId: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = null, visible = visible, primaryKey = workcellId, portId = roboticsEventNameId, assign = roboticsCellId)
/**
 * Python input-port adapter with the same mapping and nameCode always null. The four tree nodes
 * use ports 3288ad0c, 7d98eae9, dc7f843e and ebcfcba2, and each assigns to its own node name. The
 * call reads them as PyWorkcellInputPortAssign, open before close, as it does the outputs.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, visible: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>, roboticsEventNameId: java.util.UUID, roboticsCellId: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = null, visible = visible, primaryKey = workcellId, portId = roboticsEventNameId, assign = roboticsCellId)
/**
 * Position adapter: comment becomes nameCode and groups passes through. The tree passes emptyMap()
 * positionally after named arguments. The node's only child is the placePose Movel.
 */
private fun Position(id: java.util.UUID, name: String, comment: String?, visible: Boolean, groups: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = comment, visible = visible, groups = groups)
/**
 * Move adapter: autoOnOff becomes simpleType, and the String slots name variables. posVar through
 * raVar go to pos through ra, and opModVar goes to operatingMode. posJGetVar, posxGetVar and
 * solGetVar go to the three positionSet slots, and chuckAlign passes through; appModVal is always
 * null. Arguments arrive by name, so solGetVar sitting before posxGetVar in the signature has no
 * effect. The tree's placePose passes autoOnOff false, "posPlace" through "raPlace", and a
 * ChuckAlign on pair f1a70361/f258a3cc with openPort and closePort.
 */
private fun Movel(id: java.util.UUID, name: String, comment: String?, visible: Boolean, autoOnOff: Boolean, posVar: String?, velVar: String?, accVar: String?, timeVar: String?, radiusVar: String?, refVar: String?, modVar: String?, raVar: String?, posJGetVar: String?, solGetVar: String?, posxGetVar: String?, opModVar: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = comment, visible = visible, simpleType = autoOnOff, pos = posVar, vel = velVar, acc = accVar, time = timeVar, radius = radiusVar, ref = refVar, mod = modVar, ra = raVar, appModVal = null, operatingMode = opModVar, positionSetPosj = posJGetVar, positionSetPosx = posxGetVar, positionSetSolutionSpace = solGetVar, chuckAlign = chuckAlign)
/**
 * Vision-job adapter with no comment parameter: nameCode is always null, and the parameter named
 * type becomes assign. The tree passes type "visionJob" for node 7a00270f.
 */
private fun VisionJob(id: java.util.UUID, name: String, visible: Boolean, type: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = null, visible = visible, assign = type)
/**
 * Vision-variable adapter: comment becomes nameCode, returnType becomes types and varName becomes
 * assign. Node 54cf0414 passes "W_TP_01026_01", Position and Job, and "VisionVariable". The call
 * reads it as PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, name: String, comment: String?, visible: Boolean, returnType: List<dra.dsl.skill.VisionVariableType>, varName: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = comment, visible = visible, types = returnType, assign = varName)
/**
 * Advanced-options adapter: comment becomes nameCode. Group 2c2074db passes "W_TP_00036_01". The
 * skillTreeOf arguments after it, ending with Chuck Time, are its children.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, comment: String?, visible: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = comment, visible = visible)
/**
 * Section adapter that takes only a label: label becomes labelCode, and nameCode and defaultValue
 * are always null. Both sections, app/ret setting and Wait Time, use it.
 */
private fun Area(id: java.util.UUID, name: String, visible: Boolean, label: dra.common.view.NameCode) = dra.dsl.skill.Area(id = id, name = name, nameCode = null, visible = visible, labelCode = label, defaultValue = null)
/**
 * Radio group adapter with nameCode always null. label becomes labelCode, variable becomes
 * defaultValue, horizontal passes through and returnVariable becomes valueAssignName.
 * AxisDirection passes variable 795f0d80 (its DR_AXIS_Z option), horizontal true and
 * "directionAxis". accAppRet passes 1c9fec25 (its "250" option), horizontal false and "accAppRet".
 */
private fun RadioGroup(id: java.util.UUID, name: String, visible: Boolean, label: dra.common.view.NameCode, variable: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, horizontal: Boolean, returnVariable: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = null, visible = visible, labelCode = label, defaultValue = variable, options = options, horizontal = horizontal, valueAssignName = returnVariable)
/**
 * Radio option adapter: label becomes labelCode and value passes through, for example "DR_AXIS_Z"
 * or "500".
 */
private fun RadioGroupOption(id: java.util.UUID, label: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = label, value = value)
/**
 * Approach/retract adapter: comment becomes nameCode, variable becomes valueAssignName,
 * defaultValue becomes distanceValue, direction becomes referenceToolAxisId and moveL becomes
 * referencePoseId. posApp 083b0ffe and posRet 04272784 each pass "100". The call reads both as
 * PyRetractDistanceValue, posApp first.
 */
private fun RetractDistance(id: java.util.UUID, name: String, comment: String?, visible: Boolean, variable: String?, defaultValue: String?, direction: java.util.UUID?, moveL: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = comment, visible = visible, valueAssignName = variable, distanceValue = defaultValue, referenceToolAxisId = direction, referencePoseId = moveL)
/**
 * Inline value adapter with nameCode always null. label becomes labelCode, defaultValue passes
 * through, returnVariable becomes valueAssignName and userInputType becomes type. For example,
 * Chuck Time passes "1" and "timeChuck" with a DoubleRange of 0.0 to 9999.0 in Second. Gripper
 * Time passes "0.5" and "timeGripper" on the same range. Eight tree fields use this adapter, and
 * the call reads each one once as PyInputInlineValue.
 */
private fun InputInline(id: java.util.UUID, name: String, visible: Boolean, label: dra.common.view.NameCode, defaultValue: String?, returnVariable: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = null, visible = visible, labelCode = label, defaultValue = defaultValue, valueAssignName = returnVariable, type = userInputType, unit = unit)
/**
 * Adapter for the model-conditioned group: comment becomes nameCode, robotModel passes through,
 * variableState becomes isDisabled and isRemoved passes through. FTS Check passes A_NON_FTS_MODEL,
 * variableState true and a positional false. It groups the compliance node with the contact toggle
 * and three contact fields.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, comment: String?, visible: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, variableState: Boolean, isRemoved: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = comment, visible = visible, robotModel = robotModel, isDisabled = variableState, isRemoved = isRemoved)
private fun Compliance(id: java.util.UUID, name: String, complianceModeVariable: String?, visible: Boolean, complianceStxVariable: String?, complianceTimeVariable: String?, defaultValueV1: String?, complianceMod: Boolean, defaultValueV2: String?, defaultValueV3: String?, defaultValueV4: String?, defaultValueV5: String?, defaultValueV6: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = complianceModeVariable, visible = visible, mode = complianceStxVariable, stx = complianceTimeVariable, time = defaultValueV1, onOff = complianceMod, pose1 = defaultValueV2, pose2 = defaultValueV3, pose3 = defaultValueV4, pose4 = defaultValueV5, pose5 = defaultValueV6, pose6 = null)
/**
 * Toggle adapter with nameCode always null: label becomes labelCode, defaultValue passes through
 * and returnVariable becomes valueAssignName. contactCheck starts false and assigns to
 * "contactUse". checkTCP 18ea194a starts true and is the toggle the If references.
 */
private fun ToggleButton(id: java.util.UUID, name: String, visible: Boolean, label: dra.common.view.NameCode, defaultValue: Boolean, returnVariable: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = null, visible = visible, labelCode = label, defaultValue = defaultValue, valueAssignName = returnVariable)
/**
 * If-reference adapter: name passes through, referenceNodeId becomes id and referenceType becomes
 * type. The tree links checkTCP to toggle 18ea194a as PyToggleButtonValue. checkTCP is also the
 * name between the triple underscores of the If's condition.
 */
private fun IfReference(name: String, referenceNodeId: java.util.UUID, referenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = name, id = referenceNodeId, type = referenceType)
/**
 * TCP selector adapter with nameCode always null: workcellId becomes workcellTypePrimaryKey. The
 * tree's setTCP passes the gripper pair e54f60fe/e4c4b8d2 and visible false.
 */
private fun TcpSelect(id: java.util.UUID, name: String, visible: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = null, visible = visible, workcellTypePrimaryKey = workcellId)
/**
 * Tool-weight adapter with nameCode always null: returnVariable becomes assign and autoOnOff, a
 * nullable Boolean, becomes required. The tree passes "ToolWeight" and false. The call reads node
 * 073c61de as PyToolWeightName.
 */
private fun ToolWeight(id: java.util.UUID, name: String, visible: Boolean, returnVariable: String?, autoOnOff: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = null, visible = visible, assign = returnVariable, required = autoOnOff)
/**
 * Python call adapter with nameCode always null: call becomes funPrimaryKey, args passes through
 * and returnVariable becomes assign. The tree's call on function pair 2f6c4b6a/4c5ab306 passes 38
 * arguments and returnVariable null. The list starts with the eight Movel values, vision,
 * direction, approach and retract distances and speeds, acceleration, three compliance values and
 * the contact settings. Then come a Custom "0", the gripper and chuck times, the eight port nodes,
 * bRadius, the tool weight and three Custom literals.
 */
private fun PyCallFun(id: java.util.UUID, name: String, visible: Boolean, call: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, returnVariable: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = null, visible = visible, funPrimaryKey = call, args = args, assign = returnVariable)
/**
 * If adapter with nameCode always null: condition and references pass through. The tree's If
 * passes visible true and "___checkTCP___==True". Its TcpSelect child passes visible false on its
 * own.
 */
private fun If(id: java.util.UUID, name: String, visible: Boolean, condition: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = null, visible = visible, condition = condition, references = references)
/**
 * Python argument adapter: id becomes argId and value passes through. Each tree value is either a
 * PyCallFunArgValue.ReferenceNode pointing at a node above or a Custom literal.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
