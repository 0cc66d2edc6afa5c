/*
 * Declares a deprecated pallet place skill and builds its tree by chaining. Each node is made by a
 * private wrapper, and the file's Component.skillTreeOf extension then turns it into a subtree
 * holding the listed children; an empty call makes a leaf. The wrappers take this file's own
 * parameter names, such as moveable, externalVariableName and refPalletNodeId, and map them onto
 * differently named dra.dsl.skill fields, so each named argument in the tree must be read through
 * its wrapper. Inputs come first, then two JavaCallFun nodes read the pallet, and the last node, a
 * PyCallFun with 31 arguments, references the inputs by id.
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

/**
 * Its second list pair equals that of the pick-pallet object with the same name suffix, and its
 * first list pair is the one shared by all pallet objects; only its own UUIDs and SubId differ.
 */
@SubId("bd2373c2-3d32-4a5b-9a99-f127fb27b056")
object _1_6_3_Skill_Place_Pallet__Zimmer_Meta_369e634b_5623_4365_a054_2062f708a02e_15340ea1_311b_496c_93b7_0a2d3aded788 :
    SkillMeta(
        UUID.fromString("369e634b-5623-4365-a054-2062f708a02e") to UUID.fromString("15340ea1-311b-496c-93b7-0a2d3aded788"),
        "1_6_3 Skill Place Pallet (Zimmer)",
        NameCode("W_TP_01075_01"),
        "palletPlace",
        tree,
        listOf(
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
        ),
        State.Deprecated,
        listOf(
 RobotModel.M_MODEL,
 RobotModel.A_FTS_MODEL,
 RobotModel.A_NON_FTS_MODEL,
 RobotModel.H_MODEL,
 )
    )

/**
 * Nodes point at each other only by UUID, so every id here is also a key. Changing one means
 * changing every reference to it as well. The links that matter: both RetractDistance nodes use
 * refDirection 5eb29e51 (the "direction" RadioGroup) and refPallet a1a28db6 ("palletUI"). Both
 * JavaCallFun nodes take a1a28db6 as their only argument. Most ZimmerPlacePallet arguments point
 * at the node ids declared above them.
 */
private val tree: SkillTree =
// main
    Main(
        id = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
        name = "",
        comment = null,
        moveable = false
    ).skillTreeOf(
        // main | palletUI
        WorkcellPallet(
            id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
            name = "palletUI",
            comment = null,
            moveable = true,
            refPalletNodeId = Pair(
                first = UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                second = UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")
            )
        ).skillTreeOf(),        // main | selectWPZimmer
        OutputPortSignalSelect(
            id = UUID.fromString("cda5f037-bfe4-4768-a87f-cccf0aeec360"),
            name = "selectWPZimmer",
            comment = null,
            moveable = true,
            refPalletNodeId = Pair(
                first = UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),
                second = UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")
            ),
            externalVariableName = "selectWPZimmer"
        ).skillTreeOf(),        // main | velPick
        InputInline(
            id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
            name = "velPick",
            comment = null,
            moveable = true,
            descriptionNameCode = NameCode(code = "W_TP_00980_01"),
            inputValue = "100",
            externalVariableName = "velPlace",
            validatorDouble = UserInputType.UserInputDouble(
                validators = listOf<DoubleValidator>(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),
                        min = 1.0,
                        max = 2000.0
                    )
                )
            ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
                unit = MilliMeterPerSecond
            )
        ).skillTreeOf(),        // main | repeatValue
        RepeatValue(
            id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
            name = "repeatValue",
            comment = null,
            moveable = true,
            externalVariableName = "repeatValue"
        ).skillTreeOf(),        // main | visionJob
        VisionJob(
            id = UUID.fromString("0a63b46e-a102-41dc-a8f3-c70a65dd32db"),
            name = "visionJob",
            comment = null,
            moveable = true,
            externalVariableName = "visionJob"
        ).skillTreeOf(),        // main | visionVariable
        VisionVariable(
            id = UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"),
            name = "visionVariable",
            pathLabelGui = "W_TP_01026_01",
            moveable = true,
            visionVariableTypes = listOf<VisionVariableType>(
                VisionVariableType.Position,
                VisionVariableType.Job
            ),
            externalVariableName = "visionVariable"
        ).skillTreeOf(),        // main | setTCP
        TcpSelect(
            id = UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
            name = "setTCP",
            comment = null,
            moveable = false,
            refPalletNodeId = Pair(
                first = UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),
                second = UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")
            )
        ).skillTreeOf(),        // main | advanced options
        AdvancedOptions(
            id = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
            name = "",
            pathLabelGui = "W_TP_01144_01",
            moveable = true
        ).skillTreeOf(
            // main | advanced options | app ret setting
            Area(
                id = UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
                name = "app ret setting",
                comment = null,
                moveable = true,
                areaNameCode = NameCode(code = "W_TP_01171_01"),
                externalVariableName = null
            ).skillTreeOf(),            // main | advanced options | direction
            RadioGroup(
                id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                name = "direction",
                comment = null,
                moveable = true,
                descriptionNameCode = NameCode(code = "W_TP_00261_01"),
                defaultValueId = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                values = listOf<RadioGroupOption>(
                    RadioGroupOption(
                        id = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
                        descriptionNameCode = NameCode(
                            code = "W_TP_00970_01"
                        ),
                        description = "DR_AXIS_X"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
                        descriptionNameCode = NameCode(
                            code = "W_TP_00972_01"
                        ),
                        description = "DR_AXIS_Y"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                        descriptionNameCode = NameCode(
                            code = "W_TP_00976_01"
                        ),
                        description = "DR_AXIS_Z"
                    )
                ),
                isPseudoEnum = true,
                externalVariableName = "direction"
            ).skillTreeOf(),            // main | advanced options | distApp
            RetractDistance(
                id = UUID.fromString("a7ae23f1-84b5-4c78-9dba-1cbb958f50f3"),
                name = "distApp",
                pathLabelGui = "W_TP_00060_01",
                moveable = true,
                externalVariableName = "distApp",
                defaultValue = "100",
                refDirection = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                refPallet = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace")
            ).skillTreeOf(),            // main | advanced options | distRet
            RetractDistance(
                id = UUID.fromString("a0079f63-0319-471d-8767-c14441b28ea1"),
                name = "distRet",
                pathLabelGui = "W_TP_00662_01",
                moveable = true,
                externalVariableName = "distRet",
                defaultValue = "100",
                refDirection = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                refPallet = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace")
            ).skillTreeOf(),            // main | advanced options | velApp
            InputInline(
                id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                name = "velApp",
                comment = null,
                moveable = true,
                descriptionNameCode = NameCode(
                    code = "W_TP_01172_01"
                ),
                inputValue = "250",
                externalVariableName = "velApp",
                validatorDouble = UserInputType.UserInputDouble(
                    validators = listOf<DoubleValidator>(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"),
                            min = 1.0,
                            max = 2000.0
                        )
                    )
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            ).skillTreeOf(),            // main | advanced options | velRet
            InputInline(
                id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                name = "velRet",
                comment = null,
                moveable = true,
                descriptionNameCode = NameCode(
                    code = "W_TP_01173_01"
                ),
                inputValue = "250",
                externalVariableName = "velRet",
                validatorDouble = UserInputType.UserInputDouble(
                    validators = listOf<DoubleValidator>(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"),
                            min = 1.0,
                            max = 2000.0
                        )
                    )
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            ).skillTreeOf(),            // main | advanced options | accAppRet
            RadioGroup(
                id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                name = "accAppRet",
                comment = null,
                moveable = true,
                descriptionNameCode = NameCode(code = "W_TP_01174_01"),
                defaultValueId = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                values = listOf<RadioGroupOption>(
                    RadioGroupOption(
                        id = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                        descriptionNameCode = NameCode(
                            code = "W_TP_01175_01"
                        ),
                        description = "250"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
                        descriptionNameCode = NameCode(
                            code = "W_TP_01176_01"
                        ),
                        description = "500"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                        descriptionNameCode = NameCode(
                            code = "W_TP_01177_01"
                        ),
                        description = "1000"
                    )
                ),
                isPseudoEnum = false,
                externalVariableName = "accAppRet"
            ).skillTreeOf(),            // main | advanced options | check FTS
            ConditionVisible(
                id = UUID.fromString("dbc1a2ce-4c27-49c2-b81e-1a22aac24725"),
                name = "check FTS",
                comment = null,
                moveable = true,
                modeHandled = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                defaultVisible = true,
                isTopConditionVisibleNode = false
            ).skillTreeOf(
                // main | advanced options | check FTS | compliance
                Compliance(
                    id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                    name = "compliance",
                    comment = null,
                    moveable = true,
                    externalVariableName = "compMod",
                    externalVariableStiffness = "compStx",
                    externalVariableTime = "compTime",
                    defaultCompliance = false,
                    stxDefaultTranslation = "3000",
                    stxDefaultTranslationMax = "3000",
                    stxDefaultTranslationMin = "3000",
                    stxDefaultRotation = "200",
                    stxDefaultRotationMax = "200",
                    stxDefaultRotationMin = "200"
                ).skillTreeOf(),                // main | advanced options | check FTS | contactCheck
                ToggleButton(
                    id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                    name = "contactCheck",
                    comment = null,
                    moveable = true,
                    descriptionNameCode = NameCode(code = "W_TP_01178_01"),
                    defaultValue = false,
                    externalVariableName = "contactCheck"
                ).skillTreeOf(),                // main | advanced options | check FTS | contact Check Force
                InputInline(
                    id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                    name = "contact Check Force",
                    comment = null,
                    moveable = true,
                    descriptionNameCode = NameCode(
                        code = "W_TP_00144_01"
                    ),
                    inputValue = "10",
                    externalVariableName = "contactForce",
                    validatorDouble = UserInputType.UserInputDouble(
                        validators = listOf<DoubleValidator>(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("19770fe3-b903-46e7-aca4-090412bfc9c7"),
                                min = 0.0,
                                max = 99999.0
                            )
                        )
                    ),
                    userInputTypeUnit = UserInputTypeUnit.Defined(
                        unit = Force
                    )
                ).skillTreeOf(),                // main | advanced options | check FTS | tolerance
                InputInline(
                    id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                    name = "tolerance",
                    comment = null,
                    moveable = true,
                    descriptionNameCode = NameCode(
                        code = "W_TP_01179_01"
                    ),
                    inputValue = "2",
                    externalVariableName = "tolerance",
                    validatorDouble = UserInputType.UserInputDouble(
                        validators = listOf<DoubleValidator>(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("393996f5-2d29-4275-b2eb-246133e08cff"),
                                min = 0.0,
                                max = 9999.0
                            )
                        )
                    ),
                    userInputTypeUnit = UserInputTypeUnit.Defined(
                        unit = MilliMeter
                    )
                ).skillTreeOf(),                // main | advanced options | check FTS | applyForce
                InputInline(
                    id = UUID.fromString("a46d9dad-0dc2-4d61-9c63-d9a4092ae6e6"),
                    name = "applyForce",
                    comment = null,
                    moveable = true,
                    descriptionNameCode = NameCode(
                        code = "W_TP_00285_01"
                    ),
                    inputValue = "15",
                    externalVariableName = "applyForce",
                    validatorDouble = UserInputType.UserInputDouble(
                        validators = listOf<DoubleValidator>(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("80f76cbe-c77a-42bb-a91b-59c863f424e1"),
                                min = 0.0,
                                max = 99999.0
                            )
                        )
                    ),
                    userInputTypeUnit = UserInputTypeUnit.Defined(
                        unit = Force
                    )
                ).skillTreeOf()            ),            // main | advanced options | wait time
            Area(
                id = UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
                name = "wait time",
                comment = null,
                moveable = true,
                areaNameCode = NameCode(code = "W_TP_00945_01"),
                externalVariableName = null
            ).skillTreeOf(),            // main | advanced options | timeGripper
            InputInline(
                id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                name = "timeGripper",
                comment = null,
                moveable = true,
                descriptionNameCode = NameCode(
                    code = "W_TP_01163_01"
                ),
                inputValue = "0.5",
                externalVariableName = "timeGripper",
                validatorDouble = UserInputType.UserInputDouble(
                    validators = listOf<DoubleValidator>(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("839a8bc5-89a9-4d88-9b51-d5da559d9c07"),
                            min = 0.0,
                            max = 9999.0
                        )
                    )
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(
                    unit = Second
                )
            ).skillTreeOf(),            // main | advanced options | ToolWeight
            ToolWeight(
                id = UUID.fromString("f4eb7aa0-5ddb-4500-8bb4-f931280e1bae"),
                name = "ToolWeight",
                comment = null,
                moveable = true,
                externalVariableName = "ToolWeight",
                defaultValue = false
            ).skillTreeOf()        ),        // main | cal pallet Pose
        JavaCallFun(
            id = UUID.fromString("7796494f-f4e5-4152-81f4-df9b1755d80e"),
            name = "cal pallet Pose",
            comment = null,
            moveable = true,
            refPalletNodeId = Pair(
                first = UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"),
                second = UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")
            ),
            values = listOf<JavaCallFunArg>(
                JavaCallFunArg(
                    id = UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
                    values = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
                        type = JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            externalVariableName = "PalletedPosexes"
        ).skillTreeOf(),        // main | JavaCoordinate
        JavaCallFun(
            id = UUID.fromString("9fdbffdb-f7c6-4651-bbc9-3410dfda4603"),
            name = "JavaCoordinate",
            comment = null,
            moveable = true,
            refPalletNodeId = Pair(
                first = UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"),
                second = UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e")
            ),
            values = listOf<JavaCallFunArg>(
                JavaCallFunArg(
                    id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                    values = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
                        type = JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            externalVariableName = "JavaCoordinate"
        ).skillTreeOf(),        // main | ZimmerPlacePallet
        PyCallFun(
            id = UUID.fromString("dd9466a6-a6e1-41c6-bfe0-39bb54b42ad5"),
            name = "ZimmerPlacePallet",
            comment = null,
            moveable = true,
            refPalletNodeId = Pair(
                first = UUID.fromString("8571620c-69ac-4e5f-ae87-99ba40c94673"),
                second = UUID.fromString("675bed80-d7d5-4fa0-8f4b-8184d772d0a3")
            ),
            values = listOf<PyCallFunArg>(
                PyCallFunArg(UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), values = PyCallFunArgValue.Custom(code = "JavaCoordinate")),
                PyCallFunArg(UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"),
                        type = PyReferenceType.PyVisionVariable
                    )
                ),
                PyCallFunArg(UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a7ae23f1-84b5-4c78-9dba-1cbb958f50f3"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a0079f63-0319-471d-8767-c14441b28ea1"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceMode
                    )
                ),
                PyCallFunArg(UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceStx
                    )
                ),
                PyCallFunArg(UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceTime
                    )
                ),
                PyCallFunArg(UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                        type = PyReferenceType.PyToggleButtonValue
                    )
                ),
                PyCallFunArg(UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a46d9dad-0dc2-4d61-9c63-d9a4092ae6e6"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"), values = PyCallFunArgValue.Custom(code = "None")),
                PyCallFunArg(UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"), values = PyCallFunArgValue.Custom(code = "None")),
                PyCallFunArg(UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f4eb7aa0-5ddb-4500-8bb4-f931280e1bae"),
                        type = PyReferenceType.PyToolWeightName
                    )
                ),
                PyCallFunArg(UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                        type = PyReferenceType.PyRepeatValue
                    )
                ),
                PyCallFunArg(UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"), values = PyCallFunArgValue.Custom(code = "None")),
                PyCallFunArg(UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"), values = PyCallFunArgValue.Custom(code = "None")),
                PyCallFunArg(UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"), values = PyCallFunArgValue.Custom(code = "None")),
                PyCallFunArg(UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"), values = PyCallFunArgValue.Custom(code = "None")),
                PyCallFunArg(UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"), values = PyCallFunArgValue.Custom(code = "[\"Zimmer\",\"Place\"]")),
                PyCallFunArg(UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    values = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("cda5f037-bfe4-4768-a87f-cccf0aeec360"),
                        type = PyReferenceType.PyOutputPortSignalSelect
                    )
                ),
                PyCallFunArg(UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), values = PyCallFunArgValue.Custom(code = "None")),
                PyCallFunArg(UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), values = PyCallFunArgValue.Custom(code = "None")),
                PyCallFunArg(UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"), values = PyCallFunArgValue.Custom(code = "None")),
                PyCallFunArg(UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"), values = PyCallFunArgValue.Custom(code = "None"))
            ),
            externalVariableName = null
        ).skillTreeOf()
    )

/**
 * Lets the tree write node.skillTreeOf(children). It passes the receiver as the first argument to
 * the library skillTreeOf and spreads the vararg children after it in the order given. Called with
 * no arguments it yields a node with no children, which is how every leaf in the tree ends. The
 * call is fully qualified, so it reaches dra.dsl.skill.skillTreeOf and not this extension of the
 * same name. Being private, the extension is visible only within this file.
 */
private fun dra.dsl.skill.Component.skillTreeOf(vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(this, *children)
/**
 * moveable goes to visible and comment to nameCode, while id and name keep their names here,
 * unlike the pick-pallet wrappers where uuid and id shift. The root passes an empty name, no
 * nameCode and moveable false. The TcpSelect node is the only other node in this tree with
 * moveable false.
 */
private fun Main(id: java.util.UUID, name: String, comment: String?, moveable: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = comment, visible = moveable)
/**
 * refPalletNodeId goes to workcellTypePrimaryKey and, unlike in OutputPortSignalSelect and
 * TcpSelect, must be non-null. The tree passes the first workcell pair of the SkillMeta list here.
 * Other nodes reach this node through its own id a1a28db6…, which both RetractDistance refPallet
 * fields and both Java call arguments use.
 */
private fun WorkcellPallet(id: java.util.UUID, name: String, comment: String?, moveable: Boolean, refPalletNodeId: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = name, nameCode = comment, visible = moveable, workcellTypePrimaryKey = refPalletNodeId)
/**
 * refPalletNodeId, nullable here, goes to workcellTypePrimaryKey, and externalVariableName goes to
 * valueAssignName. The tree gives the node the second SkillMeta pair, which the TcpSelect node
 * also receives. The Python call reaches the node by id cda5f037… as its 27th argument, with
 * PyOutputPortSignalSelect, right after the list literal.
 */
private fun OutputPortSignalSelect(id: java.util.UUID, name: String, comment: String?, moveable: Boolean, refPalletNodeId: Pair<java.util.UUID, java.util.UUID>?, externalVariableName: String?) = dra.dsl.skill.OutputPortSignalSelect(id = id, name = name, nameCode = comment, visible = moveable, workcellTypePrimaryKey = refPalletNodeId, valueAssignName = externalVariableName)
/**
 * descriptionNameCode goes to labelCode, inputValue to defaultValue, externalVariableName to
 * valueAssignName, validatorDouble to type and userInputTypeUnit to unit. name and
 * externalVariableName fill separate fields: the first input is named velPick but assigns to
 * velPlace, and the Python call finds it by id rather than by either string. inputValue is
 * forwarded as a string without parsing, so any check against the DoubleRange happens outside this
 * wrapper. The ranges are 1.0 to 2000.0 for the three speeds and 0.0 to 9999.0 for tolerance and
 * gripper time.
 */
private fun InputInline(id: java.util.UUID, name: String, comment: String?, moveable: Boolean, descriptionNameCode: dra.common.view.NameCode, inputValue: String?, externalVariableName: String?, validatorDouble: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = comment, visible = moveable, labelCode = descriptionNameCode, defaultValue = inputValue, valueAssignName = externalVariableName, type = validatorDouble, unit = userInputTypeUnit)
/**
 * externalVariableName goes to valueAssignName. The node, id f2fa49c6…, is the Python call's 21st
 * argument, read with PyRepeatValue.
 */
private fun RepeatValue(id: java.util.UUID, name: String, comment: String?, moveable: Boolean, externalVariableName: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = comment, visible = moveable, valueAssignName = externalVariableName)
/**
 * externalVariableName goes to assign, whereas RepeatValue sends the same-named parameter to
 * valueAssignName, so one parameter name here can land in different library fields. No argument in
 * the tree references the VisionJob node.
 */
private fun VisionJob(id: java.util.UUID, name: String, comment: String?, moveable: Boolean, externalVariableName: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = comment, visible = moveable, assign = externalVariableName)
/**
 * pathLabelGui goes to nameCode, visionVariableTypes to types and externalVariableName to assign;
 * the tree passes a NameCode-style string as pathLabelGui. The listed types are Position then Job.
 * The Python call's third argument references this node's id d17b9694… with PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, name: String, pathLabelGui: String?, moveable: Boolean, visionVariableTypes: List<dra.dsl.skill.VisionVariableType>, externalVariableName: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = pathLabelGui, visible = moveable, types = visionVariableTypes, assign = externalVariableName)
/**
 * refPalletNodeId, nullable, goes to workcellTypePrimaryKey. The tree passes the same second pair
 * as the output-port select node, and moveable false, which becomes visible false. No argument
 * references the TcpSelect node.
 */
private fun TcpSelect(id: java.util.UUID, name: String, comment: String?, moveable: Boolean, refPalletNodeId: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = comment, visible = moveable, workcellTypePrimaryKey = refPalletNodeId)
/**
 * Holds only the four shared fields, with pathLabelGui as nameCode. Every settings node from the
 * first Area to ToolWeight is passed to this node's skillTreeOf, so moving a node out of that
 * argument list moves it out of the group. The condition node nested inside the group closes its
 * own child list before the second Area.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, pathLabelGui: String?, moveable: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = pathLabelGui, visible = moveable)
/**
 * areaNameCode goes to labelCode, and externalVariableName, typed UUID? here rather than String?
 * as elsewhere, goes to defaultValue. Both Area nodes pass null, and no call argument references
 * either one. One comes before the approach and retract settings, the other before the gripper
 * time input.
 */
private fun Area(id: java.util.UUID, name: String, comment: String?, moveable: Boolean, areaNameCode: dra.common.view.NameCode, externalVariableName: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = comment, visible = moveable, labelCode = areaNameCode, defaultValue = externalVariableName)
/**
 * descriptionNameCode goes to labelCode, defaultValueId to defaultValue, values to options,
 * isPseudoEnum to horizontal and externalVariableName to valueAssignName. In both groups
 * defaultValueId equals the third option's id: 58bd8e4c… is DR_AXIS_Z for direction and 506743af…
 * is "1000" for accAppRet. Editing an option id without its default leaves the default pointing at
 * no option. direction passes isPseudoEnum true and accAppRet passes false.
 */
private fun RadioGroup(id: java.util.UUID, name: String, comment: String?, moveable: Boolean, descriptionNameCode: dra.common.view.NameCode, defaultValueId: java.util.UUID?, values: List<dra.dsl.skill.RadioGroupOption>, isPseudoEnum: Boolean, externalVariableName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = comment, visible = moveable, labelCode = descriptionNameCode, defaultValue = defaultValueId, options = values, horizontal = isPseudoEnum, valueAssignName = externalVariableName)
/**
 * descriptionNameCode goes to labelCode and description goes to value. The string given as
 * description, for example "1000" or "DR_AXIS_X", is therefore stored as the option's value, and
 * the NameCode as its labelCode. The option id is what a RadioGroup's defaultValueId has to equal
 * for the default to pick that option.
 */
private fun RadioGroupOption(id: java.util.UUID, descriptionNameCode: dra.common.view.NameCode, description: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = descriptionNameCode, value = description)
/**
 * pathLabelGui goes to nameCode, externalVariableName to valueAssignName, defaultValue to
 * distanceValue, refDirection to referenceToolAxisId and refPallet to referencePoseId. Each
 * distance is thus tied by id to the axis RadioGroup node and to the WorkcellPallet node. distApp
 * and distRet both default to "100" and are the Python call's fifth and sixth arguments.
 */
private fun RetractDistance(id: java.util.UUID, name: String, pathLabelGui: String?, moveable: Boolean, externalVariableName: String?, defaultValue: String?, refDirection: java.util.UUID?, refPallet: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = pathLabelGui, visible = moveable, valueAssignName = externalVariableName, distanceValue = defaultValue, referenceToolAxisId = refDirection, referencePoseId = refPallet)
/**
 * modeHandled goes to robotModel, defaultVisible to isDisabled and isTopConditionVisibleNode to
 * isRemoved; the parameter names do not describe the fields they fill, so go by the right-hand
 * side. The tree passes A_NON_FTS_MODEL, true and false. It nests compliance, contactCheck,
 * contact force, tolerance and applyForce under this node. The tree has no scratch offset input,
 * and the Python call passes None in the slot the pick tree uses for it.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, comment: String?, moveable: Boolean, modeHandled: dra.dsl.skill.SkillMeta.RobotModel, defaultVisible: Boolean, isTopConditionVisibleNode: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = comment, visible = moveable, robotModel = modeHandled, isDisabled = defaultVisible, isRemoved = isTopConditionVisibleNode)
/**
 * externalVariableName goes to mode, externalVariableStiffness to stx, externalVariableTime to
 * time and defaultCompliance to onOff. The six stx parameters fill pose1 to pose6 in declaration
 * order: translation, translationMax, translationMin, rotation, rotationMax, rotationMin. The
 * tree's values therefore give pose1 to pose3 = "3000" and pose4 to pose6 = "200". The Python call
 * references this node three times, as its tenth to twelfth arguments.
 */
private fun Compliance(id: java.util.UUID, name: String, comment: String?, moveable: Boolean, externalVariableName: String?, externalVariableStiffness: String?, externalVariableTime: String?, defaultCompliance: Boolean, stxDefaultTranslation: String?, stxDefaultTranslationMax: String?, stxDefaultTranslationMin: String?, stxDefaultRotation: String?, stxDefaultRotationMax: String?, stxDefaultRotationMin: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = comment, visible = moveable, mode = externalVariableName, stx = externalVariableStiffness, time = externalVariableTime, onOff = defaultCompliance, pose1 = stxDefaultTranslation, pose2 = stxDefaultTranslationMax, pose3 = stxDefaultTranslationMin, pose4 = stxDefaultRotation, pose5 = stxDefaultRotationMax, pose6 = stxDefaultRotationMin)
/**
 * descriptionNameCode goes to labelCode, defaultValue to defaultValue and externalVariableName to
 * valueAssignName. The one toggle, contactCheck, defaults to false and is the Python call's 13th
 * argument, read with PyToggleButtonValue.
 */
private fun ToggleButton(id: java.util.UUID, name: String, comment: String?, moveable: Boolean, descriptionNameCode: dra.common.view.NameCode, defaultValue: Boolean, externalVariableName: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = comment, visible = moveable, labelCode = descriptionNameCode, defaultValue = defaultValue, valueAssignName = externalVariableName)
/**
 * externalVariableName goes to assign, and defaultValue, a nullable Boolean, goes to required
 * rather than to any default field. The tree passes false. The node is the Python call's 20th
 * argument, read with PyToolWeightName.
 */
private fun ToolWeight(id: java.util.UUID, name: String, comment: String?, moveable: Boolean, externalVariableName: String?, defaultValue: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = comment, visible = moveable, assign = externalVariableName, required = defaultValue)
/**
 * refPalletNodeId, non-null here, goes to funPrimaryKey, values to args and externalVariableName
 * to assign. Each Java call passes one JavaPalletReference to the palletUI node and stores its
 * result as PalletedPosexes or JavaCoordinate. The Python call's second argument is the literal
 * code JavaCoordinate rather than a node reference, so renaming that assigned name without editing
 * the Custom string leaves the call naming a variable that nothing assigns.
 */
private fun JavaCallFun(id: java.util.UUID, name: String, comment: String?, moveable: Boolean, refPalletNodeId: Pair<java.util.UUID, java.util.UUID>, values: List<dra.dsl.skill.JavaCallFunArg>, externalVariableName: String?) = dra.dsl.skill.JavaCallFun(id = id, name = name, nameCode = comment, visible = moveable, funPrimaryKey = refPalletNodeId, args = values, assign = externalVariableName)
/**
 * id goes to argId and values goes to value. The two Java argument ids are the same as those of
 * the pick-pallet tree's Java calls.
 */
private fun JavaCallFunArg(id: java.util.UUID, values: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = values)
/**
 * refPalletNodeId, nullable here, goes to funPrimaryKey, values to args and externalVariableName
 * to assign. The tree passes null for externalVariableName, so no result name is set. Of the 31
 * arguments, 19 are node references and 12 are Custom code: JavaCoordinate, ten None entries and
 * one list literal of two strings.
 */
private fun PyCallFun(id: java.util.UUID, name: String, comment: String?, moveable: Boolean, refPalletNodeId: Pair<java.util.UUID, java.util.UUID>?, values: List<dra.dsl.skill.PyCallFunArg>, externalVariableName: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = comment, visible = moveable, funPrimaryKey = refPalletNodeId, args = values, assign = externalVariableName)
/**
 * argId keeps its name and values goes to value; the tree passes argId positionally and values by
 * name. Each argId here also appears, in the same slot, in the pick-pallet tree's Python call.
 * Slot 17 (6cc151e9…), for example, holds None here but a scratch offset reference there.
 */
private fun PyCallFunArg(argId: java.util.UUID, values: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = argId, value = values)
