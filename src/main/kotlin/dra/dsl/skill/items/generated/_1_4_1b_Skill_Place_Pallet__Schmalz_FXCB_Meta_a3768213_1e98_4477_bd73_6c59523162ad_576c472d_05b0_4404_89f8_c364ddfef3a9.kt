/*
 * Builds the Schmalz_FXCB Place Pallet skill: a deprecated SkillMeta object whose skillTree is the
 * private `tree` value declared below it. `tree` nests skillTreeOf groups under a Main root:
 * workcell and port nodes, user inputs, an AdvancedOptions group holding an FTS-gated sub-group,
 * then a JavaCallFun and a PyCallFun. The tree is written with named arguments whose names differ
 * from the dra.dsl.skill constructors. The private one-line wrappers at the end of the file take
 * those names and forward each value, unchanged, to the matching constructor parameter. Area nodes
 * are the only tree nodes built positionally.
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
import dra.dsl.skill.InputInline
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
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet
import kotlin.Pair

/**
 * Schmalz_FXCB variant of Place Pallet. Its tree facade begins with "A3768213" instead of an
 * underscore, but it still encodes the UUID pair from the first argument. The SubId is a separate
 * UUID from that pair.
 */
@SubId("e88ea8bd-a705-4675-9be6-a1f34d49ad6b")
@Suppress("ClassName")
object `_1_4_1b_Skill_Place_Pallet__Schmalz_FXCB_Meta_a3768213_1e98_4477_bd73_6c59523162ad_576c472d_05b0_4404_89f8_c364ddfef3a9`
    : SkillMeta(
    UUID.fromString("a3768213-1e98-4477-bd73-6c59523162ad") to UUID.fromString("576c472d-05b0-4404-89f8-c364ddfef3a9"),

    name = "1_4_1b Skill Place Pallet (Schmalz_FXCB)",
    nameCode = NameCode("W_TP_01075_01"),
    iconCode = "palletPlace",

    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)

/**
 * Arguments reach other nodes only through `nodeId` or the `ReferenceNode` UUID, never through
 * `uiName` or `variableName`. Renaming a label or a variable leaves every call argument pointing
 * at the same node. Changing a node's `id` means changing every reference to it as well.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
        name = "",
        isMoved = null,
        isShown = false
    ),
    skillTreeOf(
        WorkcellPallet(
            id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
            uiName = "palletUI",
            isMoved = null,
            isShown = true,
            associatedTwinWorkcellComponent = Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"))
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("f120688e-ac33-47cd-af42-48b4a5d9ad5e"),
            uiName = "SuctionUI",
            isMoved = null,
            isShown = true,
            associatedTwinWorkcellComponent = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
            messageIndex = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
            editable = true
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("2b1a569b-24aa-430e-b43b-f94ec7556a53"),
            uiName = "outSuction",
            isMoved = null,
            isShown = true,
            associatedTwinWorkcellComponent = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
            messageIndex = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
            variableName = "outSuction"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("b256d20c-703e-4a18-b879-2294f958ba74"),
            uiName = "outVent",
            isMoved = null,
            isShown = true,
            associatedTwinWorkcellComponent = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
            messageIndex = UUID.fromString("b92c994e-7731-458b-aec8-24d4944787c7"),
            variableName = "outVent"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("7552f7c9-7528-4ac3-8ccc-4fc70d368a34"),
            uiName = "normallyOpenClose",
            isMoved = null,
            isShown = true,
            associatedTwinWorkcellComponent = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
            messageIndex = UUID.fromString("79f53944-322d-42c5-a3e2-28a68258e420"),
            variableName = "normallyOpenClose"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("acd2c718-cfc6-43dd-8e83-c525e0642e90"),
            uiName = "inGraspSensing",
            isMoved = null,
            isShown = true,
            associatedTwinWorkcellComponent = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
            messageIndex = UUID.fromString("286cb16c-b840-4aba-a93a-8ccffecc4b39"),
            variableName = "inGraspSensing"
        )
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
            uiName = "velPick",
            isMoved = null,
            isShown = true,
            uiNameTranslately = NameCode("W_TP_00980_01"),
            valueHint = "100",
            variableName = "velPlace",
            guiDefinition = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"), 1.0, 2000.0))),
            guiUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
        )
    ),
    skillTreeOf(
        RepeatValue(
            id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
            uiName = "repeatValue",
            isMoved = null,
            isShown = true,
            variableName = "repeatValue"
        )
    ),
    skillTreeOf(
        VisionJob(
            id = UUID.fromString("0a63b46e-a102-41dc-a8f3-c70a65dd32db"),
            uiName = "visionJob",
            isMoved = null,
            isShown = true,
            variableName = "visionJob"
        )
    ),
    skillTreeOf(
        VisionVariable(
            id = UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"),
            uiName = "visionVariable",
            uiNameTranslately = "W_TP_01026_01",
            isShown = true,
            visionCheckMode = listOf(VisionVariableType.Position, VisionVariableType.Job),
            variableName = "visionVariable"
        )
    ),
    skillTreeOf(
        TcpSelect(
            id = UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
            uiName = "setTCP",
            isMoved = null,
            isShown = false,
            associatedTwinWorkcellComponent = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"))
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
            uiName = "",
            uiNameTranslately = "W_TP_01144_01",
            enabled = true
        ),
        skillTreeOf(
            Area(
                UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
                "app ret setting",
                null,
                true,
                NameCode("W_TP_01171_01"),
                null
            )
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                uiName = "direction",
                isMoved = null,
                isShown = true,
                uiNameTranslately = NameCode("W_TP_00261_01"),
                defaultSelectedValue = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
                        uiTranslateKey = NameCode("W_TP_00970_01"),
                        configPropertyKeys = "DR_AXIS_X"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
                        uiTranslateKey = NameCode("W_TP_00972_01"),
                        configPropertyKeys = "DR_AXIS_Y"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                        uiTranslateKey = NameCode("W_TP_00976_01"),
                        configPropertyKeys = "DR_AXIS_Z"
                    )
                ),
                valueShouldNotBeEmpty = true,
                variableName = "direction"
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("41e8510c-3f58-4f07-9836-48cfcc52a400"),
                uiName = "distApp",
                isMoved = null,
                isShown = true,
                uiNameTranslately = NameCode("W_TP_00060_01"),
                valueHint = "100",
                variableName = "distApp",
                guiDefinition = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("b8e57183-0f37-47b6-9736-a1c802ff40dd"), 0.0, 1000.0))),
                guiUnit = UserInputTypeUnit.Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("fe319515-49ae-4c26-918d-a8a38b43be29"),
                uiName = "distRet",
                isMoved = null,
                isShown = true,
                uiNameTranslately = NameCode("W_TP_00662_01"),
                valueHint = "100",
                variableName = "distRet",
                guiDefinition = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("876c0fa0-3d0d-40ee-87f9-ebfb5bc9b06f"), 0.0, 1000.0))),
                guiUnit = UserInputTypeUnit.Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                uiName = "velApp",
                isMoved = null,
                isShown = true,
                uiNameTranslately = NameCode("W_TP_01172_01"),
                valueHint = "250",
                variableName = "velApp",
                guiDefinition = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"), 1.0, 2000.0))),
                guiUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                uiName = "velRet",
                isMoved = null,
                isShown = true,
                uiNameTranslately = NameCode("W_TP_01173_01"),
                valueHint = "250",
                variableName = "velRet",
                guiDefinition = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"), 1.0, 2000.0))),
                guiUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                uiName = "accAppRet",
                isMoved = null,
                isShown = true,
                uiNameTranslately = NameCode("W_TP_01174_01"),
                defaultSelectedValue = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                        uiTranslateKey = NameCode("W_TP_01175_01"),
                        configPropertyKeys = "250"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
                        uiTranslateKey = NameCode("W_TP_01176_01"),
                        configPropertyKeys = "500"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                        uiTranslateKey = NameCode("W_TP_01177_01"),
                        configPropertyKeys = "1000"
                    )
                ),
                valueShouldNotBeEmpty = false,
                variableName = "accAppRet"
            )
        ),
        skillTreeOf(
            ConditionVisible(
                id = UUID.fromString("c7abf9b0-51bf-489a-ae31-34f1f477a2ab"),
                uiName = "check FTS",
                isMoved = null,
                isShown = true,
                condition = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                errorViewable = true,
                errorIsLight = false
            ),
            skillTreeOf(
                Compliance(
                    id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                    uiName = "compliance",
                    isMoved = null,
                    isShown = true,
                    modeVariableName = "compMod",
                    stiffnessVariableName = "compStx",
                    timeVariableName = "compTime",
                    timeDefaultValue = false,
                    stiffnessDefaultValueX = "3000",
                    stiffnessDefaultValueY = "3000",
                    stiffnessDefaultValueZ = "3000",
                    stiffnessDefaultValueAX = "200",
                    stiffnessDefaultValueBY = "200",
                    stiffnessDefaultValueCZ = "200"
                )
            ),
            skillTreeOf(
                ToggleButton(
                    id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                    uiName = "contactCheck",
                    isMoved = null,
                    isShown = true,
                    uiNameTranslately = NameCode("W_TP_01178_01"),
                    valueShouldNotBeTrue = false,
                    variableName = "contactCheck"
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                    uiName = "contact Check Force",
                    isMoved = null,
                    isShown = true,
                    uiNameTranslately = NameCode("W_TP_00144_01"),
                    valueHint = "10",
                    variableName = "contactForce",
                    guiDefinition = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("dc09f6e6-5ac6-42a4-86ba-3e75ca50f09d"), 0.0, 99999.0))),
                    guiUnit = UserInputTypeUnit.Defined(Force)
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                    uiName = "tolerance",
                    isMoved = null,
                    isShown = true,
                    uiNameTranslately = NameCode("W_TP_01179_01"),
                    valueHint = "2",
                    variableName = "tolerance",
                    guiDefinition = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("9b1eeee3-540f-491f-ad78-e25b474d4de8"), 0.0, 9999.0))),
                    guiUnit = UserInputTypeUnit.Defined(MilliMeter)
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("c459c09a-2152-4054-8609-3fd75723c9bd"),
                    uiName = "applyForce",
                    isMoved = null,
                    isShown = true,
                    uiNameTranslately = NameCode("W_TP_00285_01"),
                    valueHint = "15",
                    variableName = "applyForce",
                    guiDefinition = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("812f1080-2792-4d14-8459-53a6765aa995"), 0.0, 99999.0))),
                    guiUnit = UserInputTypeUnit.Defined(Force)
                )
            )
        ),
        skillTreeOf(
            Area(
                UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
                "wait time",
                null,
                true,
                NameCode("W_TP_00945_01"),
                null
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                uiName = "timeGripper",
                isMoved = null,
                isShown = true,
                uiNameTranslately = NameCode("W_TP_01163_01"),
                valueHint = "0.5",
                variableName = "timeGripper",
                guiDefinition = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("8ca40fd1-3167-490f-be84-9e90a3e40a80"), 0.0, 9999.0))),
                guiUnit = UserInputTypeUnit.Defined(Second)
            )
        ),
        skillTreeOf(
            ToolWeight(
                id = UUID.fromString("08101fce-e23f-4077-9d7b-bc6cbfde9548"),
                uiName = "ToolWeight",
                isMoved = null,
                isShown = true,
                variableName = "ToolWeight",
                isTracking = false
            )
        )
    ),
    skillTreeOf(
        JavaCallFun(
            id = UUID.fromString("7796494f-f4e5-4152-81f4-df9b1755d80e"),
            uiName = "cal pallet Pose",
            isMoved = null,
            isShown = true,
            messageIndex = Pair(UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"), UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")),
            passingParamElement = listOf(
                JavaCallFunArg(
                    id = UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
                        JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            passingParamVar = "PalletedPosexes"
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("b9100487-f1ca-49f6-b70c-d72510a2adeb"),
            uiName = "SchmalzPlacePallet",
            isMoved = null,
            isShown = true,
            messageIndex = Pair(UUID.fromString("8571620c-69ac-4e5f-ae87-99ba40c94673"), UUID.fromString("675bed80-d7d5-4fa0-8f4b-8184d772d0a3")),
            passingParamElement = listOf(
                PyCallFunArg(
                    id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    value = PyCallFunArgValue.Custom("DR_BASE")
                ),

                PyCallFunArg(
                    id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"),
                        type = PyReferenceType.PyVisionVariable
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("41e8510c-3f58-4f07-9836-48cfcc52a400"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("fe319515-49ae-4c26-918d-a8a38b43be29"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceMode
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceStx
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceTime
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                        type = PyReferenceType.PyToggleButtonValue
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c459c09a-2152-4054-8609-3fd75723c9bd"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    value = PyCallFunArgValue.Custom("None")
                ),

                PyCallFunArg(
                    id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    value = PyCallFunArgValue.Custom("None")
                ),

                PyCallFunArg(
                    id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("08101fce-e23f-4077-9d7b-bc6cbfde9548"),
                        type = PyReferenceType.PyToolWeightName
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                        type = PyReferenceType.PyRepeatValue
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    value = PyCallFunArgValue.Custom("None")
                ),

                PyCallFunArg(
                    id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    value = PyCallFunArgValue.Custom("None")
                ),

                PyCallFunArg(
                    id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    value = PyCallFunArgValue.Custom("None")
                ),

                PyCallFunArg(
                    id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    value = PyCallFunArgValue.Custom("None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    value = PyCallFunArgValue.Custom("[\"Schmalz\",\"Place\"]")
                ),

                PyCallFunArg(
                    id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7552f7c9-7528-4ac3-8ccc-4fc70d368a34"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("2b1a569b-24aa-430e-b43b-f94ec7556a53"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("b256d20c-703e-4a18-b879-2294f958ba74"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("acd2c718-cfc6-43dd-8e83-c525e0642e90"),
                        type = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),

                PyCallFunArg(
                    id = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                )
            ),
            called = null
        )
    )
)

/**
 * Forwards the root node's values: `name` passes through, `isMoved` becomes `nameCode` and
 * `isShown` becomes `visible`. The tree's one call gives `name` as "", `isMoved` as null and
 * `isShown` as false, so the root is built with visible = false. Like every wrapper here, it is an
 * expression body with an inferred return type. It adds no checks, defaults or conversions, so
 * whatever the dra.dsl.skill constructor does with null or empty input is unchanged.
 */
private fun Main(id: java.util.UUID, name: String, isMoved: String?, isShown: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = isMoved, visible = isShown)
/**
 * Maps `uiName` to `name` and `associatedTwinWorkcellComponent` to `workcellTypePrimaryKey`. The
 * tree passes the pair 4ed32fe8/46e49c31, which is also the first entry of the object's
 * workcellTypePrimaryKeys list, with `uiName` "palletUI". This node's id, a1a28db6, is the UUID
 * that the JavaCallFun argument points at with JavaPalletReference. Replacing this node therefore
 * also means updating that reference.
 */
private fun WorkcellPallet(id: java.util.UUID, uiName: String, isMoved: String?, isShown: Boolean, associatedTwinWorkcellComponent: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = uiName, nameCode = isMoved, visible = isShown, workcellTypePrimaryKey = associatedTwinWorkcellComponent)
/**
 * Maps `messageIndex` to `outputPortId` and `editable` to `power`. The pair goes to
 * `workcellTypePrimaryKey`, the same target parameter as in the pallet wrapper. The single call
 * ("SuctionUI") passes port 37d9a109 and editable = true, so power = true. Port 37d9a109 is also
 * the `messageIndex` of the "outSuction" PyWorkcellOutputPort, so both nodes name the same port of
 * the 77c2a8b0/ec4df98a component.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, uiName: String, isMoved: String?, isShown: Boolean, associatedTwinWorkcellComponent: Pair<java.util.UUID, java.util.UUID>, messageIndex: java.util.UUID, editable: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = uiName, nameCode = isMoved, visible = isShown, workcellTypePrimaryKey = associatedTwinWorkcellComponent, outputPortId = messageIndex, power = editable)
/**
 * Unlike the component wrapper above, this one sends the pair to `primaryKey` rather than
 * `workcellTypePrimaryKey`. `messageIndex` goes to `portId` and `variableName` goes to `assign`.
 * The tree calls it three times, once each for outSuction (37d9a109), outVent (b92c994e) and
 * normallyOpenClose (79f53944). In each call the `assign` name equals the `uiName`. The PyCallFun
 * references all three nodes by id with PyWorkcellOutputPortAssign.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, uiName: String, isMoved: String?, isShown: Boolean, associatedTwinWorkcellComponent: Pair<java.util.UUID, java.util.UUID>, messageIndex: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = uiName, nameCode = isMoved, visible = isShown, primaryKey = associatedTwinWorkcellComponent, portId = messageIndex, assign = variableName)
/**
 * Has the same shape and mapping as the output-port wrapper: the pair goes to `primaryKey`,
 * `messageIndex` to `portId` and `variableName` to `assign`. Only the constructed type differs.
 * Its one call, "inGraspSensing" with port 286cb16c, is the node that the PyCallFun argument
 * e7bf8c13 references with PyWorkcellInputPortAssign. Changing the node's id without changing that
 * argument leaves the argument referring to no node.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, uiName: String, isMoved: String?, isShown: Boolean, associatedTwinWorkcellComponent: Pair<java.util.UUID, java.util.UUID>, messageIndex: java.util.UUID, variableName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = uiName, nameCode = isMoved, visible = isShown, primaryKey = associatedTwinWorkcellComponent, portId = messageIndex, assign = variableName)
/**
 * Maps `uiNameTranslately` to `labelCode`, `valueHint` to `defaultValue`, `variableName` to
 * `valueAssignName`, `guiDefinition` to `type` and `guiUnit` to `unit`. For example, the "velPick"
 * node passes "100", "velPlace", a DoubleRange of 1.0 to 2000.0 and MilliMeterPerSecond. It is
 * built with defaultValue "100" and valueAssignName "velPlace". The default is a String and is not
 * parsed here, so "0.5" for timeGripper reaches the constructor as text.
 */
private fun InputInline(id: java.util.UUID, uiName: String, isMoved: String?, isShown: Boolean, uiNameTranslately: dra.common.view.NameCode, valueHint: String?, variableName: String?, guiDefinition: dra.dsl.skill.UserInputType?, guiUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = uiName, nameCode = isMoved, visible = isShown, labelCode = uiNameTranslately, defaultValue = valueHint, valueAssignName = variableName, type = guiDefinition, unit = guiUnit)
/**
 * Forwards `variableName` to `valueAssignName`, the same target the input and radio wrappers use.
 * The vision and port wrappers use `assign` instead. The one call passes "repeatValue" for both
 * `uiName` and `variableName`. The PyCallFun argument c3913dd0 reads this node by its id f2fa49c6
 * with PyRepeatValue.
 */
private fun RepeatValue(id: java.util.UUID, uiName: String, isMoved: String?, isShown: Boolean, variableName: String?) = dra.dsl.skill.RepeatValue(id = id, name = uiName, nameCode = isMoved, visible = isShown, valueAssignName = variableName)
/**
 * Forwards `variableName` to `assign`, not to `valueAssignName`. The single call passes
 * "visionJob" as both label and assigned name with `isMoved` null. Nothing in the PyCallFun
 * argument list references this node's id 0a63b46e. It is the vision variable node, not this one,
 * that is passed to the Python call.
 */
private fun VisionJob(id: java.util.UUID, uiName: String, isMoved: String?, isShown: Boolean, variableName: String?) = dra.dsl.skill.VisionJob(id = id, name = uiName, nameCode = isMoved, visible = isShown, assign = variableName)
/**
 * The only wrapper here without an `isMoved` parameter. Its third parameter, `uiNameTranslately`,
 * is a String? that becomes `nameCode`, and `visionCheckMode` becomes `types`. The call passes
 * "W_TP_01026_01", so this node gets a non-null nameCode while the other nodes pass null. It also
 * passes both Position and Job. PyCallFun argument c9115f6f references its id d17b9694 with
 * PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, uiName: String, uiNameTranslately: String?, isShown: Boolean, visionCheckMode: List<dra.dsl.skill.VisionVariableType>, variableName: String?) = dra.dsl.skill.VisionVariable(id = id, name = uiName, nameCode = uiNameTranslately, visible = isShown, types = visionCheckMode, assign = variableName)
/**
 * Forwards the pair to `workcellTypePrimaryKey`. Here the pair parameter is nullable, unlike in
 * the pallet and component wrappers, so a null pair is accepted and passed on. The call passes
 * 77c2a8b0/ec4df98a, the same pair as the Schmalz port nodes and the object's second
 * workcellTypePrimaryKeys entry, with `isShown` false. The node is therefore built with visible =
 * false.
 */
private fun TcpSelect(id: java.util.UUID, uiName: String, isMoved: String?, isShown: Boolean, associatedTwinWorkcellComponent: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = uiName, nameCode = isMoved, visible = isShown, workcellTypePrimaryKey = associatedTwinWorkcellComponent)
/**
 * Maps `uiNameTranslately` to `nameCode` and `enabled` to `visible`. The call passes an empty
 * `uiName`, "W_TP_01144_01" and true. The node heads a skillTreeOf group. In that group, the
 * sibling trees after it hold the approach/retreat inputs, the FTS-gated sub-group, the gripper
 * wait time and the tool weight.
 */
private fun AdvancedOptions(id: java.util.UUID, uiName: String, uiNameTranslately: String?, enabled: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = uiName, nameCode = uiNameTranslately, visible = enabled)
/**
 * Maps `defaultSelectedValue` to `defaultValue`, `valueShouldNotBeEmpty` to `horizontal` and
 * `variableName` to `valueAssignName`, and passes `options` through. The default is an option's
 * UUID, not its value. For "direction", 58bd8e4c is the id of the DR_AXIS_Z option, so Z starts
 * selected, and true becomes horizontal = true. For "accAppRet", 506743af selects the "1000"
 * option and false becomes horizontal = false.
 */
private fun RadioGroup(id: java.util.UUID, uiName: String, isMoved: String?, isShown: Boolean, uiNameTranslately: dra.common.view.NameCode, defaultSelectedValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, valueShouldNotBeEmpty: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = id, name = uiName, nameCode = isMoved, visible = isShown, labelCode = uiNameTranslately, defaultValue = defaultSelectedValue, options = options, horizontal = valueShouldNotBeEmpty, valueAssignName = variableName)
/**
 * Maps `uiTranslateKey` to `labelCode` and `configPropertyKeys` to `value`. The option's `id` is
 * what a RadioGroup's `defaultSelectedValue` must equal for that option to be the default.
 * Changing an option's id without updating the group's default leaves the default pointing at no
 * option in the list. The `value` strings, such as "DR_AXIS_X" or "250", are what the options
 * carry.
 */
private fun RadioGroupOption(id: java.util.UUID, uiTranslateKey: dra.common.view.NameCode, configPropertyKeys: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = uiTranslateKey, value = configPropertyKeys)
/**
 * Maps `condition` to `robotModel`, `errorViewable` to `isDisabled` and `errorIsLight` to
 * `isRemoved`. The "check FTS" call passes A_NON_FTS_MODEL, true and false, so it is built with
 * isDisabled = true and isRemoved = false. It heads the sub-group holding the compliance,
 * contact-check, force, tolerance and applyForce nodes, and all of those are PyCallFun arguments.
 */
private fun ConditionVisible(id: java.util.UUID, uiName: String, isMoved: String?, isShown: Boolean, condition: dra.dsl.skill.SkillMeta.RobotModel, errorViewable: Boolean, errorIsLight: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = uiName, nameCode = isMoved, visible = isShown, robotModel = condition, isDisabled = errorViewable, isRemoved = errorIsLight)
/**
 * Maps the three variable names to `mode`, `stx` and `time`, and `timeDefaultValue` to `onOff`.
 * The six stiffness strings go in order to `pose1` through `pose6`. The call passes "3000" three
 * times and then "200" three times, so pose1 to pose3 are "3000" and pose4 to pose6 are "200". One
 * node, id 8ebf8d1b, feeds three PyCallFun arguments with types PyComplianceMode, PyComplianceStx
 * and PyComplianceTime.
 */
private fun Compliance(id: java.util.UUID, uiName: String, isMoved: String?, isShown: Boolean, modeVariableName: String?, stiffnessVariableName: String?, timeVariableName: String?, timeDefaultValue: Boolean, stiffnessDefaultValueX: String?, stiffnessDefaultValueY: String?, stiffnessDefaultValueZ: String?, stiffnessDefaultValueAX: String?, stiffnessDefaultValueBY: String?, stiffnessDefaultValueCZ: String?) = dra.dsl.skill.Compliance(id = id, name = uiName, nameCode = isMoved, visible = isShown, mode = modeVariableName, stx = stiffnessVariableName, time = timeVariableName, onOff = timeDefaultValue, pose1 = stiffnessDefaultValueX, pose2 = stiffnessDefaultValueY, pose3 = stiffnessDefaultValueZ, pose4 = stiffnessDefaultValueAX, pose5 = stiffnessDefaultValueBY, pose6 = stiffnessDefaultValueCZ)
/**
 * Maps `uiNameTranslately` to `labelCode`, `valueShouldNotBeTrue` to `defaultValue` and
 * `variableName` to `valueAssignName`. The Boolean goes straight to `defaultValue`: the
 * "contactCheck" call passes false, so the toggle is built with defaultValue = false. PyCallFun
 * argument 47638479 reads this node (bde1ecd4) with PyToggleButtonValue.
 */
private fun ToggleButton(id: java.util.UUID, uiName: String, isMoved: String?, isShown: Boolean, uiNameTranslately: dra.common.view.NameCode, valueShouldNotBeTrue: Boolean, variableName: String?) = dra.dsl.skill.ToggleButton(id = id, name = uiName, nameCode = isMoved, visible = isShown, labelCode = uiNameTranslately, defaultValue = valueShouldNotBeTrue, valueAssignName = variableName)
/**
 * Maps `variableName` to `assign` and `isTracking` to `required`. `isTracking` is a nullable
 * Boolean, so null is also forwarded. The call passes "ToolWeight" for label and name and false,
 * so it is built with required = false. PyCallFun argument 59454596 references node 08101fce with
 * PyToolWeightName.
 */
private fun ToolWeight(id: java.util.UUID, uiName: String, isMoved: String?, isShown: Boolean, variableName: String?, isTracking: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = uiName, nameCode = isMoved, visible = isShown, assign = variableName, required = isTracking)
/**
 * Maps `messageIndex` to `funPrimaryKey`, `passingParamElement` to `args` and `passingParamVar` to
 * `assign`. The pair 889a67b5/e8258181 is the key of the function called, and it is required
 * (non-null) here. The one call passes a single argument that references the WorkcellPallet node
 * a1a28db6, with the assigned name "PalletedPosexes".
 */
private fun JavaCallFun(id: java.util.UUID, uiName: String, isMoved: String?, isShown: Boolean, messageIndex: Pair<java.util.UUID, java.util.UUID>, passingParamElement: List<dra.dsl.skill.JavaCallFunArg>, passingParamVar: String?) = dra.dsl.skill.JavaCallFun(id = id, name = uiName, nameCode = isMoved, visible = isShown, funPrimaryKey = messageIndex, args = passingParamElement, assign = passingParamVar)
/**
 * Maps `id` to `argId` and passes `value` through. The `id` here is the argument's own UUID,
 * 2e8e03a1 in the tree. It is separate from the node UUID inside a `ReferenceNode` value,
 * a1a28db6, which picks the node to read. Editing one of these UUIDs does not change the other.
 */
private fun JavaCallFunArg(id: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = value)
/**
 * Maps `messageIndex` to `funPrimaryKey`, `passingParamElement` to `args` and `called` to
 * `assign`. Unlike the Java wrapper, the pair is nullable here. The call passes 8571620c/675bed80
 * and `called` = null, so the Python call is built with no assigned name. Its argument list is
 * passed through without reordering or checks, so each argument reaches the constructor in the
 * order the tree lists it.
 */
private fun PyCallFun(id: java.util.UUID, uiName: String, isMoved: String?, isShown: Boolean, messageIndex: Pair<java.util.UUID, java.util.UUID>?, passingParamElement: List<dra.dsl.skill.PyCallFunArg>, called: String?) = dra.dsl.skill.PyCallFun(id = id, name = uiName, nameCode = isMoved, visible = isShown, funPrimaryKey = messageIndex, args = passingParamElement, assign = called)
/**
 * Maps `id` to `argId` and passes `value`, either a `ReferenceNode` or a `Custom` literal, through
 * unchanged. Argument ids stay distinct, but the nodes they reference may repeat. Both 8074a53d
 * and cc786134 reference timeGripper (82628b0f), and three arguments reference the compliance
 * node. `Custom` strings such as "DR_BASE", "None" or "[\"Schmalz\",\"Place\"]" are passed as
 * given, not as node references.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
