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
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.JavaCallFun
import dra.dsl.skill.JavaCallFunArg
import dra.dsl.skill.JavaCallFunArgValue
import dra.dsl.skill.JavaReferenceType
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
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
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

/**
 * The listed pairs combine one pair shared by both Place Line objects with one shared by every
 * vacuum-gripper object here, including the Rhombus vacuum one.
 */
@SubId("3c334590-61b4-479f-a6fc-1527d317943c")
object `_1_7_Skill_Place_Line__Vacuum_Gripper_Meta_80ab0365_91c3_4224_be10_a23772030290_cdec1d3f_01fa_47fa_bb58_295bb76c2fbe` : SkillMeta(
    UUID.fromString("80ab0365-91c3-4224-be10-a23772030290") to UUID.fromString("cdec1d3f-01fa-47fa-bb58-295bb76c2fbe"),
    "1_7 Skill Place Line (Vacuum Gripper)",
    NameCode("W_TP_01191_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The whole skill is one skill tree built once when this top-level value is first read; a
 * malformed UUID string makes UUID.fromString throw IllegalArgumentException at that point, so the
 * error surfaces as a failed initialisation of the file and not where the tree is later used.
 */
private val tree = skillTreeOf(
    Main(
        UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
        name = "",
        icon = null,
        isBundle = false,
    ),
    skillTreeOf(
        WorkcellPallet(
            UUID.fromString("265deb3d-0afd-46bd-9d4a-806b91caa5ce"),
            name = "palletUI",
            icon = null,
            isUserInteraction = true,
            workcellId = Pair(
                UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02"),
                UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
            ),
        ),
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("0da534c9-bd2a-44f0-8ff0-21d0b2483cc9"),
            name = "gripperCloseUI",
            icon = null,
            isUserInteraction = true,
            workcellId = Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
            ),
            portSignalId = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
            isClose = true,
        ),
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("7294d0a0-ae84-4ed6-908f-3a1d77877189"),
            name = "gripperOpenUI",
            icon = null,
            isUserInteraction = false,
            workcellId = Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
            ),
            portSignalId = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
            isClose = true,
        ),
    ),
    skillTreeOf(
        InputPortSignal(
            UUID.fromString("7d96b9c8-619c-4908-898f-156ba242a147"),
            name = "inGripperCloseUI",
            icon = null,
            isUserInteraction = true,
            isClose = true,
            port = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = Pair(
                    UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                ),
                portId = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d")
            )
        )
    ),
    skillTreeOf(
        InputPortSignal(
            UUID.fromString("42c8a7f4-c2e0-48b4-8c4b-e7300215b378"),
            name = "inGripperOpenUI",
            icon = null,
            isUserInteraction = true,
            isClose = false,
            port = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = Pair(
                    UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                ),
                portId = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9")
            )
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("47f423c1-58b1-4250-b321-1ba4018be66f"),
            name = "outGripperClose",
            icon = null,
            isUserInteraction = true,
            workcellId = Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
            ),
            portSignalId = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
            reference = "outGripperClose",
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("7f49a8fa-152b-414f-aa87-120721a34504"),
            name = "outGripperOpen",
            icon = null,
            isUserInteraction = true,
            workcellId = Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
            ),
            portSignalId = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
            reference = "outGripperOpen",
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("9f26cd4a-29d5-4cf7-9e9e-d59ffd383e33"),
            name = "checkGripperClose",
            icon = null,
            isUserInteraction = true,
            workcellId = Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
            ),
            portSignalId = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
            reference = "checkGripperClose",
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("132a7d30-f241-4449-97d4-72fdf9313549"),
            name = "checkGripperOpen",
            icon = null,
            isUserInteraction = true,
            workcellId = Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
            ),
            portSignalId = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
            reference = "checkGripperOpen",
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
            name = "velPick",
            icon = null,
            isUserInteraction = true,
            text = NameCode(id = "W_TP_00980_01"),
            value = "100",
            reference = "velPlace",
            inputType = UserInputType.UserInputDouble(
                validators = listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),
                        min = 1.0,
                        max = 2000.0
                    )
                )
            ),
            unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
        )
    ),
    skillTreeOf(
        RepeatValue(
            UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
            name = "repeatValue",
            icon = null,
            isUserInteraction = true,
            reference = "repeatValue",
        )
    ),
    skillTreeOf(
        VisionJob(
            UUID.fromString("9ec23b66-6ceb-47ca-8538-bdc99a6649e5"),
            name = "visionJob",
            icon = null,
            isUserInteraction = true,
            reference = "visionJob",
        )
    ),
    skillTreeOf(
        VisionVariable(
            UUID.fromString("be867cac-c4f6-4702-859b-b7efe9e47bac"),
            name = "visionVariable",
            icon = "W_TP_01026_01",
            isUserInteraction = true,
            visionVariables = listOf(
                VisionVariableType.Position,
                VisionVariableType.Job
            ),
            reference = "visionVariable"
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
            name = "",
            icon = "W_TP_01144_01",
            isUserInteraction = true,
        ),
        skillTreeOf(
            Area(
                UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
                name = "app ret setting",
                icon = null,
                isUserInteraction = true,
                title = NameCode(id = "W_TP_01171_01"),
                description = null,
            )
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                name = "direction",
                icon = null,
                isUserInteraction = true,
                title = NameCode(id = "W_TP_00261_01"),
                defaultOption = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                options = listOf(
                    RadioGroupOption(
                        UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
                        text = NameCode(id = "W_TP_00970_01"),
                        assignValue = "DR_AXIS_X"
                    ),
                    RadioGroupOption(
                        UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
                        text = NameCode(id = "W_TP_00972_01"),
                        assignValue = "DR_AXIS_Y"
                    ),
                    RadioGroupOption(
                        UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                        text = NameCode(id = "W_TP_00976_01"),
                        assignValue = "DR_AXIS_Z"
                    )
                ),
                default = true,
                reference = "direction",
            )
        ),
        skillTreeOf(
            RetractDistance(
                UUID.fromString("38972804-eb65-4988-9e98-77f1cc04192c"),
                name = "distApp",
                icon = "W_TP_00060_01",
                isUserInteraction = true,
                reference = "distApp",
                defaultValue = "100",
                direction = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                visibleRef = UUID.fromString("265deb3d-0afd-46bd-9d4a-806b91caa5ce")
            )
        ),
        skillTreeOf(
            RetractDistance(
                UUID.fromString("fba7a746-9622-4054-9f09-ff7c2cefdea9"),
                name = "distRet",
                icon = "W_TP_00662_01",
                isUserInteraction = true,
                reference = "distRet",
                defaultValue = "100",
                direction = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                visibleRef = UUID.fromString("265deb3d-0afd-46bd-9d4a-806b91caa5ce")
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                name = "velApp",
                icon = null,
                isUserInteraction = true,
                text = NameCode(id = "W_TP_01172_01"),
                value = "100",
                reference = "velApp",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"), min = 0.1, max = 2000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                name = "velRet",
                icon = null,
                isUserInteraction = true,
                text = NameCode(id = "W_TP_01173_01"),
                value = "100",
                reference = "velRet",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"), min = 0.1, max = 2000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
            )
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                name = "accAppRet",
                icon = null,
                isUserInteraction = true,
                title = NameCode(id = "W_TP_01174_01"),
                defaultOption = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                options = listOf(
                    RadioGroupOption(
                        UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                        text = NameCode(id = "W_TP_01175_01"),
                        assignValue = "250"
                    ),
                    RadioGroupOption(
                        UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
                        text = NameCode(id = "W_TP_01176_01"),
                        assignValue = "500"
                    ),
                    RadioGroupOption(
                        UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                        text = NameCode(id = "W_TP_01177_01"),
                        assignValue = "1000"
                    ),
                ),
                default = false,
                reference = "accAppRet",
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("e219e8dd-d8ab-4850-955d-f95215af9f0b"),
                name = "bRadius",
                icon = null,
                isUserInteraction = true,
                text = NameCode(id = "W_TP_00630_03"),
                value = "0",
                reference = "bRadius",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("90b16729-001c-4d90-b1a8-46a39caad90c"), min = 0.0, max = 10000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(MilliMeter),
            )
        ),
        skillTreeOf(
            ConditionVisible(
                UUID.fromString("5aed525c-3263-4360-8de5-a3024c008911"),
                name = "check FTS",
                icon = null,
                isUserInteraction = true,
                conditionTrueSignal = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                hideOnTrue = true,
                target = false
            ),
            skillTreeOf(
                Compliance(
                    UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                    name = "compliance",
                    icon = null,
                    isUserInteraction = true,
                    reference = "compMod",
                    compliance = "compStx",
                    time = "compTime",
                    autoOffCompliance = false,
                    defaultComX = "3000",
                    defaultComY = "3000",
                    defaultComZ = "3000",
                    defaultComAX = "200",
                    defaultComAY = "200",
                    defaultComAZ = "200",
                ),
            ),
            skillTreeOf(
                ToggleButton(
                    UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                    name = "contactCheck",
                    icon = null,
                    isUserInteraction = true,
                    title = NameCode(id = "W_TP_01178_01"),
                    enabled = false,
                    reference = "contactCheck",
                ),
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                    name = "contact Check Force",
                    icon = null,
                    isUserInteraction = true,
                    text = NameCode(id = "W_TP_00144_01"),
                    value = "10",
                    reference = "forceContact",
                    inputType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("bb26ffc6-71b4-442e-b25f-c32db96962c8"), min = 0.0, max = 99999.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(Force),
                ),
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                    name = "contact check margin",
                    icon = null,
                    isUserInteraction = true,
                    text = NameCode("W_TP_01179_01"),
                    value = "2",
                    reference = "tolContact",
                    inputType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("7306ff57-6720-4fe3-b1fe-916dad927910"), min = 0.0, max = 9999.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(MilliMeter),
                ),
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("f270b805-5002-473e-afd6-7f79dfaf3d3a"),
                    name = "contact check Apply Force",
                    icon = null,
                    isUserInteraction = true,
                    text = NameCode(id = "W_TP_00285_01"),
                    value = "15",
                    reference = "applyForce",
                    inputType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("5be3a430-b6c2-4b6f-913b-6d447e6d76d2"), min = 0.0, max = 99999.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(Force),
                ),
            ),
        ),
        skillTreeOf(
            Area(
                UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
                name = "wait time",
                icon = null,
                isUserInteraction = true,
                title = NameCode(id = "W_TP_00945_01"),
                description = null,
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                name = "timeGripper",
                icon = null,
                isUserInteraction = true,
                text = NameCode(id = "W_TP_01163_01"),
                value = "0.5",
                reference = "timeGripper",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("41fdc875-0591-4c8a-af3b-d27a6b301864"), min = 0.0, max = 9999.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(Second),
            )
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("b3da2244-87b3-4230-82a8-3025ed38ff2a"),
                name = "checkTCP",
                icon = null,
                isUserInteraction = true,
                title = NameCode(id = "W_TP_01117_01"),
                enabled = true,
                reference = "checkTCP",
            )
        ),
        skillTreeOf(
            If(
                UUID.fromString("9d2166d6-5b9a-43d0-861c-319d37453c67"),
                name = "checkTCP",
                icon = null,
                isUserInteraction = false,
                condition = "___checkTCP___==True",
                arguments = listOf(
                    IfReference(
                        "checkTCP",
                        UUID.fromString("b3da2244-87b3-4230-82a8-3025ed38ff2a"),
                        PyReferenceType.PyToggleButtonValue
                    )
                )
            ),
            skillTreeOf(
                TcpSelect(
                    UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
                    name = "setTCP",
                    icon = null,
                    isUserInteraction = false,
                    workcellId = Pair(
                        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                        UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                    ),
                )
            )
        ),
        skillTreeOf(
            ToolWeight(
                UUID.fromString("a8aefeba-5997-449c-a21d-b5aa36acf4f1"),
                name = "ToolWeight",
                icon = null,
                isUserInteraction = true,
                reference = "ToolWeight",
                allowEdit = false,
            )
        ),
    ),
    skillTreeOf(
        JavaCallFun(
            UUID.fromString("d550e07a-820c-4231-8771-8db001102c64"),
            name = "line",
            icon = null,
            isUserInteraction = true,
            fileLocation = Pair(
                UUID.fromString("301ced37-8c47-4e72-9a66-5e5f708a51a0"),
                UUID.fromString("422987e4-1dde-4703-a123-5f43781c58ad")
            ),
            arguments = listOf(
                JavaCallFunArg(
                    UUID.fromString("b220cecc-ef64-4a03-bbd8-896f4153484f"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("265deb3d-0afd-46bd-9d4a-806b91caa5ce"),
                        type = JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            importName = "PalletedPosexes"
        )
    ),
    skillTreeOf(
        JavaCallFun(
            UUID.fromString("839143f2-3593-4ab4-abc6-bddb8045b5f2"),
            name = "JavaCoordinate",
            icon = null,
            isUserInteraction = true,
            fileLocation = Pair(
                UUID.fromString("cfff0e22-41e9-4e45-9020-176f5175ceb0"),
                UUID.fromString("ca0d435c-8cc6-4777-a48e-6fa0bb82c0b7")
            ),
            arguments = listOf(
                JavaCallFunArg(
                    UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("265deb3d-0afd-46bd-9d4a-806b91caa5ce"),
                        type = JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            importName = "JavaCoordinate"
        )
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("f7c1d791-33fc-40c3-9417-99b0e3c933a8"),
            name = "PatternSkillRev",
            icon = null,
            isUserInteraction = true,
            fileLocation = Pair(
                UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
                UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")
            ),
            arguments = listOf(
                PyCallFunArg(
                    UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    value = PyCallFunArgValue.Custom("JavaCoordinate")
                ),
                PyCallFunArg(
                    UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("be867cac-c4f6-4702-859b-b7efe9e47bac"),
                        type = PyReferenceType.PyVisionVariable
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("38972804-eb65-4988-9e98-77f1cc04192c"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("fba7a746-9622-4054-9f09-ff7c2cefdea9"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceMode
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceStx
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceTime
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                        type = PyReferenceType.PyToggleButtonValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f270b805-5002-473e-afd6-7f79dfaf3d3a"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    value = PyCallFunArgValue.Custom(
                        "0"
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    value = PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a8aefeba-5997-449c-a21d-b5aa36acf4f1"),
                        type = PyReferenceType.PyToolWeightName,
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                        type = PyReferenceType.PyRepeatValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7f49a8fa-152b-414f-aa87-120721a34504"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("47f423c1-58b1-4250-b321-1ba4018be66f"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("132a7d30-f241-4449-97d4-72fdf9313549"),
                        type = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("9f26cd4a-29d5-4cf7-9e9e-d59ffd383e33"),
                        type = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    value = PyCallFunArgValue.Custom(
                        "[\"DIO\",\"Place\"]"
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    value = PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    value = PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    value = PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    value = PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                    value = PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e219e8dd-d8ab-4850-955d-f95215af9f0b"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                    value = PyCallFunArgValue.Custom(
                        "None"
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                    value = PyCallFunArgValue.Custom(
                        "None"
                    )
                )
            ),
            importName = null
        )
    ),
)

private fun Main(id: java.util.UUID, name: String, icon: String?, isBundle: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = icon, visible = isBundle)
private fun WorkcellPallet(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = name, nameCode = icon, visible = isUserInteraction, workcellTypePrimaryKey = workcellId)
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>, portSignalId: java.util.UUID, isClose: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = icon, visible = isUserInteraction, workcellTypePrimaryKey = workcellId, outputPortId = portSignalId, power = isClose)
private fun InputPortSignal(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, isClose: Boolean, port: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = name, nameCode = icon, visible = isUserInteraction, displayArea = isClose, inputPortSignal = port)
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>, portSignalId: java.util.UUID, reference: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = icon, visible = isUserInteraction, primaryKey = workcellId, portId = portSignalId, assign = reference)
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>, portSignalId: java.util.UUID, reference: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = icon, visible = isUserInteraction, primaryKey = workcellId, portId = portSignalId, assign = reference)
private fun InputInline(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, text: dra.common.view.NameCode, value: String?, reference: String?, inputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = icon, visible = isUserInteraction, labelCode = text, defaultValue = value, valueAssignName = reference, type = inputType, unit = unit)
private fun NameCode(id: String) = dra.common.view.NameCode(code = id)
private fun RepeatValue(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, reference: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = icon, visible = isUserInteraction, valueAssignName = reference)
private fun VisionJob(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, reference: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = icon, visible = isUserInteraction, assign = reference)
private fun VisionVariable(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, visionVariables: List<dra.dsl.skill.VisionVariableType>, reference: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = icon, visible = isUserInteraction, types = visionVariables, assign = reference)
private fun AdvancedOptions(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = icon, visible = isUserInteraction)
private fun Area(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, title: dra.common.view.NameCode, description: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = icon, visible = isUserInteraction, labelCode = title, defaultValue = description)
private fun RadioGroup(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, title: dra.common.view.NameCode, defaultOption: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, default: Boolean, reference: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = icon, visible = isUserInteraction, labelCode = title, defaultValue = defaultOption, options = options, horizontal = default, valueAssignName = reference)
private fun RadioGroupOption(id: java.util.UUID, text: dra.common.view.NameCode, assignValue: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = text, value = assignValue)
private fun RetractDistance(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, reference: String?, defaultValue: String?, direction: java.util.UUID?, visibleRef: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = icon, visible = isUserInteraction, valueAssignName = reference, distanceValue = defaultValue, referenceToolAxisId = direction, referencePoseId = visibleRef)
private fun ConditionVisible(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, conditionTrueSignal: dra.dsl.skill.SkillMeta.RobotModel, hideOnTrue: Boolean, target: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = icon, visible = isUserInteraction, robotModel = conditionTrueSignal, isDisabled = hideOnTrue, isRemoved = target)
private fun Compliance(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, reference: String?, compliance: String?, time: String?, autoOffCompliance: Boolean, defaultComX: String?, defaultComY: String?, defaultComZ: String?, defaultComAX: String?, defaultComAY: String?, defaultComAZ: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = icon, visible = isUserInteraction, mode = reference, stx = compliance, time = time, onOff = autoOffCompliance, pose1 = defaultComX, pose2 = defaultComY, pose3 = defaultComZ, pose4 = defaultComAX, pose5 = defaultComAY, pose6 = defaultComAZ)
private fun ToggleButton(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, title: dra.common.view.NameCode, enabled: Boolean, reference: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = icon, visible = isUserInteraction, labelCode = title, defaultValue = enabled, valueAssignName = reference)
private fun If(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, condition: String, arguments: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = icon, visible = isUserInteraction, condition = condition, references = arguments)
private fun TcpSelect(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = icon, visible = isUserInteraction, workcellTypePrimaryKey = workcellId)
private fun ToolWeight(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, reference: String?, allowEdit: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = icon, visible = isUserInteraction, assign = reference, required = allowEdit)
private fun JavaCallFun(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, fileLocation: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.JavaCallFunArg>, importName: String?) = dra.dsl.skill.JavaCallFun(id = id, name = name, nameCode = icon, visible = isUserInteraction, funPrimaryKey = fileLocation, args = arguments, assign = importName)
private fun PyCallFun(id: java.util.UUID, name: String, icon: String?, isUserInteraction: Boolean, fileLocation: Pair<java.util.UUID, java.util.UUID>?, arguments: List<dra.dsl.skill.PyCallFunArg>, importName: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = icon, visible = isUserInteraction, funPrimaryKey = fileLocation, args = arguments, assign = importName)
