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
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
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
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet

/**
 * The second listed pair is identical in the pneumatic Place Line and Rhombus objects. An edit to
 * it here must be repeated in those files to keep them matching.
 */
@SubId("61d630c0-845a-41a0-bdae-416f1928d785")
object `_1_7_Skill_Place_Pallet__Pneumatic_Gripper_Meta_ebb69b9b_de62_4ea5_bb22_8812c3840201_f67e1283_a195_4930_ae7e_b75e3dda8f47` : SkillMeta(
    UUID.fromString("ebb69b9b-de62-4ea5-bb22-8812c3840201") to UUID.fromString("f67e1283-a195-4930-ae7e-b75e3dda8f47"),
    "1_7 Skill Place Pallet (Pneumatic Gripper)",
    NameCode("W_TP_01075_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

private val tree = skillTreeOf(
    Main(
        UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
        "",
        visible = false,
        disabled = null
    ),
    skillTreeOf(
        WorkcellPallet(
            UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
            "palletUI",
            visible = true,
            disabled = null,
            absolutePalletNumberUid = Pair(
                UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")
            )
        ),
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("eb99d858-76bd-454b-b268-def357567fa9"),
            "gripperCloseUI",
            visible = true,
            disabled = null,
            portReference = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            portReferenceUid = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
            defaultSignal = true
        ),
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("e578194c-073d-48ea-ba7c-44d88f808e20"),
            "gripperOpenUI",
            visible = false,
            disabled = null,
            portReference = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            portReferenceUid = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
            defaultSignal = true
        ),
    ),
    skillTreeOf(
        InputPortSignal(
            UUID.fromString("5ed6f075-1d60-4c17-902f-b34a60a69040"),
            "inGripperCloseUI",
            visible = true,
            disabled = null,
            defaultSignal = true,
            inputPortSignalDetail =
            InputPortSignalDetail(
                portReference = Pair(
                    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                    UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
                ),
                portReferenceUid = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85")
            )
        ),
    ),
    skillTreeOf(
        InputPortSignal(
            UUID.fromString("c9374102-22dd-4aab-8402-aac00f04c5b3"),
            "inGripperOpenUI",
            visible = true,
            disabled = null,
            defaultSignal = false,
            inputPortSignalDetail =
            InputPortSignalDetail(
                portReference = Pair(
                    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                    UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
                ),
                portReferenceUid = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d")
            )
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("90191273-17ab-438d-a362-1b62c1ce312b"),
            "outGripperClose",
            visible = true,
            disabled = null,
            portReference = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            portReferenceUid = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
            pyPortVar = "outGripperClose"
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("b26c6949-2259-4cb7-a341-62bbac506e8f"),
            "outGripperOpen",
            visible = true,
            disabled = null,
            portReference = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            portReferenceUid = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
            pyPortVar = "outGripperOpen"
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("7652ec5c-5329-4b33-9ef7-e622462a443b"),
            "checkGripperClose",
            visible = true,
            disabled = null,
            portReference = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            portReferenceUid = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
            pyPortVar = "checkGripperClose"
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("6c7776d5-ce9d-4fff-9b4b-3ba03b8dd610"),
            "checkGripperOpen",
            visible = true,
            disabled = null,
            portReference = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            portReferenceUid = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
            pyPortVar = "checkGripperOpen"
        ),
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
            "velPick",
            visible = true,
            disabled = null,
            sideTitle = NameCode("W_TP_00980_01"),
            defaultVal = "100",
            pythonVarName = "velPlace",
            userInputType =
            UserInputDouble(
                validDouble =
                listOf(
                    DoubleRange(
                        UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),
                        1.0,
                        2000.0
                    )
                )
            ),
            unit = Defined(MilliMeterPerSecond)
        ),
    ),
    skillTreeOf(
        RepeatValue(
            UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
            "repeatValue",
            visible = true,
            disabled = null,
            pythonVariableName = "repeatValue"
        )
    ),
    skillTreeOf(
        VisionJob(
            UUID.fromString("f0aa11d2-a7db-4fc5-84e2-3113e70e2200"),
            "VisionJob",
            disabled = null,
            visible = true,
            "VisionJob"
        )
    ),
    skillTreeOf(
        VisionVariable(
            UUID.fromString("152d1646-610d-4e8c-bbcf-157cf64e0341"),
            "VisionVariable",
            sideTitle = "W_TP_01026_01",
            visible = true,
            variableTypes = listOf(VisionVariableType.Position, VisionVariableType.Job),
            "VisionVariable"
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
            "",
            sideTitle = "W_TP_01144_01",
            visible = true,
        ),
        skillTreeOf(
            Area(
                UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
                "app ret setting",
                disabled = null,
                visible = true,
                sideTitle = NameCode("W_TP_01171_01"),
                null
            ),
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                "direction",
                disabled = null,
                visible = true,
                sideTitle = NameCode("W_TP_00261_01"),
                defaultSelected = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                options =
                listOf(
                    RadioGroupOption(
                        UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
                        NameCode("W_TP_00970_01"),
                        "DR_AXIS_X"
                    ),
                    RadioGroupOption(
                        UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
                        NameCode("W_TP_00972_01"),
                        "DR_AXIS_Y"
                    ),
                    RadioGroupOption(
                        UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                        NameCode("W_TP_00976_01"),
                        "DR_AXIS_Z"
                    )
                ),
                horizontal = true,
                "direction"
            ),
        ),
        skillTreeOf(
            RetractDistance(
                UUID.fromString("d27aa054-1a3c-4477-b11c-7a68eb774dec"),
                "distApp",
                sideTitle = "W_TP_00060_01",
                visible = true,
                pythonVariableName = "distApp",
                defaultVal = "100",
                direction = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                safetyArea = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace")
            ),
        ),
        skillTreeOf(
            RetractDistance(
                UUID.fromString("140ba0e9-037f-42fa-bd8b-eabafb49ab07"),
                "distRet",
                sideTitle = "W_TP_00662_01",
                visible = true,
                pythonVariableName = "distRet",
                defaultVal = "100",
                direction = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                safetyArea = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace")
            ),
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                "velApp",
                visible = true,
                disabled = null,
                sideTitle = NameCode("W_TP_01172_01"),
                defaultVal = "100",
                pythonVarName = "velApp",
                userInputType =
                UserInputDouble(
                    validDouble =
                    listOf(
                        DoubleRange(
                            UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"),
                            0.1,
                            2000.0
                        )
                    )
                ),
                unit = Defined(MilliMeterPerSecond)
            ),
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                "velRet",
                visible = true,
                disabled = null,
                sideTitle = NameCode("W_TP_01173_01"),
                defaultVal = "100",
                pythonVarName = "velRet",
                userInputType =
                UserInputDouble(
                    validDouble =
                    listOf(
                        DoubleRange(
                            UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"),
                            0.1,
                            2000.0
                        )
                    )
                ),
                unit = Defined(MilliMeterPerSecond)
            ),
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                "accAppRet",
                disabled = null,
                visible = true,
                sideTitle = NameCode("W_TP_01174_01"),
                defaultSelected = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                options =
                listOf(
                    RadioGroupOption(
                        UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                        NameCode("W_TP_01175_01"),
                        "250"
                    ),
                    RadioGroupOption(
                        UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
                        NameCode("W_TP_01176_01"),
                        "500"
                    ),
                    RadioGroupOption(
                        UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                        NameCode("W_TP_01177_01"),
                        "1000"
                    )
                ),
                horizontal = false,
                "accAppRet"
            ),
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("1de54d23-593e-4ba4-95b5-6605a577a9d5"),
                "bRadius",
                visible = true,
                disabled = null,
                sideTitle = NameCode("W_TP_00630_03"),
                defaultVal = "0",
                pythonVarName = "bRadius",
                userInputType =
                UserInputDouble(
                    validDouble =
                    listOf(
                        DoubleRange(
                            UUID.fromString("96401d08-222d-4262-b2ae-9c27cd233cad"),
                            0.0,
                            10000.0
                        )
                    )
                ),
                unit = Defined(MilliMeter)
            ),
        ),
        skillTreeOf(
            ConditionVisible(
                UUID.fromString("38b9fadd-f8dc-4b5f-888d-b4c8424eaca2"),
                "check FTS",
                disabled = null,
                visible = true,
                robotModel = RobotModel.`A_NON_FTS_MODEL`,
                visibleWhen = true,
                false
            ),
            skillTreeOf(
                Compliance(
                    UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                    "compliance",
                    visible = true,
                    disabled = null,
                    pythonVarModeName = "compMod",
                    pythonVarStxName = "compStx",
                    pythonVarTimeName = "compTime",
                    simplify = false,
                    compliance1 = "3000",
                    compliance2 = "3000",
                    compliance3 = "3000",
                    compliance4 = "200",
                    compliance5 = "200",
                    compliance6 = "200"
                )
            ),
            skillTreeOf(
                ToggleButton(
                    UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                    "contactCheck",
                    visible = true,
                    disabled = null,
                    sideTitle = NameCode("W_TP_01178_01"),
                    defaultSignal = false,
                    pythonVariableName = "contactCheck"
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                    "contact Check Force",
                    visible = true,
                    disabled = null,
                    sideTitle = NameCode("W_TP_00144_01"),
                    defaultVal = "10",
                    pythonVarName = "forceContact",
                    userInputType =
                    UserInputDouble(
                        validDouble =
                        listOf(
                            DoubleRange(
                                UUID.fromString("bacb57b1-c888-404e-ad09-94595f34b667"),
                                0.0,
                                99999.0
                            )
                        )
                    ),
                    unit = Defined(Force)
                ),
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                    "contact check margin",
                    visible = true,
                    disabled = null,
                    sideTitle = NameCode("W_TP_01179_01"),
                    defaultVal = "2",
                    pythonVarName = "tolContact",
                    userInputType =
                    UserInputDouble(
                        validDouble =
                        listOf(
                            DoubleRange(
                                UUID.fromString("78f468bc-e6c7-45ee-a9a1-b19fc066165e"),
                                0.0,
                                9999.0
                            )
                        )
                    ),
                    unit = Defined(MilliMeter)
                ),
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("f65c3c45-f154-4223-976b-ce10618e3d76"),
                    "contact check Apply Force",
                    visible = true,
                    disabled = null,
                    sideTitle = NameCode("W_TP_00285_01"),
                    defaultVal = "15",
                    pythonVarName = "applyForce",
                    userInputType =
                    UserInputDouble(
                        validDouble =
                        listOf(
                            DoubleRange(
                                UUID.fromString("91f1f368-85c7-489b-bf9c-6f71709bee71"),
                                0.0,
                                99999.0
                            )
                        )
                    ),
                    unit = Defined(Force)
                ),
            ),
        ),
        skillTreeOf(
            Area(
                UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
                "wait time",
                disabled = null,
                visible = true,
                sideTitle = NameCode("W_TP_00945_01"),
                null
            ),
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                "timeGripper",
                visible = true,
                disabled = null,
                sideTitle = NameCode("W_TP_01163_01"),
                defaultVal = "0.5",
                pythonVarName = "timeGripper",
                userInputType =
                UserInputDouble(
                    validDouble =
                    listOf(
                        DoubleRange(
                            UUID.fromString("0385a06c-2d25-48ed-ab32-4546740fd430"),
                            0.0,
                            9999.0
                        )
                    )
                ),
                unit = Defined(Second)
            ),
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("3de52b4f-3670-4253-b42a-002a82381329"),
                "checkTCP",
                visible = true,
                disabled = null,
                sideTitle = NameCode("W_TP_01117_01"),
                defaultSignal = true,
                pythonVariableName = "checkTCP"
            )
        ),
        skillTreeOf(
            If(
                UUID.fromString("2d6ea7cb-5c84-45b2-b20e-de3323f2985f"),
                "checkTCP",
                disabled = null,
                visible = false,
                condition = "___checkTCP___==True",
                listOf(
                    IfReference(
                        "checkTCP",
                        UUID.fromString("3de52b4f-3670-4253-b42a-002a82381329"),
                        PyReferenceType.PyToggleButtonValue
                    )
                )
            ),
            skillTreeOf(
                TcpSelect(
                    UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
                    "setTCP",
                    visible = false,
                    disabled = null,
                    tcpUid = Pair(
                        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                        UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
                    )
                ),
            ),
        ),
        skillTreeOf(
            ToolWeight(
                UUID.fromString("0a40dc1c-77da-4f93-9a04-d6b836ccca55"),
                "ToolWeight",
                disabled = null,
                visible = true,
                pythonVariableName = "ToolWeight",
                false
            )
        ),
    ),
    skillTreeOf(
        JavaCallFun(
            UUID.fromString("7796494f-f4e5-4152-81f4-df9b1755d80e"),
            "cal pallet Pose",
            disabled = null,
            visible = true,
            coordinateSysUid = Pair(
                UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"),
                UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")
            ),
            args =
            listOf(
                JavaCallFunArg(
                    UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
                    JavaCallFunArgValue.ReferenceNode(
                        UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
                        JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            "PalletedPosexes"
        ),
    ),
    skillTreeOf(
        JavaCallFun(
            UUID.fromString("7a32ec5e-a519-4cf2-b525-22bab31fb54e"),
            "JavaCoordinate",
            disabled = null,
            visible = true,
            coordinateSysUid = Pair(
                UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"),
                UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e")
            ),
            args =
            listOf(
                JavaCallFunArg(
                    UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                    JavaCallFunArgValue.ReferenceNode(
                        UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
                        JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            "JavaCoordinate"
        ),
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("93176f69-a8b1-4c63-aa38-ef993643fb85"),
            "PatternSkillRev",
            disabled = null,
            visible = true,
            coordinateSysUid = Pair(
                UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
                UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")
            ),
            args =
            listOf(
                PyCallFunArg(
                    UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    PyCallFunArgValue.Custom("JavaCoordinate")
                ),
                PyCallFunArg(
                    UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("152d1646-610d-4e8c-bbcf-157cf64e0341"),
                        PyReferenceType.PyVisionVariable
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("d27aa054-1a3c-4477-b11c-7a68eb774dec"),
                        PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("140ba0e9-037f-42fa-bd8b-eabafb49ab07"),
                        PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                        PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        PyReferenceType.PyComplianceMode
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        PyReferenceType.PyComplianceStx
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        PyReferenceType.PyComplianceTime
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                        PyReferenceType.PyToggleButtonValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("f65c3c45-f154-4223-976b-ce10618e3d76"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    PyCallFunArgValue.Custom("0")
                ),
                PyCallFunArg(
                    UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("0a40dc1c-77da-4f93-9a04-d6b836ccca55"),
                        PyReferenceType.PyToolWeightName
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                        PyReferenceType.PyRepeatValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("b26c6949-2259-4cb7-a341-62bbac506e8f"),
                        PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("90191273-17ab-438d-a362-1b62c1ce312b"),
                        PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("6c7776d5-ce9d-4fff-9b4b-3ba03b8dd610"),
                        PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("7652ec5c-5329-4b33-9ef7-e622462a443b"),
                        PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    PyCallFunArgValue.Custom("[\"DIO\",\"Place\"]")
                ),
                PyCallFunArg(
                    UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("1de54d23-593e-4ba4-95b5-6605a577a9d5"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                    PyCallFunArgValue.Custom("None")
                )
            ),
            null
        ),
    ),
)

private fun Main(id: java.util.UUID, name: String, disabled: String?, visible: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = disabled, visible = visible)
private fun WorkcellPallet(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, absolutePalletNumberUid: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = name, nameCode = disabled, visible = visible, workcellTypePrimaryKey = absolutePalletNumberUid)
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, portReference: Pair<java.util.UUID, java.util.UUID>, portReferenceUid: java.util.UUID, defaultSignal: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = disabled, visible = visible, workcellTypePrimaryKey = portReference, outputPortId = portReferenceUid, power = defaultSignal)
private fun InputPortSignal(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, defaultSignal: Boolean, inputPortSignalDetail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = name, nameCode = disabled, visible = visible, displayArea = defaultSignal, inputPortSignal = inputPortSignalDetail)
private fun InputPortSignalDetail(portReference: Pair<java.util.UUID, java.util.UUID>, portReferenceUid: java.util.UUID) = dra.dsl.skill.InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = portReference, portId = portReferenceUid)
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, portReference: Pair<java.util.UUID, java.util.UUID>, portReferenceUid: java.util.UUID, pyPortVar: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = disabled, visible = visible, primaryKey = portReference, portId = portReferenceUid, assign = pyPortVar)
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, portReference: Pair<java.util.UUID, java.util.UUID>, portReferenceUid: java.util.UUID, pyPortVar: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = disabled, visible = visible, primaryKey = portReference, portId = portReferenceUid, assign = pyPortVar)
private fun InputInline(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, sideTitle: dra.common.view.NameCode, defaultVal: String?, pythonVarName: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = disabled, visible = visible, labelCode = sideTitle, defaultValue = defaultVal, valueAssignName = pythonVarName, type = userInputType, unit = unit)
private fun UserInputDouble(validDouble: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = validDouble)
private fun RepeatValue(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, pythonVariableName: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = disabled, visible = visible, valueAssignName = pythonVariableName)
private fun VisionJob(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, assign: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = disabled, visible = visible, assign = assign)
private fun VisionVariable(id: java.util.UUID, name: String, sideTitle: String?, visible: Boolean, variableTypes: List<dra.dsl.skill.VisionVariableType>, assign: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = sideTitle, visible = visible, types = variableTypes, assign = assign)
private fun AdvancedOptions(id: java.util.UUID, name: String, sideTitle: String?, visible: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = sideTitle, visible = visible)
private fun Area(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, sideTitle: dra.common.view.NameCode, defaultValue: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = disabled, visible = visible, labelCode = sideTitle, defaultValue = defaultValue)
private fun RadioGroup(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, sideTitle: dra.common.view.NameCode, defaultSelected: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, horizontal: Boolean, valueAssignName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = disabled, visible = visible, labelCode = sideTitle, defaultValue = defaultSelected, options = options, horizontal = horizontal, valueAssignName = valueAssignName)
private fun RetractDistance(id: java.util.UUID, name: String, sideTitle: String?, visible: Boolean, pythonVariableName: String?, defaultVal: String?, direction: java.util.UUID?, safetyArea: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = sideTitle, visible = visible, valueAssignName = pythonVariableName, distanceValue = defaultVal, referenceToolAxisId = direction, referencePoseId = safetyArea)
private fun ConditionVisible(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, visibleWhen: Boolean, isRemoved: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = disabled, visible = visible, robotModel = robotModel, isDisabled = visibleWhen, isRemoved = isRemoved)
private fun Compliance(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, pythonVarModeName: String?, pythonVarStxName: String?, pythonVarTimeName: String?, simplify: Boolean, compliance1: String?, compliance2: String?, compliance3: String?, compliance4: String?, compliance5: String?, compliance6: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = disabled, visible = visible, mode = pythonVarModeName, stx = pythonVarStxName, time = pythonVarTimeName, onOff = simplify, pose1 = compliance1, pose2 = compliance2, pose3 = compliance3, pose4 = compliance4, pose5 = compliance5, pose6 = compliance6)
private fun ToggleButton(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, sideTitle: dra.common.view.NameCode, defaultSignal: Boolean, pythonVariableName: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = disabled, visible = visible, labelCode = sideTitle, defaultValue = defaultSignal, valueAssignName = pythonVariableName)
private fun If(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, condition: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = disabled, visible = visible, condition = condition, references = references)
private fun TcpSelect(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, tcpUid: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = disabled, visible = visible, workcellTypePrimaryKey = tcpUid)
private fun ToolWeight(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, pythonVariableName: String?, required: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = disabled, visible = visible, assign = pythonVariableName, required = required)
private fun JavaCallFun(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, coordinateSysUid: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.JavaCallFunArg>, assign: String?) = dra.dsl.skill.JavaCallFun(id = id, name = name, nameCode = disabled, visible = visible, funPrimaryKey = coordinateSysUid, args = args, assign = assign)
private fun PyCallFun(id: java.util.UUID, name: String, disabled: String?, visible: Boolean, coordinateSysUid: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = disabled, visible = visible, funPrimaryKey = coordinateSysUid, args = args, assign = assign)
