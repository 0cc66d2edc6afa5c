/*
 * Declares the deprecated Schmalz_FXCB pallet place skill and its node tree. The SkillMeta object
 * lists two workcell key pairs. The WorkcellPallet node carries 4ed32fe8/46e49c31, and the port
 * nodes and TcpSelect carry 77c2a8b0/ec4df98a. Two Java calls read the pallet node and assign
 * PalletedPosexes and JavaCoordinate, and they sit before the Python call, which takes
 * JavaCoordinate as code text. A ConditionVisible node keyed on A_NON_FTS_MODEL holds the
 * compliance and contact-check inputs. The tree calls several constructors positionally, and the
 * helpers at the end forward their positional arguments under the same names.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.InputInline
import dra.dsl.skill.JavaCallFun
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet

// "Place Pallet Schmalz_FXCB"
@SubId("1e7303cf-1acb-4fd2-bbb4-808b2e21299b")
internal object
/**
 * The second associated item is the same one the Schmalz_FXCB pick skill lists. Every skill here
 * is State.Deprecated and lists the same four robot models. The family string groups it with the
 * other palletPlace entries.
 */
_1_5_Skill_Place_Pallet__Schmalz_FXCB_Meta_fa74307f_a197_4262_9f8b_6c5bd5984ffa_be0bfec7_21e9_4d93_a254_ae7d072ae506
    : SkillMeta(
    java.util.UUID.fromString("fa74307f-a197-4262-9f8b-6c5bd5984ffa") to java.util.UUID.fromString("be0bfec7-21e9-4d93-a254-ae7d072ae506"),
    name = "1_5 Skill Place Pallet (Schmalz_FXCB)",
    nameCode = NameCode("W_TP_01075_01"),
    iconCode = "palletPlace",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        java.util.UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to java.util.UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        java.util.UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to java.util.UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)

/**
 * The Python call at the end takes its 31 arguments as a plain list with no parameter names. List
 * position alone decides which slot each value fills, so inserting, dropping or swapping one entry
 * shifts every later argument by one place.
 */
private val tree: dra.dsl.skill.SkillTree = dra.dsl.skill.skillTreeOf(
    Main(
java.util.UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"), "", null, false
    ) /* dra.dsl.skill.Main */,
    *arrayOf(
        dra.dsl.skill.skillTreeOf(
            WorkcellPallet(
java.util.UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"), "palletUI", null, true, kotlin.Pair<java.util.UUID, java.util.UUID>(first=java.util.UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), second=java.util.UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")), 
            ) /* dra.dsl.skill.WorkcellPallet */
        ),
        dra.dsl.skill.skillTreeOf(
            WorkcellOutputPortComponent(
java.util.UUID.fromString("f120688e-ac33-47cd-af42-48b4a5d9ad5e"), "SuctionUI", null, true, kotlin.Pair<java.util.UUID, java.util.UUID>(first=java.util.UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), second=java.util.UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")), java.util.UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"), true
            ) /* dra.dsl.skill.WorkcellOutputPortComponent */
        ),
        dra.dsl.skill.skillTreeOf(
            PyWorkcellOutputPort(
java.util.UUID.fromString("2b1a569b-24aa-430e-b43b-f94ec7556a53"), "outSuction", null, true, kotlin.Pair<java.util.UUID, java.util.UUID>(first=java.util.UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), second=java.util.UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")), java.util.UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"), "outSuction"
            ) /* dra.dsl.skill.PyWorkcellOutputPort */
        ),
        dra.dsl.skill.skillTreeOf(
            PyWorkcellOutputPort(
java.util.UUID.fromString("b256d20c-703e-4a18-b879-2294f958ba74"), "outVent", null, true, kotlin.Pair<java.util.UUID, java.util.UUID>(first=java.util.UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), second=java.util.UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")), java.util.UUID.fromString("b92c994e-7731-458b-aec8-24d4944787c7"), "outVent"
            ) /* dra.dsl.skill.PyWorkcellOutputPort */
        ),
        dra.dsl.skill.skillTreeOf(
            PyWorkcellOutputPort(
java.util.UUID.fromString("7552f7c9-7528-4ac3-8ccc-4fc70d368a34"), "normallyOpenClose", null, true, kotlin.Pair<java.util.UUID, java.util.UUID>(first=java.util.UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), second=java.util.UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")), java.util.UUID.fromString("79f53944-322d-42c5-a3e2-28a68258e420"), "normallyOpenClose"
            ) /* dra.dsl.skill.PyWorkcellOutputPort */
        ),
        dra.dsl.skill.skillTreeOf(
            PyWorkcellInputPort(
java.util.UUID.fromString("acd2c718-cfc6-43dd-8e83-c525e0642e90"), "inGraspSensing", null, true, kotlin.Pair<java.util.UUID, java.util.UUID>(first=java.util.UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), second=java.util.UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")), java.util.UUID.fromString("286cb16c-b840-4aba-a93a-8ccffecc4b39"), "inGraspSensing"
            ) /* dra.dsl.skill.PyWorkcellInputPort */
        ),
        dra.dsl.skill.skillTreeOf(
            InputInline(
java.util.UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"), "velPick", null, true, NameCode(rawCode="W_TP_00980_01"), "100", "velPlace", dra.dsl.skill.UserInputType.UserInputDouble(
validators=listOf<dra.dsl.skill.DoubleValidator.DoubleRange>(
dra.dsl.skill.DoubleValidator.DoubleRange(
java.util.UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"), 1.0, 2000.0
    ) /* dra.dsl.skill.DoubleValidator.DoubleRange */
)
    ) /* dra.dsl.skill.UserInputType.UserInputDouble */,
Defined(
unit=dra.dsl.skill.MilliMeterPerSecond
    ) /* dra.dsl.skill.UserInputTypeUnit.Defined<dra.dsl.skill.MilliMeterPerSecond> */
            ) /* dra.dsl.skill.InputInline */
        ),
        dra.dsl.skill.skillTreeOf(
            RepeatValue(
java.util.UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"), "repeatValue", null, true, "repeatValue"
            ) /* dra.dsl.skill.RepeatValue */
        ),
        dra.dsl.skill.skillTreeOf(
            VisionJob(
java.util.UUID.fromString("0a63b46e-a102-41dc-a8f3-c70a65dd32db"), "visionJob", null, true, "visionJob"
            ) /* dra.dsl.skill.VisionJob */
        ),
        dra.dsl.skill.skillTreeOf(
            VisionVariable(
java.util.UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"), "visionVariable", "W_TP_01026_01", true, listOf<dra.dsl.skill.VisionVariableType>(
dra.dsl.skill.VisionVariableType.Position,
dra.dsl.skill.VisionVariableType.Job
), "visionVariable"
            ) /* dra.dsl.skill.VisionVariable */
        ),
        dra.dsl.skill.skillTreeOf(
            TcpSelect(
java.util.UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"), "setTCP", null, false, kotlin.Pair<java.util.UUID, java.util.UUID>(first=java.util.UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), second=java.util.UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"))
            ) /* dra.dsl.skill.TcpSelect */
        ),
        dra.dsl.skill.skillTreeOf(
            AdvancedOptions(
java.util.UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"), "", "W_TP_01144_01", true
            ) /* dra.dsl.skill.AdvancedOptions */,
            *arrayOf(
                dra.dsl.skill.skillTreeOf(
                    Area(
java.util.UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"), "app ret setting", null, true, NameCode(rawCode="W_TP_01171_01"), null
                    ) /* dra.dsl.skill.Area */
                ),
                dra.dsl.skill.skillTreeOf(
                    RadioGroup(
java.util.UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"), "direction", null, true, NameCode(rawCode="W_TP_00261_01"), java.util.UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"), listOf<dra.dsl.skill.RadioGroupOption>(
dra.dsl.skill.RadioGroupOption(
java.util.UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"), NameCode(rawCode="W_TP_00970_01"), "DR_AXIS_X"
    ) /* dra.dsl.skill.RadioGroupOption */,
dra.dsl.skill.RadioGroupOption(
java.util.UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"), NameCode(rawCode="W_TP_00972_01"), "DR_AXIS_Y"
    ) /* dra.dsl.skill.RadioGroupOption */,
dra.dsl.skill.RadioGroupOption(
java.util.UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"), NameCode(rawCode="W_TP_00976_01"), "DR_AXIS_Z"
    ) /* dra.dsl.skill.RadioGroupOption */
), true, "direction"
                    ) /* dra.dsl.skill.RadioGroup */
                ),
                dra.dsl.skill.skillTreeOf(
                    InputInline(
java.util.UUID.fromString("41e8510c-3f58-4f07-9836-48cfcc52a400"), "distApp", null, true, NameCode(rawCode="W_TP_00060_01"), "100", "distApp", dra.dsl.skill.UserInputType.UserInputDouble(
validators=listOf<dra.dsl.skill.DoubleValidator.DoubleRange>(
dra.dsl.skill.DoubleValidator.DoubleRange(
java.util.UUID.fromString("b8e57183-0f37-47b6-9736-a1c802ff40dd"), 0.0, 1000.0
    ) /* dra.dsl.skill.DoubleValidator.DoubleRange */
)
    ) /* dra.dsl.skill.UserInputType.UserInputDouble */,
Defined(
unit=dra.dsl.skill.MilliMeter
    ) /* dra.dsl.skill.UserInputTypeUnit.Defined<dra.dsl.skill.MilliMeter> */
                    ) /* dra.dsl.skill.InputInline */
                ),
                dra.dsl.skill.skillTreeOf(
                    InputInline(
java.util.UUID.fromString("fe319515-49ae-4c26-918d-a8a38b43be29"), "distRet", null, true, NameCode(rawCode="W_TP_00662_01"), "100", "distRet", dra.dsl.skill.UserInputType.UserInputDouble(
validators=listOf<dra.dsl.skill.DoubleValidator.DoubleRange>(
dra.dsl.skill.DoubleValidator.DoubleRange(
java.util.UUID.fromString("876c0fa0-3d0d-40ee-87f9-ebfb5bc9b06f"), 0.0, 1000.0
    ) /* dra.dsl.skill.DoubleValidator.DoubleRange */
)
    ) /* dra.dsl.skill.UserInputType.UserInputDouble */,
Defined(
unit=dra.dsl.skill.MilliMeter
    ) /* dra.dsl.skill.UserInputTypeUnit.Defined<dra.dsl.skill.MilliMeter> */
                    ) /* dra.dsl.skill.InputInline */
                ),
                dra.dsl.skill.skillTreeOf(
                    InputInline(
java.util.UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"), "velApp", null, true, NameCode(rawCode="W_TP_01172_01"), "250", "velApp", dra.dsl.skill.UserInputType.UserInputDouble(
validators=listOf<dra.dsl.skill.DoubleValidator.DoubleRange>(
dra.dsl.skill.DoubleValidator.DoubleRange(
java.util.UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"), 1.0, 2000.0
    ) /* dra.dsl.skill.DoubleValidator.DoubleRange */
)
    ) /* dra.dsl.skill.UserInputType.UserInputDouble */,
Defined(
unit=dra.dsl.skill.MilliMeterPerSecond
    ) /* dra.dsl.skill.UserInputTypeUnit.Defined<dra.dsl.skill.MilliMeterPerSecond> */
                    ) /* dra.dsl.skill.InputInline */
                ),
                dra.dsl.skill.skillTreeOf(
                    InputInline(
java.util.UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"), "velRet", null, true, NameCode(rawCode="W_TP_01173_01"), "250", "velRet", dra.dsl.skill.UserInputType.UserInputDouble(
validators=listOf<dra.dsl.skill.DoubleValidator.DoubleRange>(
dra.dsl.skill.DoubleValidator.DoubleRange(
java.util.UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"), 1.0, 2000.0
    ) /* dra.dsl.skill.DoubleValidator.DoubleRange */
)
    ) /* dra.dsl.skill.UserInputType.UserInputDouble */,
Defined(
unit=dra.dsl.skill.MilliMeterPerSecond
    ) /* dra.dsl.skill.UserInputTypeUnit.Defined<dra.dsl.skill.MilliMeterPerSecond> */
                    ) /* dra.dsl.skill.InputInline */
                ),
                dra.dsl.skill.skillTreeOf(
                    RadioGroup(
java.util.UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"), "accAppRet", null, true, NameCode(rawCode="W_TP_01174_01"), java.util.UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"), listOf<dra.dsl.skill.RadioGroupOption>(
dra.dsl.skill.RadioGroupOption(
java.util.UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"), NameCode(rawCode="W_TP_01175_01"), "250"
    ) /* dra.dsl.skill.RadioGroupOption */,
dra.dsl.skill.RadioGroupOption(
java.util.UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"), NameCode(rawCode="W_TP_01176_01"), "500"
    ) /* dra.dsl.skill.RadioGroupOption */,
dra.dsl.skill.RadioGroupOption(
java.util.UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"), NameCode(rawCode="W_TP_01177_01"), "1000"
    ) /* dra.dsl.skill.RadioGroupOption */
), false, "accAppRet"
                    ) /* dra.dsl.skill.RadioGroup */
                ),
                dra.dsl.skill.skillTreeOf(
                    ConditionVisible(
java.util.UUID.fromString("c7abf9b0-51bf-489a-ae31-34f1f477a2ab"), "check FTS", null, true, RobotModel.A_NON_FTS_MODEL, true, false
                    ) /* dra.dsl.skill.ConditionVisible */,
                    *arrayOf(
                        dra.dsl.skill.skillTreeOf(
                            Compliance(
java.util.UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"), "compliance", null, true, "compMod", "compStx", "compTime", false, "3000", "3000", "3000", "200", "200", "200"
                            ) /* dra.dsl.skill.Compliance */
                        ),
                        dra.dsl.skill.skillTreeOf(
                            ToggleButton(
java.util.UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"), "contactCheck", null, true, NameCode(rawCode="W_TP_01178_01"), false, "contactCheck"
                            ) /* dra.dsl.skill.ToggleButton */
                        ),
                        dra.dsl.skill.skillTreeOf(
                            InputInline(
java.util.UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"), "contact Check Force", null, true, NameCode(rawCode="W_TP_00144_01"), "10", "contactForce", dra.dsl.skill.UserInputType.UserInputDouble(
validators=listOf<dra.dsl.skill.DoubleValidator.DoubleRange>(
dra.dsl.skill.DoubleValidator.DoubleRange(
java.util.UUID.fromString("dc09f6e6-5ac6-42a4-86ba-3e75ca50f09d"), 0.0, 99999.0
    ) /* dra.dsl.skill.DoubleValidator.DoubleRange */
)
    ) /* dra.dsl.skill.UserInputType.UserInputDouble */,
Defined(
unit=dra.dsl.skill.Force
    ) /* dra.dsl.skill.UserInputTypeUnit.Defined<dra.dsl.skill.Force> */
                            ) /* dra.dsl.skill.InputInline */
                        ),
                        dra.dsl.skill.skillTreeOf(
                            InputInline(
java.util.UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"), "tolerance", null, true, NameCode(rawCode="W_TP_01179_01"), "2", "tolerance", dra.dsl.skill.UserInputType.UserInputDouble(
validators=listOf<dra.dsl.skill.DoubleValidator.DoubleRange>(
dra.dsl.skill.DoubleValidator.DoubleRange(
java.util.UUID.fromString("9b1eeee3-540f-491f-ad78-e25b474d4de8"), 0.0, 9999.0
    ) /* dra.dsl.skill.DoubleValidator.DoubleRange */
)
    ) /* dra.dsl.skill.UserInputType.UserInputDouble */,
Defined(
unit=dra.dsl.skill.MilliMeter
    ) /* dra.dsl.skill.UserInputTypeUnit.Defined<dra.dsl.skill.MilliMeter> */
                            ) /* dra.dsl.skill.InputInline */
                        ),
                        dra.dsl.skill.skillTreeOf(
                            InputInline(
java.util.UUID.fromString("c459c09a-2152-4054-8609-3fd75723c9bd"), "applyForce", null, true, NameCode(rawCode="W_TP_00285_01"), "15", "applyForce", dra.dsl.skill.UserInputType.UserInputDouble(
validators=listOf<dra.dsl.skill.DoubleValidator.DoubleRange>(
dra.dsl.skill.DoubleValidator.DoubleRange(
java.util.UUID.fromString("812f1080-2792-4d14-8459-53a6765aa995"), 0.0, 99999.0
    ) /* dra.dsl.skill.DoubleValidator.DoubleRange */
)
    ) /* dra.dsl.skill.UserInputType.UserInputDouble */,
Defined(
unit=dra.dsl.skill.Force
    ) /* dra.dsl.skill.UserInputTypeUnit.Defined<dra.dsl.skill.Force> */
                            ) /* dra.dsl.skill.InputInline */
                        )
                    )
                ),
                dra.dsl.skill.skillTreeOf(
                    Area(
java.util.UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"), "wait time", null, true, NameCode(rawCode="W_TP_00945_01"), null
                    ) /* dra.dsl.skill.Area */
                ),
                dra.dsl.skill.skillTreeOf(
                    InputInline(
java.util.UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"), "timeGripper", null, true, NameCode(rawCode="W_TP_01163_01"), "0.5", "timeGripper", dra.dsl.skill.UserInputType.UserInputDouble(
validators=listOf<dra.dsl.skill.DoubleValidator.DoubleRange>(
dra.dsl.skill.DoubleValidator.DoubleRange(
java.util.UUID.fromString("8ca40fd1-3167-490f-be84-9e90a3e40a80"), 0.0, 9999.0
    ) /* dra.dsl.skill.DoubleValidator.DoubleRange */
)
    ) /* dra.dsl.skill.UserInputType.UserInputDouble */,
Defined(
unit=dra.dsl.skill.Second
    ) /* dra.dsl.skill.UserInputTypeUnit.Defined<dra.dsl.skill.Second> */
                    ) /* dra.dsl.skill.InputInline */
                ),
                dra.dsl.skill.skillTreeOf(
                    ToolWeight(
java.util.UUID.fromString("08101fce-e23f-4077-9d7b-bc6cbfde9548"), "ToolWeight", null, true, "ToolWeight", false
                    ) /* dra.dsl.skill.ToolWeight */
                )
            )
        ),
        dra.dsl.skill.skillTreeOf(
            JavaCallFun(
java.util.UUID.fromString("7796494f-f4e5-4152-81f4-df9b1755d80e"), "cal pallet Pose", null, true, kotlin.Pair<java.util.UUID, java.util.UUID>(first=java.util.UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"), second=java.util.UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")), listOf<dra.dsl.skill.JavaCallFunArg>(
dra.dsl.skill.JavaCallFunArg(
java.util.UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"), dra.dsl.skill.JavaCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"), dra.dsl.skill.JavaReferenceType.JavaPalletReference
    ) /* dra.dsl.skill.JavaCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.JavaCallFunArg */
), "PalletedPosexes"
            ) /* dra.dsl.skill.JavaCallFun */
        ),
        dra.dsl.skill.skillTreeOf(
            JavaCallFun(
java.util.UUID.fromString("189c7865-6dff-4bbc-8105-6f0ccc954140"), "JavaCoordinate", null, true, kotlin.Pair<java.util.UUID, java.util.UUID>(first=java.util.UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"), second=java.util.UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e")), listOf<dra.dsl.skill.JavaCallFunArg>(
dra.dsl.skill.JavaCallFunArg(
java.util.UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"), dra.dsl.skill.JavaCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"), dra.dsl.skill.JavaReferenceType.JavaPalletReference
    ) /* dra.dsl.skill.JavaCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.JavaCallFunArg */
), "JavaCoordinate"
            ) /* dra.dsl.skill.JavaCallFun */
        ),
        dra.dsl.skill.skillTreeOf(
            PyCallFun(
java.util.UUID.fromString("b9100487-f1ca-49f6-b70c-d72510a2adeb"), "SchmalzPlacePallet", null, true, kotlin.Pair<java.util.UUID, java.util.UUID>(first=java.util.UUID.fromString("8571620c-69ac-4e5f-ae87-99ba40c94673"), second=java.util.UUID.fromString("675bed80-d7d5-4fa0-8f4b-8184d772d0a3")), listOf<dra.dsl.skill.PyCallFunArg>(
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"), dra.dsl.skill.PyReferenceType.PyInputInlineValue
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), dra.dsl.skill.PyCallFunArgValue.Custom(
code="JavaCoordinate"
    ) /* dra.dsl.skill.PyCallFunArgValue.Custom */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"), dra.dsl.skill.PyReferenceType.PyVisionVariable
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"), dra.dsl.skill.PyReferenceType.PyRadioGroupValue
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("41e8510c-3f58-4f07-9836-48cfcc52a400"), dra.dsl.skill.PyReferenceType.PyInputInlineValue
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("fe319515-49ae-4c26-918d-a8a38b43be29"), dra.dsl.skill.PyReferenceType.PyInputInlineValue
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"), dra.dsl.skill.PyReferenceType.PyInputInlineValue
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"), dra.dsl.skill.PyReferenceType.PyInputInlineValue
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"), dra.dsl.skill.PyReferenceType.PyRadioGroupValue
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"), dra.dsl.skill.PyReferenceType.PyComplianceMode
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"), dra.dsl.skill.PyReferenceType.PyComplianceStx
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"), dra.dsl.skill.PyReferenceType.PyComplianceTime
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"), dra.dsl.skill.PyReferenceType.PyToggleButtonValue
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"), dra.dsl.skill.PyReferenceType.PyInputInlineValue
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("c459c09a-2152-4054-8609-3fd75723c9bd"), dra.dsl.skill.PyReferenceType.PyInputInlineValue
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"), dra.dsl.skill.PyReferenceType.PyInputInlineValue
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"), dra.dsl.skill.PyCallFunArgValue.Custom(
code="None"
    ) /* dra.dsl.skill.PyCallFunArgValue.Custom */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"), dra.dsl.skill.PyReferenceType.PyInputInlineValue
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"), dra.dsl.skill.PyCallFunArgValue.Custom(
code="None"
    ) /* dra.dsl.skill.PyCallFunArgValue.Custom */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("08101fce-e23f-4077-9d7b-bc6cbfde9548"), dra.dsl.skill.PyReferenceType.PyToolWeightName
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"), dra.dsl.skill.PyReferenceType.PyRepeatValue
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"), dra.dsl.skill.PyCallFunArgValue.Custom(
code="None"
    ) /* dra.dsl.skill.PyCallFunArgValue.Custom */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"), dra.dsl.skill.PyCallFunArgValue.Custom(
code="None"
    ) /* dra.dsl.skill.PyCallFunArgValue.Custom */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"), dra.dsl.skill.PyCallFunArgValue.Custom(
code="None"
    ) /* dra.dsl.skill.PyCallFunArgValue.Custom */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"), dra.dsl.skill.PyCallFunArgValue.Custom(
code="None"
    ) /* dra.dsl.skill.PyCallFunArgValue.Custom */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"), dra.dsl.skill.PyCallFunArgValue.Custom(
code="[\"Schmalz\",\"Place\"]"
    ) /* dra.dsl.skill.PyCallFunArgValue.Custom */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("7552f7c9-7528-4ac3-8ccc-4fc70d368a34"), dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("2b1a569b-24aa-430e-b43b-f94ec7556a53"), dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("b256d20c-703e-4a18-b879-2294f958ba74"), dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("acd2c718-cfc6-43dd-8e83-c525e0642e90"), dra.dsl.skill.PyReferenceType.PyWorkcellInputPortAssign
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */,
dra.dsl.skill.PyCallFunArg(
java.util.UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"), dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
java.util.UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"), dra.dsl.skill.PyReferenceType.PyInputInlineValue
    ) /* dra.dsl.skill.PyCallFunArgValue.ReferenceNode */
    ) /* dra.dsl.skill.PyCallFunArg */
), null
            ) /* dra.dsl.skill.PyCallFun */
        )
    )
)

/**
 * Builds the palletUI node from the first workcell key pair of this skill. Both JavaCallFun nodes
 * reference its id a1a28db6 with JavaPalletReference, while the Python call does not reference it
 * directly. The tree passes the five arguments by position, so the parameter order here must match
 * that call. name and nameCode are both strings, so swapping them would not be caught by type.
 */
private fun WorkcellPallet(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, workcellTypePrimaryKey: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = name, nameCode = nameCode, visible = visible, workcellTypePrimaryKey = workcellTypePrimaryKey)
/**
 * Forwards each positional argument to the dra.dsl.skill parameter of the same name. The SuctionUI
 * call passes the Schmalz key pair, output port 37d9a109 and power true, the same values as the
 * SuctionUI node in the Schmalz pick tree, but under a new id, f120688e. No Python argument
 * references this node.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, workcellTypePrimaryKey: Pair<java.util.UUID, java.util.UUID>, outputPortId: java.util.UUID, power: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = nameCode, visible = visible, workcellTypePrimaryKey = workcellTypePrimaryKey, outputPortId = outputPortId, power = power)
/**
 * Builds the outSuction, outVent and normallyOpenClose nodes, passing primaryKey, portId and
 * assign straight through. The port ids match those in the Schmalz pick tree, while the node ids
 * are new. The Python call reads these nodes with PyWorkcellOutputPortAssign in slots 27, 28 and
 * 29, in the order normallyOpenClose, outSuction, outVent.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, primaryKey: Pair<java.util.UUID, java.util.UUID>, portId: java.util.UUID, assign: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = nameCode, visible = visible, primaryKey = primaryKey, portId = portId, assign = assign)
/**
 * Builds the inGraspSensing node: port 286cb16c under the Schmalz key pair, assigning
 * inGraspSensing. Slot 30 of the Python call reads it with PyWorkcellInputPortAssign. That slot's
 * argument id, e7bf8c13, is the id the pick skills use for their last None slot, so an argument id
 * alone does not identify a slot's role across skills.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, primaryKey: Pair<java.util.UUID, java.util.UUID>, portId: java.util.UUID, assign: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = nameCode, visible = visible, primaryKey = primaryKey, portId = portId, assign = assign)
/**
 * Lets the tree write NameCode(rawCode = ...) and forwards the text as code to
 * dra.common.view.NameCode. Each label in the tree is built through this helper, for example
 * W_TP_00060_01 on distApp. The SkillMeta call instead passes its code to NameCode positionally.
 */
private fun NameCode(rawCode: String) = dra.common.view.NameCode(code = rawCode)
/**
 * Builds the setTCP node. The key pair is nullable, but the tree passes the Schmalz pair, with
 * visible false. No argument of the Python call references the node.
 */
private fun TcpSelect(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, workcellTypePrimaryKey: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = nameCode, visible = visible, workcellTypePrimaryKey = workcellTypePrimaryKey)
/**
 * Builds a Java call node; unlike the PyCallFun helper, its funPrimaryKey is not nullable. Both
 * calls in the tree take one argument, a JavaPalletReference to the pallet node a1a28db6. They
 * differ in their function key pair and their assign name: PalletedPosexes for cal pallet Pose and
 * JavaCoordinate for the second call. Python slot 2 is the Custom code JavaCoordinate, the same
 * text as that assign name, so renaming one means renaming the other.
 */
private fun JavaCallFun(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, funPrimaryKey: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.JavaCallFunArg>, assign: String?) = dra.dsl.skill.JavaCallFun(id = id, name = name, nameCode = nameCode, visible = visible, funPrimaryKey = funPrimaryKey, args = args, assign = assign)
/**
 * Builds the SchmalzPlacePallet call with funPrimaryKey 8571620c/675bed80 and a null assign. Its
 * references point at this tree's own node ids. Slot 21 reads the RepeatValue node f2fa49c6 with
 * PyRepeatValue, slot 26 passes the text ["Schmalz","Place"], and slots 17, 19 and 22 to 25 pass
 * None. The list mixes argument ids that also appear in the pick skills with new ones such as
 * 3f163637 and cc786134. A reused argument id can sit at a different slot here than it does there.
 */
private fun PyCallFun(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, funPrimaryKey: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = nameCode, visible = visible, funPrimaryKey = funPrimaryKey, args = args, assign = assign)
