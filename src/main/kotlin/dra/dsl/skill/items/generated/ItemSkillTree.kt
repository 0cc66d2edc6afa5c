/*
 * Builds one fixed skill tree, `tree`, by nesting skillTreeOf calls: a Main root, then input,
 * selection and vision nodes, then an AdvancedOptions group whose children hold the approach,
 * retract, compliance and wait settings, then two JavaCallFun nodes and a final PyCallFun. Every
 * node is made through the private wrappers at the end of the file. Each wrapper takes the
 * parameter names written in tree and passes each value by name to the dra.dsl.skill constructor
 * of the same simple name. The PyCallFun arguments reach earlier nodes only through their ids, so
 * the order of those arguments and the ids they carry decide what the called function receives.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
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
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * The nodes reference each other only by UUID. Each id below must match, character for character,
 * the id of the node it points to. If a node's id is regenerated, every ReferenceNode,
 * RadioGroupRef and AreaRef that names it has to change in the same edit. The compiler cannot
 * catch a mismatch, because every id is just a string handed to UUID.fromString.
 */
val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
        nodeId = "",
        usersInfo = null,
        isLocked = false,
    ),
    skillTreeOf(
        WorkcellPallet(
            id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
            label = "palletUI",
            info = null,
            isRemovable = true,
            palletTreeRef = UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        ),
    ),
    skillTreeOf(
        OutputPortSignalSelect(
            id = UUID.fromString("cda5f037-bfe4-4768-a87f-cccf0aeec360"),
            label = "selectWPOnrobot",
            info = null,
            isRemovable = true,
            portId = UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
            defaultWorkcellPort = "selectWPOnrobot",
        ),
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
            label = "velPick",
            info = null,
            isRemovable = true,
            userVisibleName = NameCode("W_TP_00980_01"),
            defaultValue = "100",
            paramName = "velPlace",
            dataType = UserInputType.UserInputDouble(
                validators = listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),
                        min = 1.0,
                        max = 2000.0,
                    )
                )
            ),
            typeUnit = UserInputTypeUnit.Defined(
                unit = MilliMeterPerSecond
            ),
        ),
    ),
    skillTreeOf(
        RepeatValue(
            id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
            label = "repeatValue",
            info = null,
            isRemovable = true,
            userVisibleName = "repeatValue",
        ),
    ),
    skillTreeOf(
        VisionJob(
            id = UUID.fromString("0a63b46e-a102-41dc-a8f3-c70a65dd32db"),
            label = "visionJob",
            info = null,
            isRemovable = true,
            userVisibleName = "visionJob",
        ),
    ),
    skillTreeOf(
        VisionVariable(
            id = UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"),
            label = "visionVariable",
            info = "W_TP_01026_01",
            isRemovable = true,
            visionVariableType = listOf(
                VisionVariableType.Position,
                VisionVariableType.Job,
            ),
            userVisibleName = "visionVariable",
        ),
    ),
    skillTreeOf(
        TcpSelect(
            id = UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
            label = "setTCP",
            info = null,
            isRemovable = false,
            tcpInfo = UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
            label = "",
            info = "W_TP_01144_01",
            isRemovable = true,
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
                label = "app ret setting",
                info = null,
                isRemovable = true,
                userVisibleName = NameCode("W_TP_01171_01"),
                null,
            ),
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                label = "direction",
                info = null,
                isRemovable = true,
                userVisibleName = NameCode("W_TP_00261_01"),
                defaultValue = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
                        displayName = NameCode("W_TP_00970_01"),
                        value = "DR_AXIS_X",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
                        displayName = NameCode("W_TP_00972_01"),
                        value = "DR_AXIS_Y",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                        displayName = NameCode("W_TP_00976_01"),
                        value = "DR_AXIS_Z",
                    ),
                ),
                isPickVisibleBtn = true,
                parameterName = "direction",
            ),
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("37b321e8-0e1e-4ec6-8596-6473fc357d4b"),
                label = "distApp",
                info = "W_TP_00060_01",
                isRemovable = true,
                parameterName = "distApp",
                defaultValue = "100",
                RadioGroupRef = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                AreaRef = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
            ),
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("3f2be2d5-800a-495f-98f2-d89458216038"),
                label = "distRet",
                info = "W_TP_00662_01",
                isRemovable = true,
                parameterName = "distRet",
                defaultValue = "100",
                RadioGroupRef = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                AreaRef = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                label = "velApp",
                info = null,
                isRemovable = true,
                userVisibleName = NameCode("W_TP_01172_01"),
                defaultValue = "250",
                paramName = "velApp",
                dataType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"),
                            min = 1.0,
                            max = 2000.0,
                        )
                    )
                ),
                typeUnit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                ),
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                label = "velRet",
                info = null,
                isRemovable = true,
                userVisibleName = NameCode("W_TP_01173_01"),
                defaultValue = "250",
                paramName = "velRet",
                dataType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"),
                            min = 1.0,
                            max = 2000.0,
                        )
                    )
                ),
                typeUnit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                ),
            ),
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                label = "accAppRet",
                info = null,
                isRemovable = true,
                userVisibleName = NameCode("W_TP_01174_01"),
                defaultValue = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                        displayName = NameCode("W_TP_01175_01"),
                        value = "250",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
                        displayName = NameCode("W_TP_01176_01"),
                        value = "500",
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                        displayName = NameCode("W_TP_01177_01"),
                        value = "1000",
                    ),
                ),
                isPickVisibleBtn = false,
                parameterName = "accAppRet",
            ),
        ),
        skillTreeOf(
            ConditionVisible(
                id = UUID.fromString("ff9e47be-d701-4315-b080-d71ec7ca9f15"),
                label = "check FTS",
                info = null,
                isRemovable = true,
                targetModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                affectAllRobots = true,
                showIf = false,
            ),
            skillTreeOf(
                Compliance(
                    id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                    label = "compliance",
                    info = null,
                    isRemovable = true,
                    stateMode = "compMod",
                    stateStx = "compStx",
                    stateTime = "compTime",
                    isNullifyFTS = false,
                    defaultModeX = "3000",
                    defaultModeY = "3000",
                    defaultModeZ = "3000",
                    defaultStxX = "200",
                    defaultStxY = "200",
                    defaultStxZ = "200",
                ),
            ),
            skillTreeOf(
                ToggleButton(
                    id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                    label = "contactCheck",
                    info = null,
                    isRemovable = true,
                    userVisibleName = NameCode("W_TP_01178_01"),
                    defaultValue = false,
                    paramName = "contactCheck",
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                    label = "contact Check Force",
                    info = null,
                    isRemovable = true,
                    userVisibleName = NameCode("W_TP_00144_01"),
                    defaultValue = "10",
                    paramName = "contactForce",
                    dataType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("19770fe3-b903-46e7-aca4-090412bfc9c7"),
                                min = 0.0,
                                max = 99999.0,
                            )
                        )
                    ),
                    typeUnit = UserInputTypeUnit.Defined(
                        unit = Force
                    ),
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                    label = "tolerance",
                    info = null,
                    isRemovable = true,
                    userVisibleName = NameCode("W_TP_01179_01"),
                    defaultValue = "2",
                    paramName = "tolerance",
                    dataType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("393996f5-2d29-4275-b2eb-246133e08cff"),
                                min = 0.0,
                                max = 9999.0,
                            )
                        )
                    ),
                    typeUnit = UserInputTypeUnit.Defined(
                        unit = MilliMeter
                    ),
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("655b2690-4a4f-4922-a891-71ea969d3690"),
                    label = "applyForce",
                    info = null,
                    isRemovable = true,
                    userVisibleName = NameCode("W_TP_00285_01"),
                    defaultValue = "15",
                    paramName = "applyForce",
                    dataType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("bb57c95d-b35e-45ce-a94b-b62a8cc43082"),
                                min = 0.0,
                                max = 99999.0,
                            )
                        )
                    ),
                    typeUnit = UserInputTypeUnit.Defined(
                        unit = Force
                    ),
                ),
            ),
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
                label = "wait time",
                info = null,
                isRemovable = true,
                userVisibleName = NameCode("W_TP_00945_01"),
                null,
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                label = "timeGripper",
                info = null,
                isRemovable = true,
                userVisibleName = NameCode("W_TP_01163_01"),
                defaultValue = "0.5",
                paramName = "timeGripper",
                dataType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("839a8bc5-89a9-4d88-9b51-d5da559d9c07"),
                            min = 0.0,
                            max = 9999.0,
                        )
                    )
                ),
                typeUnit = UserInputTypeUnit.Defined(
                    unit = Second
                ),
            ),
        ),
        skillTreeOf(
            ToolWeight(
                id = UUID.fromString("435a4474-42b1-49ea-a3a6-4f60bcddf08b"),
                label = "ToolWeight",
                info = null,
                isRemovable = true,
                defaultToolWeightName = "ToolWeight",
                isRepeatEnabled = false,
            ),
        ),
    ),
    skillTreeOf(
        JavaCallFun(
            id = UUID.fromString("7796494f-f4e5-4152-81f4-df9b1755d80e"),
            label = "cal pallet Pose",
            info = null,
            isRemovable = true,
            javaCallFunRef = UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a") to UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd"),
            callFunArgs = listOf(
                JavaCallFunArg(
                    id = UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
                    data = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
                        type = JavaReferenceType.JavaPalletReference,
                    )
                )
            ),
            customFunName = "PalletedPosexes",
        ),
    ),
    skillTreeOf(
        JavaCallFun(
            id = UUID.fromString("49b85ef3-99ec-4012-acfd-e9e8de98eff2"),
            label = "JavaCoordinate",
            info = null,
            isRemovable = true,
            javaCallFunRef = UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0") to UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e"),
            callFunArgs = listOf(
                JavaCallFunArg(
                    id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                    data = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
                        type = JavaReferenceType.JavaPalletReference,
                    )
                )
            ),
            customFunName = "JavaCoordinate",
        ),
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("a7052acf-724a-4904-914e-2253373da8c4"),
            label = "OnrobotPlacePallt",
            info = null,
            isRemovable = true,
            pyCallFunRef = UUID.fromString("8571620c-69ac-4e5f-ae87-99ba40c94673") to UUID.fromString("675bed80-d7d5-4fa0-8f4b-8184d772d0a3"),
            pyCallFunArgs = listOf(
                PyCallFunArg(
                    id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    data = PyCallFunArgValue.Custom(code = "JavaCoordinate")
                ),
                PyCallFunArg(
                    id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"),
                        type = PyReferenceType.PyVisionVariable,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        type = PyReferenceType.PyRadioGroupValue,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("37b321e8-0e1e-4ec6-8596-6473fc357d4b"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3f2be2d5-800a-495f-98f2-d89458216038"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                        type = PyReferenceType.PyInputInlineValue,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                        type = PyReferenceType.PyInputInlineValue,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                        type = PyReferenceType.PyRadioGroupValue,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceMode,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceStx,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceTime,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                        type = PyReferenceType.PyToggleButtonValue,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                        type = PyReferenceType.PyInputInlineValue,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("655b2690-4a4f-4922-a891-71ea969d3690"),
                        type = PyReferenceType.PyInputInlineValue,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                        type = PyReferenceType.PyInputInlineValue,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    data = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                        type = PyReferenceType.PyInputInlineValue,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    data = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("435a4474-42b1-49ea-a3a6-4f60bcddf08b"),
                        type = PyReferenceType.PyToolWeightName,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                        type = PyReferenceType.PyRepeatValue,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    data = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    data = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    data = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    data = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    data = PyCallFunArgValue.Custom(code = "[\"Onrobot\",\"Place\"]")
                ),
                PyCallFunArg(
                    id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    data = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("cda5f037-bfe4-4768-a87f-cccf0aeec360"),
                        type = PyReferenceType.PyOutputPortSignalSelect,
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    data = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    data = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    data = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    id = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                    data = PyCallFunArgValue.Custom(code = "None")
                ),
            ),
            null,
        ),
    ),
)

/**
 * The Main root maps nodeId to name, usersInfo to nameCode and isLocked to visible. Tree's root
 * passes an empty nodeId, a null usersInfo and isLocked = false, so it gets name "", nameCode null
 * and visible false. Any further parameters the real Main has are not set here, so they take their
 * declared defaults.
 */
private fun Main(id: java.util.UUID, nodeId: String, usersInfo: String?, isLocked: Boolean) = dra.dsl.skill.Main(id = id, name = nodeId, nameCode = usersInfo, visible = isLocked)
/**
 * WorkcellPallet maps palletTreeRef to workcellTypePrimaryKey, a UUID pair that is passed as
 * given. In tree, label "palletUI" becomes name. Its id a1a28db6… is named by both JavaCallFun
 * arguments and by both RetractDistance AreaRef values. Changing that id therefore means editing
 * those four places in the same change.
 */
private fun WorkcellPallet(id: java.util.UUID, label: String, info: String?, isRemovable: Boolean, palletTreeRef: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = label, nameCode = info, visible = isRemovable, workcellTypePrimaryKey = palletTreeRef)
/**
 * OutputPortSignalSelect maps portId to workcellTypePrimaryKey and defaultWorkcellPort to
 * valueAssignName, and either may be null. Tree's only node passes "selectWPOnrobot" as both label
 * and defaultWorkcellPort, so name and valueAssignName hold the same text. Its key pair is the
 * same UUID pair that TcpSelect passes as tcpInfo. The PyCallFun reaches this node through its id
 * cda5f037… with PyOutputPortSignalSelect.
 */
private fun OutputPortSignalSelect(id: java.util.UUID, label: String, info: String?, isRemovable: Boolean, portId: Pair<java.util.UUID, java.util.UUID>?, defaultWorkcellPort: String?) = dra.dsl.skill.OutputPortSignalSelect(id = id, name = label, nameCode = info, visible = isRemovable, workcellTypePrimaryKey = portId, valueAssignName = defaultWorkcellPort)
/**
 * InputInline maps userVisibleName to labelCode, paramName to valueAssignName, dataType to type
 * and typeUnit to unit, while defaultValue keeps its name. The label and the parameter name are
 * independent of each other. For example, the first InputInline in tree has label "velPick" but
 * paramName "velPlace", so its valueAssignName is "velPlace". Its default "100" lies inside its
 * 1.0..2000.0 DoubleRange. validate compares the stored number, so the MilliMeterPerSecond unit
 * does not rescale that range.
 */
private fun InputInline(id: java.util.UUID, label: String, info: String?, isRemovable: Boolean, userVisibleName: dra.common.view.NameCode, defaultValue: String?, paramName: String?, dataType: dra.dsl.skill.UserInputType?, typeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = label, nameCode = info, visible = isRemovable, labelCode = userVisibleName, defaultValue = defaultValue, valueAssignName = paramName, type = dataType, unit = typeUnit)
/**
 * RepeatValue maps userVisibleName to valueAssignName, not to a display label. In tree that value
 * is "repeatValue", the same text as the node's label. The PyCallFun takes this node's value by
 * its id f2fa49c6… with PyRepeatValue.
 */
private fun RepeatValue(id: java.util.UUID, label: String, info: String?, isRemovable: Boolean, userVisibleName: String?) = dra.dsl.skill.RepeatValue(id = id, name = label, nameCode = info, visible = isRemovable, valueAssignName = userVisibleName)
/**
 * VisionJob maps userVisibleName to assign, a nullable string, alongside the common id, name,
 * nameCode and visible. Tree's only VisionJob passes "visionJob" for both label and
 * userVisibleName, so name and assign both read "visionJob". Its info is null, so nameCode is
 * null.
 */
private fun VisionJob(id: java.util.UUID, label: String, info: String?, isRemovable: Boolean, userVisibleName: String?) = dra.dsl.skill.VisionJob(id = id, name = label, nameCode = info, visible = isRemovable, assign = userVisibleName)
/**
 * VisionVariable maps visionVariableType to types and userVisibleName to assign. The list is
 * passed as given, so tree's node keeps the order Position, then Job. Its info "W_TP_01026_01"
 * becomes nameCode. The PyCallFun reads this node by id d17b9694… with PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, label: String, info: String?, isRemovable: Boolean, visionVariableType: List<dra.dsl.skill.VisionVariableType>, userVisibleName: String?) = dra.dsl.skill.VisionVariable(id = id, name = label, nameCode = info, visible = isRemovable, types = visionVariableType, assign = userVisibleName)
/**
 * TcpSelect maps tcpInfo to workcellTypePrimaryKey, the same target that OutputPortSignalSelect
 * fills from portId. Of all the nodes built with an isRemovable argument, tree's TcpSelect is the
 * only one that passes false. As a result, it and the Main root are the only nodes in tree whose
 * visible is false.
 */
private fun TcpSelect(id: java.util.UUID, label: String, info: String?, isRemovable: Boolean, tcpInfo: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = label, nameCode = info, visible = isRemovable, workcellTypePrimaryKey = tcpInfo)
/**
 * AdvancedOptions passes only the four common values: id, name, nameCode and visible. In tree its
 * label is empty, and its info "W_TP_01144_01" becomes nameCode. The nodes nested in its
 * skillTreeOf call are its children, running from the "app ret setting" Area through ToolWeight.
 */
private fun AdvancedOptions(id: java.util.UUID, label: String, info: String?, isRemovable: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = label, nameCode = info, visible = isRemovable)
/**
 * Area maps userVisibleName to labelCode and forwards defaultValue, a nullable UUID. Both Area
 * nodes in tree supply that value last, positionally, as null, after named arguments. Kotlin
 * accepts this because every earlier named argument sits in its own position.
 */
private fun Area(id: java.util.UUID, label: String, info: String?, isRemovable: Boolean, userVisibleName: dra.common.view.NameCode, defaultValue: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = label, nameCode = info, visible = isRemovable, labelCode = userVisibleName, defaultValue = defaultValue)
/**
 * RadioGroup maps isPickVisibleBtn to horizontal and parameterName to valueAssignName. Its
 * defaultValue is the id of one option, not the option's value. For "direction", the default
 * 58bd8e4c… is the third option, so it points at "DR_AXIS_Z", and horizontal is true. For
 * "accAppRet", the default 506743af… points at "1000" out of "250", "500" and "1000", and
 * horizontal is false.
 */
private fun RadioGroup(id: java.util.UUID, label: String, info: String?, isRemovable: Boolean, userVisibleName: dra.common.view.NameCode, defaultValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, isPickVisibleBtn: Boolean, parameterName: String?) = dra.dsl.skill.RadioGroup(id = id, name = label, nameCode = info, visible = isRemovable, labelCode = userVisibleName, defaultValue = defaultValue, options = options, horizontal = isPickVisibleBtn, valueAssignName = parameterName)
/**
 * RadioGroupOption maps displayName to labelCode, while id and value pass through unchanged. The
 * value is a string even where it holds a number, as the accAppRet options "250", "500" and "1000"
 * show. An option's id is what a RadioGroup's defaultValue has to match.
 */
private fun RadioGroupOption(id: java.util.UUID, displayName: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = displayName, value = value)
/**
 * RetractDistance maps parameterName to valueAssignName, defaultValue to distanceValue,
 * RadioGroupRef to referenceToolAxisId and AreaRef to referencePoseId. In tree, distApp and
 * distRet both pass the "direction" RadioGroup id 5eb29e51… as RadioGroupRef and the palletUI
 * WorkcellPallet id a1a28db6… as AreaRef, each with a default of "100". The PyCallFun reads each
 * of them by its own id with PyRetractDistanceValue.
 */
private fun RetractDistance(id: java.util.UUID, label: String, info: String?, isRemovable: Boolean, parameterName: String?, defaultValue: String?, RadioGroupRef: java.util.UUID?, AreaRef: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = label, nameCode = info, visible = isRemovable, valueAssignName = parameterName, distanceValue = defaultValue, referenceToolAxisId = RadioGroupRef, referencePoseId = AreaRef)
/**
 * ConditionVisible maps targetModel to robotModel, affectAllRobots to isDisabled and showIf to
 * isRemoved. Tree's node passes A_NON_FTS_MODEL with affectAllRobots = true and showIf = false,
 * which gives isDisabled = true and isRemoved = false. Its children are the compliance, contact
 * check, contact force, tolerance and applyForce nodes nested in its skillTreeOf call.
 */
private fun ConditionVisible(id: java.util.UUID, label: String, info: String?, isRemovable: Boolean, targetModel: dra.dsl.skill.SkillMeta.RobotModel, affectAllRobots: Boolean, showIf: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = label, nameCode = info, visible = isRemovable, robotModel = targetModel, isDisabled = affectAllRobots, isRemoved = showIf)
/**
 * Compliance maps stateMode, stateStx and stateTime to mode, stx and time, and isNullifyFTS to
 * onOff. The six defaults map in order to pose1 through pose6: the three mode values go to
 * pose1..pose3 and the three stx values to pose4..pose6. Tree's node passes "3000" three times and
 * then "200" three times, so pose1..pose3 are "3000" and pose4..pose6 are "200".
 */
private fun Compliance(id: java.util.UUID, label: String, info: String?, isRemovable: Boolean, stateMode: String?, stateStx: String?, stateTime: String?, isNullifyFTS: Boolean, defaultModeX: String?, defaultModeY: String?, defaultModeZ: String?, defaultStxX: String?, defaultStxY: String?, defaultStxZ: String?) = dra.dsl.skill.Compliance(id = id, name = label, nameCode = info, visible = isRemovable, mode = stateMode, stx = stateStx, time = stateTime, onOff = isNullifyFTS, pose1 = defaultModeX, pose2 = defaultModeY, pose3 = defaultModeZ, pose4 = defaultStxX, pose5 = defaultStxY, pose6 = defaultStxZ)
/**
 * ToggleButton maps userVisibleName to labelCode and paramName to valueAssignName. Its
 * defaultValue is a plain Boolean and can never be null. Tree's contactCheck toggle starts false,
 * and the PyCallFun reads it by id bde1ecd4… with PyToggleButtonValue.
 */
private fun ToggleButton(id: java.util.UUID, label: String, info: String?, isRemovable: Boolean, userVisibleName: dra.common.view.NameCode, defaultValue: Boolean, paramName: String?) = dra.dsl.skill.ToggleButton(id = id, name = label, nameCode = info, visible = isRemovable, labelCode = userVisibleName, defaultValue = defaultValue, valueAssignName = paramName)
/**
 * ToolWeight maps defaultToolWeightName to assign and isRepeatEnabled, a nullable Boolean, to
 * required. Tree's node passes "ToolWeight" and false, so assign is "ToolWeight" and required is
 * false rather than null. The PyCallFun reads this node by id 435a4474… with PyToolWeightName.
 */
private fun ToolWeight(id: java.util.UUID, label: String, info: String?, isRemovable: Boolean, defaultToolWeightName: String?, isRepeatEnabled: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = label, nameCode = info, visible = isRemovable, assign = defaultToolWeightName, required = isRepeatEnabled)
/**
 * JavaCallFun maps javaCallFunRef to funPrimaryKey (a non-null UUID pair), callFunArgs to args and
 * customFunName to assign. Both JavaCallFun nodes in tree pass a single argument, a
 * JavaPalletReference to the palletUI node. "cal pallet Pose" assigns "PalletedPosexes", and
 * "JavaCoordinate" assigns "JavaCoordinate", which is the same text the PyCallFun later passes as
 * Custom code.
 */
private fun JavaCallFun(id: java.util.UUID, label: String, info: String?, isRemovable: Boolean, javaCallFunRef: Pair<java.util.UUID, java.util.UUID>, callFunArgs: List<dra.dsl.skill.JavaCallFunArg>, customFunName: String?) = dra.dsl.skill.JavaCallFun(id = id, name = label, nameCode = info, visible = isRemovable, funPrimaryKey = javaCallFunRef, args = callFunArgs, assign = customFunName)
/**
 * JavaCallFunArg maps the wrapper's id to argId and data to value. An argument's own id is
 * therefore separate from the id of the node that a ReferenceNode inside it points to. Both ids
 * must be unique in their own roles.
 */
private fun JavaCallFunArg(id: java.util.UUID, data: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = data)
/**
 * PyCallFun maps pyCallFunRef to funPrimaryKey, which is nullable here, unlike JavaCallFun's, and
 * maps pyCallFunArgs to args, while assign keeps its name. Tree passes assign positionally as
 * null. The argument list is forwarded in order. It mixes ReferenceNode entries, which point at
 * earlier nodes by id, with Custom entries that hold literal code such as "None", "JavaCoordinate"
 * and ["Onrobot","Place"].
 */
private fun PyCallFun(id: java.util.UUID, label: String, info: String?, isRemovable: Boolean, pyCallFunRef: Pair<java.util.UUID, java.util.UUID>?, pyCallFunArgs: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = label, nameCode = info, visible = isRemovable, funPrimaryKey = pyCallFunRef, args = pyCallFunArgs, assign = assign)
/**
 * PyCallFunArg maps id to argId and data to value, the same way JavaCallFunArg does. One node id
 * can appear in several arguments with different reference types. For example, the Compliance node
 * 8ebf8d1b… is named three times in a row, with PyComplianceMode, PyComplianceStx and
 * PyComplianceTime.
 */
private fun PyCallFunArg(id: java.util.UUID, data: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = data)
