/*
 * Builds a private SkillTree by nesting skillTreeOf calls under a Main root. The root's direct
 * children are a pallet, gripper input and output nodes that all share the workcell key pair
 * fd932878/0e6c3c9c, speed, repeat and vision inputs, an AdvancedOptions group, two JavaCallFun
 * nodes and a PyCallFun node. Inside AdvancedOptions are the direction and distance settings, a
 * bRadius input, a ConditionVisible group keyed on RobotModel.A_NON_FTS_MODEL, a timeGripper
 * input, a checkTCP toggle with an If node wrapping TcpSelect, and a tool weight node. The
 * PyCallFun's 34 arguments point back at those nodes by UUID or carry literal code text. Each
 * helper at the bottom renames its named arguments onto dra.dsl.skill constructor parameters, so
 * what an argument means is set by that mapping, not by its name.
 */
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
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/** Generated skill tree definition. */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
        name = "",
        variableName = null,
        isAnnotation = false,
    ),
    skillTreeOf(WorkcellPallet(
            id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
            name = "palletUI",
            variableName = null,
            isAnnotation = true,
            pallet = (UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
        )),
    skillTreeOf(WorkcellOutputPortComponent(
            id = UUID.fromString("ea16a518-da19-4610-9932-fa803b0f00fa"),
            name = "gripperCloseUI",
            variableName = null,
            isAnnotation = true,
            workcellIo = (UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
            ioChooseAction = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
            reset = true,
        )),
    skillTreeOf(WorkcellOutputPortComponent(
            id = UUID.fromString("4c99a58e-15bd-4db9-8e5c-e84b4c3e172a"),
            name = "gripperOpenUI",
            variableName = null,
            isAnnotation = false,
            workcellIo = (UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
            ioChooseAction = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
            reset = true,
        )),
    skillTreeOf(InputPortSignal(
            id = UUID.fromString("94eba823-3021-4941-b6da-7b1d74ca8167"),
            name = "inGripperCloseUI",
            variableName = null,
            isAnnotation = true,
            reset = true,
            detail = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = (UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
                portId = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
            ),
        )),
    skillTreeOf(InputPortSignal(
            id = UUID.fromString("e531c930-aaf8-4fec-9049-776b7e9b1cfc"),
            name = "inGripperOpenUI",
            variableName = null,
            isAnnotation = true,
            reset = false,
            detail = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = (UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
                portId = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
            ),
        )),
    skillTreeOf(PyWorkcellOutputPort(
            id = UUID.fromString("c01be1da-983f-4287-bdc2-f9ae74d2a5cf"),
            name = "outGripperClose",
            variableName = null,
            isAnnotation = true,
            workcellIo = (UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
            ioChooseAction = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
            codeName = "outGripperClose",
        )),
    skillTreeOf(PyWorkcellOutputPort(
            id = UUID.fromString("310bde0d-4341-4081-bbc5-1fd9e0953abb"),
            name = "outGripperOpen",
            variableName = null,
            isAnnotation = true,
            workcellIo = (UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
            ioChooseAction = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
            codeName = "outGripperOpen",
        )),
    skillTreeOf(PyWorkcellInputPort(
            id = UUID.fromString("144aea01-88a7-48f2-a7ef-8eeedb91b459"),
            name = "checkGripperClose",
            variableName = null,
            isAnnotation = true,
            workcellIo = (UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
            ioChooseAction = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
            codeName = "checkGripperClose",
        )),
    skillTreeOf(PyWorkcellInputPort(
            id = UUID.fromString("bce89bd0-e614-48df-9cb3-063ac4c3ff31"),
            name = "checkGripperOpen",
            variableName = null,
            isAnnotation = true,
            workcellIo = (UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
            ioChooseAction = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
            codeName = "checkGripperOpen",
        )),
    skillTreeOf(InputInline(
            id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
            name = "velPick",
            variableName = null,
            isAnnotation = true,
            title = NameCode(code = "W_TP_00980_01"),
            value = "100",
            codeName = "velPlace",
            type = UserInputType.UserInputDouble(listOf(
                DoubleValidator.DoubleRange(
                    id = UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),
                    min = 1.0,
                    max = 2000.0,
                )
            )),
            unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
        )),
    skillTreeOf(RepeatValue(
            id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
            name = "repeatValue",
            variableName = null,
            isAnnotation = true,
            codeName = "repeatValue",
        )),
    skillTreeOf(VisionJob(
            id = UUID.fromString("0a63b46e-a102-41dc-a8f3-c70a65dd32db"),
            name = "visionJob",
            variableName = null,
            isAnnotation = true,
            codeName = "visionJob",
        )),
    skillTreeOf(VisionVariable(
            id = UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"),
            name = "visionVariable",
            variableName = "W_TP_01026_01",
            isAnnotation = true,
            variableTypes = listOf(
                VisionVariableType.Position,
                VisionVariableType.Job,
            ),
            codeName = "visionVariable",
        )),
    skillTreeOf(AdvancedOptions(
            id = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
            name = "",
            variableName = "W_TP_01144_01",
            isAnnotation = true,
        ),
    skillTreeOf(Area(
            id = UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
            name = "app ret setting",
            variableName = null,
            isAnnotation = true,
            explainTitle = NameCode(code = "W_TP_01171_01"),
            explainContent = null,
        )),
    skillTreeOf(RadioGroup(
            id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
            name = "direction",
            variableName = null,
            isAnnotation = true,
            title = NameCode(code = "W_TP_00261_01"),
            defaultOption = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
            options = listOf(
                RadioGroupOption(
                    id = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
                    name = NameCode(code = "W_TP_00970_01"),
                    value = "DR_AXIS_X",
                ),
                RadioGroupOption(
                    id = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
                    name = NameCode(code = "W_TP_00972_01"),
                    value = "DR_AXIS_Y",
                ),
                RadioGroupOption(
                    id = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                    name = NameCode(code = "W_TP_00976_01"),
                    value = "DR_AXIS_Z",
                ),
            ),
            addButton = true,
            codeName = "direction",
        )),
    skillTreeOf(RetractDistance(
            id = UUID.fromString("33a0fa41-6385-418d-a4e7-4bc70da9cfa3"),
            name = "distApp",
            variableName = "W_TP_00060_01",
            isAnnotation = true,
            codeName = "distApp",
            value = "100",
            directionReference = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
            acPose = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
        )),
    skillTreeOf(RetractDistance(
            id = UUID.fromString("84b78acb-f1e3-4176-84f2-07c1a5dc022d"),
            name = "distRet",
            variableName = "W_TP_00662_01",
            isAnnotation = true,
            codeName = "distRet",
            value = "100",
            directionReference = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
            acPose = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
        )),
    skillTreeOf(InputInline(
            id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
            name = "velApp",
            variableName = null,
            isAnnotation = true,
            title = NameCode(code = "W_TP_01172_01"),
            value = "100",
            codeName = "velApp",
            type = UserInputType.UserInputDouble(listOf(
                DoubleValidator.DoubleRange(
                    id = UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"),
                    min = 0.1,
                    max = 2000.0,
                )
            )),
            unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
        )),
    skillTreeOf(InputInline(
            id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
            name = "velRet",
            variableName = null,
            isAnnotation = true,
            title = NameCode(code = "W_TP_01173_01"),
            value = "100",
            codeName = "velRet",
            type = UserInputType.UserInputDouble(listOf(
                DoubleValidator.DoubleRange(
                    id = UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"),
                    min = 0.1,
                    max = 2000.0,
                )
            )),
            unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
        )),
    skillTreeOf(RadioGroup(
            id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
            name = "accAppRet",
            variableName = null,
            isAnnotation = true,
            title = NameCode(code = "W_TP_01174_01"),
            defaultOption = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
            options = listOf(
                RadioGroupOption(
                    id = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                    name = NameCode(code = "W_TP_01175_01"),
                    value = "250",
                ),
                RadioGroupOption(
                    id = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
                    name = NameCode(code = "W_TP_01176_01"),
                    value = "500",
                ),
                RadioGroupOption(
                    id = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                    name = NameCode(code = "W_TP_01177_01"),
                    value = "1000",
                ),
            ),
            addButton = false,
            codeName = "accAppRet",
        )),
    skillTreeOf(InputInline(
            id = UUID.fromString("b9cc67b8-a6e0-4b1b-9137-c2f5f9acca76"),
            name = "bRadius",
            variableName = null,
            isAnnotation = true,
            title = NameCode(code = "W_TP_00630_03"),
            value = "0",
            codeName = "bRadius",
            type = UserInputType.UserInputDouble(listOf(
                DoubleValidator.DoubleRange(
                    id = UUID.fromString("22f749b2-166e-4a2e-9654-1258fc681a07"),
                    min = 0.0,
                    max = 10000.0,
                )
            )),
            unit = UserInputTypeUnit.Defined(MilliMeter)
        )),
    skillTreeOf(ConditionVisible(
        id = UUID.fromString("64fd0149-c2b0-4b3d-b328-20b8c59f8555"),
        name = "check FTS",
        variableName = null,
        isAnnotation = true,
        currentTarget = SkillMeta.RobotModel.A_NON_FTS_MODEL,
        visible = true,
        invert = false),
        skillTreeOf(Compliance(
            id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
            name = "compliance",
            variableName = null,
            isAnnotation = true,
            codeName = "compMod",
            codeNames = "compStx",
            moveTime = "compTime",
            tunning = false,
            transXStx = "3000",
            transYStx = "3000",
            transZStx = "3000",
            rotXStx = "200",
            rotYStx = "200",
            rotZStx = "200",
        )),
        skillTreeOf(ToggleButton(
            id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
            name = "contactCheck",
            variableName = null,
            isAnnotation = true,
            title = NameCode(code = "W_TP_01178_01"),
            defaultValue = false,
            codeName = "contactCheck",
        )),
        skillTreeOf(InputInline(
            id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
            name = "contact Check Force",
            variableName = null,
            isAnnotation = true,
            title = NameCode(code = "W_TP_00144_01"),
            value = "10",
            codeName = "forceContact",
            type = UserInputType.UserInputDouble(listOf(
                DoubleValidator.DoubleRange(
                    id = UUID.fromString("fec516d9-da3d-4a7a-8e85-5e44e079dae2"),
                    min = 0.0,
                    max = 99999.0,
                )
            )),
            unit = UserInputTypeUnit.Defined(Force)
        )),
        skillTreeOf(InputInline(
            id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
            name = "contact check margin",
            variableName = null,
            isAnnotation = true,
            title = NameCode(code = "W_TP_01179_01"),
            value = "2",
            codeName = "tolContact",
            type = UserInputType.UserInputDouble(listOf(
                DoubleValidator.DoubleRange(
                    id = UUID.fromString("ead46d69-747b-4a6d-8106-13ae9135b9e0"),
                    min = 0.0,
                    max = 9999.0,
                )
            )),
            unit = UserInputTypeUnit.Defined(MilliMeter)
        )),
        skillTreeOf(InputInline(
            id = UUID.fromString("667f4419-bbbf-4871-ad4c-c0bf361affb7"),
            name = "contact check Apply Force",
            variableName = null,
            isAnnotation = true,
            title = NameCode(code = "W_TP_00285_01"),
            value = "15",
            codeName = "applyForce",
            type = UserInputType.UserInputDouble(listOf(
                DoubleValidator.DoubleRange(
                    id = UUID.fromString("89e9cb93-e2cf-4e0a-b1ec-f11b200e6b53"),
                    min = 0.0,
                    max = 99999.0,
                )
            )),
            unit = UserInputTypeUnit.Defined(Force)
        ))),
    skillTreeOf(Area(
            id = UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
            name = "wait time",
            variableName = null,
            isAnnotation = true,
            explainTitle = NameCode(code = "W_TP_00945_01"),
            explainContent = null,
        )),
    skillTreeOf(InputInline(
            id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
            name = "timeGripper",
            variableName = null,
            isAnnotation = true,
            title = NameCode(code = "W_TP_01163_01"),
            value = "0.5",
            codeName = "timeGripper",
            type = UserInputType.UserInputDouble(listOf(
                DoubleValidator.DoubleRange(
                    id = UUID.fromString("5796b54c-8667-4020-a24f-4c1ad4937e26"),
                    min = 0.0,
                    max = 9999.0,
                )
            )),
            unit = UserInputTypeUnit.Defined(Second)
        )),
    skillTreeOf(ToggleButton(
            id = UUID.fromString("f6fbab41-78ca-4908-82b1-baa91b59efcb"),
            name = "checkTCP",
            variableName = null,
            isAnnotation = true,
            title = NameCode(code = "W_TP_01117_01"),
            defaultValue = true,
            codeName = "checkTCP",
        )),
    skillTreeOf(If(
        id = UUID.fromString("c74aaf06-0429-474e-a342-051907c6e1db"),
        name = "checkTCP",
        variableName = null,
        isAnnotation = false,
        condition = "___checkTCP___==True",
        references = listOf(IfReference(reference_name = "checkTCP", node_name = UUID.fromString("f6fbab41-78ca-4908-82b1-baa91b59efcb"), type = PyReferenceType.PyToggleButtonValue)),
        ),
    skillTreeOf(TcpSelect(
            id = UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
            name = "setTCP",
            variableName = null,
            isAnnotation = false,
            workcellIo = (UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
        ))),
    skillTreeOf(ToolWeight(
            id = UUID.fromString("2693b5a6-1ec6-464c-a578-cc815b7f8e75"),
            name = "ToolWeight",
            variableName = null,
            isAnnotation = true,
            codeName = "ToolWeight",
            highToolWeight = false,
        ))),
    skillTreeOf(JavaCallFun(
            id = UUID.fromString("7796494f-f4e5-4152-81f4-df9b1755d80e"),
            name = "cal pallet Pose",
            variableName = null,
            isAnnotation = true,
            header = (UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a") to UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")),
            arguments = listOf(
                JavaCallFunArg(
                    id = UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
                        type = JavaReferenceType.JavaPalletReference,
                    ),
                )
            ),
            codeName = "PalletedPosexes",
        )),
    skillTreeOf(JavaCallFun(
            id = UUID.fromString("080d2232-71cf-4c38-9397-c351f3a725fe"),
            name = "JavaCoordinate",
            variableName = null,
            isAnnotation = true,
            header = (UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0") to UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e")),
            arguments = listOf(
                JavaCallFunArg(
                    id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
                        type = JavaReferenceType.JavaPalletReference,
                    ),
                )
            ),
            codeName = "JavaCoordinate",
        )),
    skillTreeOf(PyCallFun(
            id = UUID.fromString("ac034dc1-fc4e-4a2d-b8ff-a58ad23e95a5"),
            name = "PatternSkillRev",
            variableName = null,
            isAnnotation = true,
            header = (UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1") to UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")),
            arguments = listOf(
                PyCallFunArg(
                    id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    value = PyCallFunArgValue.Custom(code = "JavaCoordinate"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"),
                        type = PyReferenceType.PyVisionVariable,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("33a0fa41-6385-418d-a4e7-4bc70da9cfa3"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("84b78acb-f1e3-4176-84f2-07c1a5dc022d"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceMode,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceStx,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceTime,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                        type = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("667f4419-bbbf-4871-ad4c-c0bf361affb7"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    value = PyCallFunArgValue.Custom(code = "0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    value = PyCallFunArgValue.Custom(code = "None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("2693b5a6-1ec6-464c-a578-cc815b7f8e75"),
                        type = PyReferenceType.PyToolWeightName,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                        type = PyReferenceType.PyRepeatValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("310bde0d-4341-4081-bbc5-1fd9e0953abb"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c01be1da-983f-4287-bdc2-f9ae74d2a5cf"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("bce89bd0-e614-48df-9cb3-063ac4c3ff31"),
                        type = PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("144aea01-88a7-48f2-a7ef-8eeedb91b459"),
                        type = PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    value = PyCallFunArgValue.Custom(code = "[\"DIO\",\"Place\"]"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    value = PyCallFunArgValue.Custom(code = "None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    value = PyCallFunArgValue.Custom(code = "None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    value = PyCallFunArgValue.Custom(code = "None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    value = PyCallFunArgValue.Custom(code = "None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                    value = PyCallFunArgValue.Custom(code = "None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("b9cc67b8-a6e0-4b1b-9137-c2f5f9acca76"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    id = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                    value = PyCallFunArgValue.Custom(code = "None"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                    value = PyCallFunArgValue.Custom(code = "None"),
                ),
            ),
            codeName = null,
        ))
)

/**
 * Passes id and name through, sends variableName to nameCode and sends isAnnotation to visible.
 * The same two mappings recur in every later helper that has those parameters. The root here gets
 * name "", nameCode null and visible false. Its children are the further arguments of the outer
 * skillTreeOf call, not arguments of this helper.
 */
private fun Main(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = variableName, visible = isAnnotation)
/**
 * Stores the pallet pair as workcellTypePrimaryKey. In the tree that pair is 4ed32fe8 to 46e49c31.
 * The node's own id a1a28db6 is referenced in four places: both RetractDistance acPose arguments
 * and both JavaCallFunArg ReferenceNode values. Changing that id means changing all four.
 */
private fun WorkcellPallet(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, pallet: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = name, nameCode = variableName, visible = isAnnotation, workcellTypePrimaryKey = pallet)
/**
 * Maps workcellIo to workcellTypePrimaryKey, ioChooseAction to outputPortId and reset to power.
 * gripperCloseUI gets outputPortId b2882408, power true and visible true. gripperOpenUI gets
 * outputPortId ee270e0b, power true and visible false. These port ids are the same ones given as
 * ioChooseAction to the outGripperClose and outGripperOpen PyWorkcellOutputPort nodes, and both
 * components use the shared workcell pair fd932878/0e6c3c9c.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, workcellIo: Pair<java.util.UUID, java.util.UUID>, ioChooseAction: java.util.UUID, reset: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = variableName, visible = isAnnotation, workcellTypePrimaryKey = workcellIo, outputPortId = ioChooseAction, power = reset)
/**
 * Maps reset to displayArea and passes detail, which may be null, as inputPortSignal. Here the
 * workcell key and port id live inside the detail object rather than in top-level parameters.
 * inGripperCloseUI gets displayArea true with portId 78fa57c4. inGripperOpenUI gets displayArea
 * false with portId 8e161597. These are the same UUIDs given as ioChooseAction to
 * checkGripperClose and checkGripperOpen.
 */
private fun InputPortSignal(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, reset: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = name, nameCode = variableName, visible = isAnnotation, displayArea = reset, inputPortSignal = detail)
/**
 * Maps workcellIo to primaryKey, ioChooseAction to portId and codeName to assign. outGripperClose
 * gets portId b2882408 and assign "outGripperClose". The PyCallFun refers to both output nodes as
 * PyWorkcellOutputPortAssign, open first: argument 3f163637 points at 310bde0d (outGripperOpen)
 * and argument b98e01b8 points at c01be1da (outGripperClose).
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, workcellIo: Pair<java.util.UUID, java.util.UUID>, ioChooseAction: java.util.UUID, codeName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = variableName, visible = isAnnotation, primaryKey = workcellIo, portId = ioChooseAction, assign = codeName)
/**
 * Uses the same mapping as the output helper above: workcellIo to primaryKey, ioChooseAction to
 * portId and codeName to assign. checkGripperClose gets portId 78fa57c4 and checkGripperOpen gets
 * 8e161597. The PyCallFun references them as PyWorkcellInputPortAssign, open first: argument
 * 1fc48a2a points at bce89bd0 and argument a0fa51c5 points at 144aea01.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, workcellIo: Pair<java.util.UUID, java.util.UUID>, ioChooseAction: java.util.UUID, codeName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = variableName, visible = isAnnotation, primaryKey = workcellIo, portId = ioChooseAction, assign = codeName)
/**
 * Maps title to labelCode, value to defaultValue and codeName to valueAssignName, and passes type
 * and unit through. The default is a string even for double inputs. For example, velPick gets
 * defaultValue "100", a DoubleRange of 1.0 to 2000.0 and unit MilliMeterPerSecond. name and
 * valueAssignName are set independently: velPick assigns "velPlace" and "contact Check Force"
 * assigns "forceContact". velApp and velRet use a lower bound of 0.1, and bRadius allows 0.0 to
 * 10000.0 in MilliMeter.
 */
private fun InputInline(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, title: dra.common.view.NameCode, value: String?, codeName: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = variableName, visible = isAnnotation, labelCode = title, defaultValue = value, valueAssignName = codeName, type = type, unit = unit)
/**
 * Maps codeName to valueAssignName, giving "repeatValue". The node id f2fa49c6 is what PyCallFun
 * argument c3913dd0 refers to as PyRepeatValue.
 */
private fun RepeatValue(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, codeName: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = variableName, visible = isAnnotation, valueAssignName = codeName)
/**
 * Maps codeName to assign, so the visionJob node gets assign "visionJob".
 */
private fun VisionJob(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, codeName: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = variableName, visible = isAnnotation, assign = codeName)
/**
 * Maps variableName to nameCode, variableTypes to types and codeName to assign. The node gets
 * nameCode "W_TP_01026_01", types [Position, Job] and assign "visionVariable". Its id d17b9694 is
 * what PyCallFun argument c9115f6f refers to as PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, variableTypes: List<dra.dsl.skill.VisionVariableType>, codeName: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = variableName, visible = isAnnotation, types = variableTypes, assign = codeName)
/**
 * Builds only the group node, with name "" and nameCode "W_TP_01144_01" from variableName. The
 * nodes from "app ret setting" through ToolWeight are the further arguments of the skillTreeOf
 * call that wraps this node, and they are not passed through this helper.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = variableName, visible = isAnnotation)
/**
 * Maps explainTitle to labelCode and explainContent, a nullable UUID, to defaultValue. Both Area
 * nodes in the tree pass null, so both get a null defaultValue.
 */
private fun Area(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, explainTitle: dra.common.view.NameCode, explainContent: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = variableName, visible = isAnnotation, labelCode = explainTitle, defaultValue = explainContent)
/**
 * Maps title to labelCode, defaultOption to defaultValue, addButton to horizontal and codeName to
 * valueAssignName. In both groups the default is the id of one of the group's own options.
 * direction defaults to 58bd8e4c, its DR_AXIS_Z option, with horizontal true. accAppRet defaults
 * to a681baa9, its "250" option, with horizontal false. The direction group's id 5eb29e51 is also
 * what both RetractDistance nodes and PyCallFun argument 1c203eae refer to.
 */
private fun RadioGroup(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, title: dra.common.view.NameCode, defaultOption: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, addButton: Boolean, codeName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = variableName, visible = isAnnotation, labelCode = title, defaultValue = defaultOption, options = options, horizontal = addButton, valueAssignName = codeName)
/**
 * Passes id and value through and stores name, a NameCode, as labelCode. The option ids matter
 * because each RadioGroup's defaultOption points at one of them.
 */
private fun RadioGroupOption(id: java.util.UUID, name: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = name, value = value)
/**
 * Maps codeName to valueAssignName, value to distanceValue, directionReference to
 * referenceToolAxisId and acPose to referencePoseId. The last two take node UUIDs. distApp (id
 * 33a0fa41) gets nameCode "W_TP_00060_01", valueAssignName "distApp" and distanceValue "100". Its
 * referenceToolAxisId is 5eb29e51, the direction group, and its referencePoseId is a1a28db6, the
 * pallet. PyCallFun arguments a8edbdaa and 8d545598 point at 33a0fa41 and 84b78acb, so changing
 * either node id means changing those arguments too.
 */
private fun RetractDistance(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, codeName: String?, value: String?, directionReference: java.util.UUID?, acPose: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = variableName, visible = isAnnotation, valueAssignName = codeName, distanceValue = value, referenceToolAxisId = directionReference, referencePoseId = acPose)
/**
 * Maps currentTarget to robotModel, the parameter named visible to isDisabled, and invert to
 * isRemoved. The node's own visible flag comes from isAnnotation, not from the visible parameter.
 * The tree passes A_NON_FTS_MODEL, visible = true and invert = false, so the node gets isDisabled
 * true and isRemoved false, with visible true from isAnnotation.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, currentTarget: dra.dsl.skill.SkillMeta.RobotModel, visible: Boolean, invert: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = variableName, visible = isAnnotation, robotModel = currentTarget, isDisabled = visible, isRemoved = invert)
/**
 * Maps codeName to mode, codeNames to stx, moveTime to time and tunning to onOff. The six
 * stiffness strings go to pose1 through pose6 in the order transX, transY, transZ, rotX, rotY,
 * rotZ. The tree's node gets "compMod", "compStx" and "compTime", onOff false, pose1 to pose3
 * "3000" and pose4 to pose6 "200". Its id 8ebf8d1b is referenced three times by the PyCallFun, as
 * mode, stx and time.
 */
private fun Compliance(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, codeName: String?, codeNames: String?, moveTime: String?, tunning: Boolean, transXStx: String?, transYStx: String?, transZStx: String?, rotXStx: String?, rotYStx: String?, rotZStx: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = variableName, visible = isAnnotation, mode = codeName, stx = codeNames, time = moveTime, onOff = tunning, pose1 = transXStx, pose2 = transYStx, pose3 = transZStx, pose4 = rotXStx, pose5 = rotYStx, pose6 = rotZStx)
/**
 * Maps title to labelCode and codeName to valueAssignName, and passes defaultValue through as a
 * Boolean. contactCheck defaults to false and is referenced by PyCallFun argument 47638479.
 * checkTCP defaults to true and is referenced by the If node's IfReference through the id
 * f6fbab41.
 */
private fun ToggleButton(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, title: dra.common.view.NameCode, defaultValue: Boolean, codeName: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = variableName, visible = isAnnotation, labelCode = title, defaultValue = defaultValue, valueAssignName = codeName)
/**
 * Passes condition and references through unchanged. The tree's If node has condition
 * "___checkTCP___==True" and one IfReference named "checkTCP", so the name between the underscores
 * in the condition text matches that reference name and the two should be kept in step. Its only
 * child, TcpSelect, is given as the next argument of the skillTreeOf call that wraps the If.
 */
private fun If(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, condition: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = variableName, visible = isAnnotation, condition = condition, references = references)
/**
 * Maps reference_name to name and node_name, a UUID, to id, and passes type through. The single
 * use gives name "checkTCP", id f6fbab41 (the checkTCP ToggleButton) and type PyToggleButtonValue.
 */
private fun IfReference(reference_name: String, node_name: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = reference_name, id = node_name, type = type)
/**
 * Maps the nullable workcellIo pair to workcellTypePrimaryKey. The tree passes fd932878/0e6c3c9c,
 * the same pair used by the gripper input and output nodes, and sets visible false through
 * isAnnotation.
 */
private fun TcpSelect(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, workcellIo: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = variableName, visible = isAnnotation, workcellTypePrimaryKey = workcellIo)
/**
 * Maps codeName to assign and the nullable highToolWeight to required. The node gets assign
 * "ToolWeight" and required false. Its id 2693b5a6 is what PyCallFun argument 59454596 refers to
 * as PyToolWeightName.
 */
private fun ToolWeight(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, codeName: String?, highToolWeight: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = variableName, visible = isAnnotation, assign = codeName, required = highToolWeight)
/**
 * Maps header, a non-null pair, to funPrimaryKey, arguments to args and codeName to assign. "cal
 * pallet Pose" uses header 889a67b5/e8258181 and assigns "PalletedPosexes". The second node uses
 * header 0277eab4/fe9c7a5e and assigns "JavaCoordinate", the same text that PyCallFun argument
 * e7728214 carries as Custom code.
 */
private fun JavaCallFun(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, header: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.JavaCallFunArg>, codeName: String?) = dra.dsl.skill.JavaCallFun(id = id, name = name, nameCode = variableName, visible = isAnnotation, funPrimaryKey = header, args = arguments, assign = codeName)
/**
 * Stores id as argId and passes value through. In both JavaCallFun nodes the argument's own id
 * (2e8e03a1 or d7427cb7) is separate from the id inside its ReferenceNode, a1a28db6. That inner id
 * is the pallet node, typed as JavaPalletReference.
 */
private fun JavaCallFunArg(id: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = value)
/**
 * Maps header to funPrimaryKey, which unlike JavaCallFun's header may be null, arguments to args
 * and codeName to assign. The PatternSkillRev node uses header ee2833eb/c928235e and passes
 * codeName null, so assign is null. Its 34 arguments are forwarded as args in the order they are
 * written.
 */
private fun PyCallFun(id: java.util.UUID, name: String, variableName: String?, isAnnotation: Boolean, header: Pair<java.util.UUID, java.util.UUID>?, arguments: List<dra.dsl.skill.PyCallFunArg>, codeName: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = variableName, visible = isAnnotation, funPrimaryKey = header, args = arguments, assign = codeName)
/**
 * Stores id as argId and passes value through. The value is either a ReferenceNode, which holds
 * another node's UUID and a PyReferenceType, or Custom code text. For example, argument a11cbc14
 * references the bRadius input b9cc67b8 as PyInputInlineValue, argument 6cc151e9 carries the text
 * "0", and argument 556b8f7a carries the text ["DIO","Place"], where the backslash escapes produce
 * the literal double quotes.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
