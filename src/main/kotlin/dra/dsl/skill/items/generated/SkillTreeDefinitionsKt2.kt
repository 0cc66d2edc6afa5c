package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.JavaCallFun
import dra.dsl.skill.JavaCallFunArg
import dra.dsl.skill.JavaCallFunArgValue
import dra.dsl.skill.JavaReferenceType
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Popup
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.Second
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf
import java.util.UUID

// Pallet pick skill: approach, optional compliance and contact sensing, gripper actuation and retract.
internal val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"), "", null, false),
    skillTreeOf(
        WorkcellPallet(
            UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"), "palletUI", null, true,
            Pair(
                UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")
            )
        ),
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("f120688e-ac33-47cd-af42-48b4a5d9ad5e"), "SuctionUI", null, true,
            Pair(
                UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
            ),
            UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
            true
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("2b1a569b-24aa-430e-b43b-f94ec7556a53"), "outSuction", null, true,
            Pair(
                UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
            ),
            UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
            "outSuction"
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("b256d20c-703e-4a18-b879-2294f958ba74"), "outVent", null, true,
            Pair(
                UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
            ),
            UUID.fromString("b92c994e-7731-458b-aec8-24d4944787c7"),
            "outVent"
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("7552f7c9-7528-4ac3-8ccc-4fc70d368a34"), "normallyOpenClose", null, true,
            Pair(
                UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
            ),
            UUID.fromString("79f53944-322d-42c5-a3e2-28a68258e420"),
            "normallyOpenClose"
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("acd2c718-cfc6-43dd-8e83-c525e0642e90"), "inGraspSensing", null, true,
            Pair(
                UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
            ),
            UUID.fromString("286cb16c-b840-4aba-a93a-8ccffecc4b39"),
            "inGraspSensing"
        ),
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"), "velPick", null, true,
            NameCode("W_TP_00980_01"), "100", "velPlace",
            UserInputType.UserInputDouble(
                listOf(DoubleValidator.DoubleRange(UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"), 1.0, 2000.0))
            ),
            UserInputTypeUnit.Defined(MilliMeterPerSecond)
        ),
    ),
    skillTreeOf(
        RepeatValue(UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"), "repeatValue", null, true, "repeatValue"),
    ),
    skillTreeOf(
        VisionJob(UUID.fromString("0a63b46e-a102-41dc-a8f3-c70a65dd32db"), "visionJob", null, true, "visionJob"),
    ),
    skillTreeOf(
        VisionVariable(
            UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"), "visionVariable", "W_TP_01026_01", true,
            listOf(VisionVariableType.Position, VisionVariableType.Job),
            "visionVariable"
        ),
    ),
    skillTreeOf(
        TcpSelect(
            UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"), "setTCP", null, false,
            Pair(
                UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
            )
        ),
    ),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"), "", "W_TP_01144_01", true),
        skillTreeOf(
            Area(
                UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"), "app ret setting", null, true,
                NameCode("W_TP_01171_01"), null
            ),
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"), "direction", null, true,
                NameCode("W_TP_00261_01"),
                UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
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
                    ),
                ),
                true,
                "direction"
            ),
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("41e8510c-3f58-4f07-9836-48cfcc52a400"), "distApp", null, true,
                NameCode("W_TP_00060_01"), "100", "distApp",
                UserInputType.UserInputDouble(
                    listOf(DoubleValidator.DoubleRange(UUID.fromString("b8e57183-0f37-47b6-9736-a1c802ff40dd"), 0.0, 1000.0))
                ),
                UserInputTypeUnit.Defined(MilliMeter)
            ),
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("fe319515-49ae-4c26-918d-a8a38b43be29"), "distRet", null, true,
                NameCode("W_TP_00662_01"), "100", "distRet",
                UserInputType.UserInputDouble(
                    listOf(DoubleValidator.DoubleRange(UUID.fromString("876c0fa0-3d0d-40ee-87f9-ebfb5bc9b06f"), 0.0, 1000.0))
                ),
                UserInputTypeUnit.Defined(MilliMeter)
            ),
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"), "velApp", null, true,
                NameCode("W_TP_01172_01"), "250", "velApp",
                UserInputType.UserInputDouble(
                    listOf(DoubleValidator.DoubleRange(UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"), 1.0, 2000.0))
                ),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            ),
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"), "velRet", null, true,
                NameCode("W_TP_01173_01"), "250", "velRet",
                UserInputType.UserInputDouble(
                    listOf(DoubleValidator.DoubleRange(UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"), 1.0, 2000.0))
                ),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            ),
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"), "accAppRet", null, true,
                NameCode("W_TP_01174_01"),
                UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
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
                    ),
                ),
                false,
                "accAppRet"
            ),
        ),
        skillTreeOf(
            ConditionVisible(
                UUID.fromString("c7abf9b0-51bf-489a-ae31-34f1f477a2ab"), "check FTS", null, true,
                SkillMeta.RobotModel.A_NON_FTS_MODEL, true, false
            ),
            skillTreeOf(
                Compliance(
                    UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"), "compliance", null, true,
                    "compMod", "compStx", "compTime", false,
                    "3000", "3000", "3000", "200", "200", "200"
                ),
            ),
            skillTreeOf(
                ToggleButton(
                    UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"), "contactCheck", null, true,
                    NameCode("W_TP_01178_01"), false, "contactCheck"
                ),
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"), "contact Check Force", null, true,
                    NameCode("W_TP_00144_01"), "10", "contactForce",
                    UserInputType.UserInputDouble(
                        listOf(DoubleValidator.DoubleRange(UUID.fromString("dc09f6e6-5ac6-42a4-86ba-3e75ca50f09d"), 0.0, 99999.0))
                    ),
                    UserInputTypeUnit.Defined(Force)
                ),
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"), "tolerance", null, true,
                    NameCode("W_TP_01179_01"), "2", "tolerance",
                    UserInputType.UserInputDouble(
                        listOf(DoubleValidator.DoubleRange(UUID.fromString("9b1eeee3-540f-491f-ad78-e25b474d4de8"), 0.0, 9999.0))
                    ),
                    UserInputTypeUnit.Defined(MilliMeter)
                ),
            ),
        ),
        skillTreeOf(
            Area(
                UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"), "wait time", null, true,
                NameCode("W_TP_00945_01"), null
            ),
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"), "timeGripper", null, true,
                NameCode("W_TP_01163_01"), "0.5", "timeGripper",
                UserInputType.UserInputDouble(
                    listOf(DoubleValidator.DoubleRange(UUID.fromString("8ca40fd1-3167-490f-be84-9e90a3e40a80"), 0.0, 9999.0))
                ),
                UserInputTypeUnit.Defined(Second)
            ),
        ),
    ),
    skillTreeOf(
        JavaCallFun(
            UUID.fromString("7796494f-f4e5-4152-81f4-df9b1755d80e"), "cal pallet Pose", null, true,
            Pair(
                UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"),
                UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")
            ),
            listOf(
                JavaCallFunArg(
                    UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
                    JavaCallFunArgValue.ReferenceNode(
                        UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
                        JavaReferenceType.JavaPalletReference
                    )
                ),
            ),
            "PalletedPosexes"
        ),
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("26c0d461-48e9-4890-b5db-747017f4c29e"), "posAct", null, true,
            Pair(
                UUID.fromString("18a52aa5-0f18-442c-b04e-96eb6e0d31ad"),
                UUID.fromString("36a8ea1e-463f-47b3-a120-632671205f94")
            ),
            listOf(
                PyCallFunArg(
                    UUID.fromString("3bb5981a-8f1c-4e71-900c-422ca4815076"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                        PyReferenceType.PyRepeatValue
                    )
                ),
            ),
            "posAct"
        ),
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("d9e0276b-1da6-4fe1-8de7-393cc9973a66"), "posVisionOffset", null, true,
            Pair(
                UUID.fromString("1adc03e5-ccaa-42c0-9de9-ae7e28b28b72"),
                UUID.fromString("08ff1b3b-b646-4ab9-a902-da942e0b6b4c")
            ),
            listOf(
                PyCallFunArg(
                    UUID.fromString("e2ecb891-2229-4647-893d-30b0d28a0365"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("26c0d461-48e9-4890-b5db-747017f4c29e"),
                        PyReferenceType.PyCallFunAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("043eaf56-8810-4a90-8709-e0537891cd41"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"),
                        PyReferenceType.PyVisionVariable
                    )
                ),
            ),
            "posVisionOffset"
        ),
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("b5eddb8f-6248-43bd-8a1e-8b955c2e54df"), "posApp", null, true,
            Pair(
                UUID.fromString("8d8929e3-93c6-4c9f-b6d4-8a706c7e70aa"),
                UUID.fromString("f118e5b6-d529-410a-afc1-fece8798ed43")
            ),
            listOf(
                PyCallFunArg(
                    UUID.fromString("c0d3e0b5-ff2f-43f0-bd8c-2e71e18ab743"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("d9e0276b-1da6-4fe1-8de7-393cc9973a66"),
                        PyReferenceType.PyCallFunAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("7f0ca313-c601-4830-bd40-88adc481957d"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("41e8510c-3f58-4f07-9836-48cfcc52a400"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("70d6c335-d8bd-42fd-96a6-dc41813e0757"),
                    PyCallFunArgValue.Custom("DR_TOOL")
                ),
                PyCallFunArg(
                    UUID.fromString("e90a3c2c-ace5-4c2e-bb7e-6d915dbf1ffd"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("410d2a68-e72f-447e-9971-bd8342bce6a9"),
                    PyCallFunArgValue.Custom("False")
                ),
            ),
            "posApp"
        ),
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("bdd82875-fdf9-41c2-8bc2-618143ad2b8f"), "posRet", null, true,
            Pair(
                UUID.fromString("8d8929e3-93c6-4c9f-b6d4-8a706c7e70aa"),
                UUID.fromString("f118e5b6-d529-410a-afc1-fece8798ed43")
            ),
            listOf(
                PyCallFunArg(
                    UUID.fromString("c0d3e0b5-ff2f-43f0-bd8c-2e71e18ab743"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("d9e0276b-1da6-4fe1-8de7-393cc9973a66"),
                        PyReferenceType.PyCallFunAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("7f0ca313-c601-4830-bd40-88adc481957d"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("fe319515-49ae-4c26-918d-a8a38b43be29"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("70d6c335-d8bd-42fd-96a6-dc41813e0757"),
                    PyCallFunArgValue.Custom("DR_TOOL")
                ),
                PyCallFunArg(
                    UUID.fromString("e90a3c2c-ace5-4c2e-bb7e-6d915dbf1ffd"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("410d2a68-e72f-447e-9971-bd8342bce6a9"),
                    PyCallFunArgValue.Custom("False")
                ),
            ),
            "posRet"
        ),
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("1af8c5ac-fa51-40f6-93f6-8812214298ce"), "appMotionL", null, true,
            Pair(
                UUID.fromString("9684cd93-dea4-4f3b-a6a1-e6edea99a47a"),
                UUID.fromString("c52b4c5d-09d9-4e5d-b6a1-10cd27e87b89")
            ),
            listOf(
                PyCallFunArg(
                    UUID.fromString("a586eb96-c1d7-47ee-942f-18e20595b8f4"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("b5eddb8f-6248-43bd-8a1e-8b955c2e54df"),
                        PyReferenceType.PyCallFunAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("4ae3ee02-6ca3-4a05-95cb-ad63b82caf04"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("1e3cf124-aab5-4dc8-a5a0-61bb1a4095b0"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                        PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("0c2437a8-d8a0-4c2c-adf0-90c87c6e87b9"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("824254f6-108f-4e2f-9708-ac2cadc911ba"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("e28d24c1-6a0c-4b87-b6aa-fd63064a7228"),
                    PyCallFunArgValue.Custom("DR_MV_MOD_ABS")
                ),
                PyCallFunArg(
                    UUID.fromString("222aced2-d656-43b3-99fa-021ec9298735"),
                    PyCallFunArgValue.Custom("DR_MV_RA_DUPLICATE")
                ),
                PyCallFunArg(
                    UUID.fromString("b0f7f881-9fbd-4c8a-afc6-2646119bbb7b"),
                    PyCallFunArgValue.Custom("DR_BASE")
                ),
                PyCallFunArg(
                    UUID.fromString("badffcca-244d-48e5-81b5-003ea131c13e"),
                    PyCallFunArgValue.Custom("\"sync\"")
                ),
            ),
            null
        ),
    ),
    skillTreeOf(
        If(
            UUID.fromString("e85b5411-3d11-4b7b-acf0-bf2347d98a66"), "check comp on", null, false,
            "___compMod___ == \"on\"",
            listOf(
                IfReference(
                    "compMod",
                    UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                    PyReferenceType.PyComplianceMode
                ),
            )
        ),
        skillTreeOf(
            PyCallFun(
                UUID.fromString("65b1bba2-7259-4ceb-ac57-51facd5574f4"), "compliance on", null, true,
                Pair(
                    UUID.fromString("6415a2b8-a476-4b59-bcb5-d7df8b6f5bd7"),
                    UUID.fromString("f2091da0-f9aa-483b-860c-864b2103ec30")
                ),
                listOf(
                    PyCallFunArg(
                        UUID.fromString("2b5b6415-11df-43bc-943d-612b5ddb9dab"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                            PyReferenceType.PyComplianceStx
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("c280015c-4df1-4cfe-beb2-80593aa9948c"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                            PyReferenceType.PyComplianceTime
                        )
                    ),
                ),
                null
            ),
        ),
    ),
    skillTreeOf(
        If(
            UUID.fromString("97235261-0e63-44de-821f-9e129758a8f7"), "comp x and contact x", null, false,
            "___contactCheck___==False",
            listOf(
                IfReference(
                    "contactCheck",
                    UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                    PyReferenceType.PyToggleButtonValue
                ),
            )
        ),
        skillTreeOf(
            PyCallFun(
                UUID.fromString("3fda3769-29d1-4644-9361-59dace7514ef"), "pick motion", null, true,
                Pair(
                    UUID.fromString("9684cd93-dea4-4f3b-a6a1-e6edea99a47a"),
                    UUID.fromString("c52b4c5d-09d9-4e5d-b6a1-10cd27e87b89")
                ),
                listOf(
                    PyCallFunArg(
                        UUID.fromString("a586eb96-c1d7-47ee-942f-18e20595b8f4"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("26c0d461-48e9-4890-b5db-747017f4c29e"),
                            PyReferenceType.PyCallFunAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("4ae3ee02-6ca3-4a05-95cb-ad63b82caf04"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                            PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("1e3cf124-aab5-4dc8-a5a0-61bb1a4095b0"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                            PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("0c2437a8-d8a0-4c2c-adf0-90c87c6e87b9"),
                        PyCallFunArgValue.Custom("None")
                    ),
                    PyCallFunArg(
                        UUID.fromString("824254f6-108f-4e2f-9708-ac2cadc911ba"),
                        PyCallFunArgValue.Custom("None")
                    ),
                    PyCallFunArg(
                        UUID.fromString("e28d24c1-6a0c-4b87-b6aa-fd63064a7228"),
                        PyCallFunArgValue.Custom("DR_MV_MOD_ABS")
                    ),
                    PyCallFunArg(
                        UUID.fromString("222aced2-d656-43b3-99fa-021ec9298735"),
                        PyCallFunArgValue.Custom("DR_MV_RA_DUPLICATE")
                    ),
                    PyCallFunArg(
                        UUID.fromString("b0f7f881-9fbd-4c8a-afc6-2646119bbb7b"),
                        PyCallFunArgValue.Custom("DR_BASE")
                    ),
                    PyCallFunArg(
                        UUID.fromString("badffcca-244d-48e5-81b5-003ea131c13e"),
                        PyCallFunArgValue.Custom("\"sync\"")
                    ),
                ),
                null
            ),
        ),
        skillTreeOf(
            PyCallFun(
                UUID.fromString("cf839ecc-bbf8-473f-ac03-92616baa5d17"), "gripper Open", null, true,
                Pair(
                    UUID.fromString("37d77d97-64e0-426d-ab19-626ba3fa29f5"),
                    UUID.fromString("2333d5ec-aa63-4bc9-a617-d6ed8a295b43")
                ),
                listOf(
                    PyCallFunArg(
                        UUID.fromString("9eed114e-c51e-4e5a-b1a6-000f5aedfab0"),
                        PyCallFunArgValue.Custom("1")
                    ),
                    PyCallFunArg(
                        UUID.fromString("fc30bcb8-023f-4d28-a52a-122c2e408f66"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("7552f7c9-7528-4ac3-8ccc-4fc70d368a34"),
                            PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("c7db8ccc-5b14-497d-b340-3c175782d071"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("2b1a569b-24aa-430e-b43b-f94ec7556a53"),
                            PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("8d92a68a-a154-4218-8d32-d120549ba4a5"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("b256d20c-703e-4a18-b879-2294f958ba74"),
                            PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("36ac5d79-0d50-4451-88fc-86f3c4dfa87a"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("acd2c718-cfc6-43dd-8e83-c525e0642e90"),
                            PyReferenceType.PyWorkcellInputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("f0e615f2-5b57-4ffe-ab56-35d2dab2bba8"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                            PyReferenceType.PyInputInlineValue
                        )
                    ),
                ),
                null
            ),
        ),
    ),
    skillTreeOf(
        If(
            UUID.fromString("beab7ce1-fe4c-4d2e-9c6f-165271579447"), "com on and contact on", null, false,
            "___compMod___ == \"on\" and ___contactCheck___ == True",
            listOf(
                IfReference(
                    "compMod",
                    UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                    PyReferenceType.PyComplianceMode
                ),
                IfReference(
                    "contactCheck",
                    UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                    PyReferenceType.PyToggleButtonValue
                ),
            )
        ),
        skillTreeOf(
            PyCallFun(
                UUID.fromString("23020996-5776-485f-8aff-8f51982645b4"), "posMax", null, false,
                Pair(
                    UUID.fromString("8d8929e3-93c6-4c9f-b6d4-8a706c7e70aa"),
                    UUID.fromString("f118e5b6-d529-410a-afc1-fece8798ed43")
                ),
                listOf(
                    PyCallFunArg(
                        UUID.fromString("c0d3e0b5-ff2f-43f0-bd8c-2e71e18ab743"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("26c0d461-48e9-4890-b5db-747017f4c29e"),
                            PyReferenceType.PyCallFunAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("7f0ca313-c601-4830-bd40-88adc481957d"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                            PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("70d6c335-d8bd-42fd-96a6-dc41813e0757"),
                        PyCallFunArgValue.Custom("DR_TOOL")
                    ),
                    PyCallFunArg(
                        UUID.fromString("e90a3c2c-ace5-4c2e-bb7e-6d915dbf1ffd"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                            PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("410d2a68-e72f-447e-9971-bd8342bce6a9"),
                        PyCallFunArgValue.Custom("True")
                    ),
                ),
                "posMax"
            ),
        ),
        skillTreeOf(
            PyCallFun(
                UUID.fromString("deedc3bc-cb63-44ad-8168-556259dda241"), "maxPosMotion", null, false,
                Pair(
                    UUID.fromString("9684cd93-dea4-4f3b-a6a1-e6edea99a47a"),
                    UUID.fromString("c52b4c5d-09d9-4e5d-b6a1-10cd27e87b89")
                ),
                listOf(
                    PyCallFunArg(
                        UUID.fromString("a586eb96-c1d7-47ee-942f-18e20595b8f4"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("23020996-5776-485f-8aff-8f51982645b4"),
                            PyReferenceType.PyCallFunAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("4ae3ee02-6ca3-4a05-95cb-ad63b82caf04"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                            PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("1e3cf124-aab5-4dc8-a5a0-61bb1a4095b0"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                            PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("0c2437a8-d8a0-4c2c-adf0-90c87c6e87b9"),
                        PyCallFunArgValue.Custom("None")
                    ),
                    PyCallFunArg(
                        UUID.fromString("824254f6-108f-4e2f-9708-ac2cadc911ba"),
                        PyCallFunArgValue.Custom("None")
                    ),
                    PyCallFunArg(
                        UUID.fromString("e28d24c1-6a0c-4b87-b6aa-fd63064a7228"),
                        PyCallFunArgValue.Custom("DR_MV_MOD_ABS")
                    ),
                    PyCallFunArg(
                        UUID.fromString("222aced2-d656-43b3-99fa-021ec9298735"),
                        PyCallFunArgValue.Custom("DR_MV_RA_DUPLICATE")
                    ),
                    PyCallFunArg(
                        UUID.fromString("b0f7f881-9fbd-4c8a-afc6-2646119bbb7b"),
                        PyCallFunArgValue.Custom("DR_BASE")
                    ),
                    PyCallFunArg(
                        UUID.fromString("badffcca-244d-48e5-81b5-003ea131c13e"),
                        PyCallFunArgValue.Custom("\"async\"")
                    ),
                ),
                null
            ),
        ),
        skillTreeOf(
            PyCallFun(
                UUID.fromString("08f0fd69-9782-49f8-b78c-d6dbce594703"), "check Force Stop", null, true,
                Pair(
                    UUID.fromString("3b24eec9-b795-48eb-8555-f57bd26f75f1"),
                    UUID.fromString("9ae505f0-771a-46c1-bdc4-b8eda267fc2d")
                ),
                listOf(
                    PyCallFunArg(
                        UUID.fromString("4d92df9c-1d70-4f27-8280-3875fdb788b3"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                            PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("d8df44b7-1f00-4cf8-ba28-4ea6f5be7ae4"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("26c0d461-48e9-4890-b5db-747017f4c29e"),
                            PyReferenceType.PyCallFunAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("f8ed5ca1-b86e-4e9c-b09b-6368567a4283"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                            PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("623451a4-8dc9-47e6-b46d-25a87e65afa5"),
                        PyCallFunArgValue.ReferenceNode(
                            UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                            PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("f2260df6-a253-4abc-abac-45e42b0d44f7"),
                        PyCallFunArgValue.Custom("\"Abnormal contact is sensed while approach motion.\"")
                    ),
                ),
                "flagAct"
            ),
        ),
        skillTreeOf(
            If(
                UUID.fromString("07219919-23a5-4a4d-8446-5666da90843f"), "allow gripper close", null, false,
                "___flagAct___ == 0",
                listOf(
                    IfReference(
                        "flagAct",
                        UUID.fromString("08f0fd69-9782-49f8-b78c-d6dbce594703"),
                        PyReferenceType.PyCallFunAssign
                    ),
                )
            ),
            skillTreeOf(
                PyCallFun(
                    UUID.fromString("e25e14de-82a2-4f6e-b120-79b07abc9e11"), "gripper Open", null, true,
                    Pair(
                        UUID.fromString("37d77d97-64e0-426d-ab19-626ba3fa29f5"),
                        UUID.fromString("2333d5ec-aa63-4bc9-a617-d6ed8a295b43")
                    ),
                    listOf(
                        PyCallFunArg(
                            UUID.fromString("9eed114e-c51e-4e5a-b1a6-000f5aedfab0"),
                            PyCallFunArgValue.Custom("1")
                        ),
                        PyCallFunArg(
                            UUID.fromString("fc30bcb8-023f-4d28-a52a-122c2e408f66"),
                            PyCallFunArgValue.ReferenceNode(
                                UUID.fromString("7552f7c9-7528-4ac3-8ccc-4fc70d368a34"),
                                PyReferenceType.PyWorkcellOutputPortAssign
                            )
                        ),
                        PyCallFunArg(
                            UUID.fromString("c7db8ccc-5b14-497d-b340-3c175782d071"),
                            PyCallFunArgValue.ReferenceNode(
                                UUID.fromString("2b1a569b-24aa-430e-b43b-f94ec7556a53"),
                                PyReferenceType.PyWorkcellOutputPortAssign
                            )
                        ),
                        PyCallFunArg(
                            UUID.fromString("8d92a68a-a154-4218-8d32-d120549ba4a5"),
                            PyCallFunArgValue.ReferenceNode(
                                UUID.fromString("b256d20c-703e-4a18-b879-2294f958ba74"),
                                PyReferenceType.PyWorkcellOutputPortAssign
                            )
                        ),
                        PyCallFunArg(
                            UUID.fromString("36ac5d79-0d50-4451-88fc-86f3c4dfa87a"),
                            PyCallFunArgValue.ReferenceNode(
                                UUID.fromString("acd2c718-cfc6-43dd-8e83-c525e0642e90"),
                                PyReferenceType.PyWorkcellInputPortAssign
                            )
                        ),
                        PyCallFunArg(
                            UUID.fromString("f0e615f2-5b57-4ffe-ab56-35d2dab2bba8"),
                            PyCallFunArgValue.ReferenceNode(
                                UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                                PyReferenceType.PyInputInlineValue
                            )
                        ),
                    ),
                    null
                ),
            ),
        ),
        skillTreeOf(
            If(
                UUID.fromString("83f73fd8-7be5-4d4c-ac45-141b83a0dd62"), "not allow Gripper", null, false,
                "___flagAct___ == -1",
                listOf(
                    IfReference(
                        "flagAct",
                        UUID.fromString("08f0fd69-9782-49f8-b78c-d6dbce594703"),
                        PyReferenceType.PyCallFunAssign
                    ),
                )
            ),
            skillTreeOf(
                Popup(
                    UUID.fromString("0998edec-8d5b-404f-9f7b-6aaee684b099"), "Message no Base", null, false,
                    Popup.PopupType.Message, "There is no Base"
                ),
            ),
        ),
    ),
    skillTreeOf(
        If(
            UUID.fromString("0929379c-3878-4125-8ac2-f744dcadb134"), "com x and contact on", null, false,
            "___compMod___ == \"off\" and ___contactCheck___  == True",
            listOf(
                IfReference(
                    "compMod",
                    UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                    PyReferenceType.PyComplianceMode
                ),
                IfReference(
                    "contactCheck",
                    UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                    PyReferenceType.PyToggleButtonValue
                ),
            )
        ),
        skillTreeOf(
            Popup(
                UUID.fromString("11814130-1100-4f69-87ac-bb9e4ef64554"), "com on message", null, false,
                Popup.PopupType.Message, "Activate Compliance Control for sensing contact."
            ),
        ),
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("cbf39564-d227-4805-b5c7-aa68c5d02d37"), "Retract motion", null, true,
            Pair(
                UUID.fromString("9684cd93-dea4-4f3b-a6a1-e6edea99a47a"),
                UUID.fromString("c52b4c5d-09d9-4e5d-b6a1-10cd27e87b89")
            ),
            listOf(
                PyCallFunArg(
                    UUID.fromString("a586eb96-c1d7-47ee-942f-18e20595b8f4"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("bdd82875-fdf9-41c2-8bc2-618143ad2b8f"),
                        PyReferenceType.PyCallFunAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("4ae3ee02-6ca3-4a05-95cb-ad63b82caf04"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("1e3cf124-aab5-4dc8-a5a0-61bb1a4095b0"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                        PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("0c2437a8-d8a0-4c2c-adf0-90c87c6e87b9"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("824254f6-108f-4e2f-9708-ac2cadc911ba"),
                    PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    UUID.fromString("e28d24c1-6a0c-4b87-b6aa-fd63064a7228"),
                    PyCallFunArgValue.Custom("DR_MV_MOD_ABS")
                ),
                PyCallFunArg(
                    UUID.fromString("222aced2-d656-43b3-99fa-021ec9298735"),
                    PyCallFunArgValue.Custom("DR_MV_RA_DUPLICATE")
                ),
                PyCallFunArg(
                    UUID.fromString("b0f7f881-9fbd-4c8a-afc6-2646119bbb7b"),
                    PyCallFunArgValue.Custom("DR_BASE")
                ),
                PyCallFunArg(
                    UUID.fromString("badffcca-244d-48e5-81b5-003ea131c13e"),
                    PyCallFunArgValue.Custom("\"sync\"")
                ),
            ),
            null
        ),
    ),
    skillTreeOf(
        If(
            UUID.fromString("c485fe5a-3c73-4978-bc50-2f08496707b4"), "comp on check", null, false,
            "___compMod___ == \"on\"",
            listOf(
                IfReference(
                    "compMod",
                    UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                    PyReferenceType.PyComplianceMode
                ),
            )
        ),
        skillTreeOf(
            PyCallFun(
                UUID.fromString("075ad945-2fdf-4c6e-bfa7-3acc79748d8a"), "comp off", null, true,
                Pair(
                    UUID.fromString("3453d1c9-9f5e-40c6-ba89-393e252ca84f"),
                    UUID.fromString("1456ef02-ae93-4b57-aaaf-bb7428d4206b")
                ),
                emptyList(),
                null
            ),
        ),
    ),
)
