/*
 * Assembles one fixed SkillTree under a Main root: a pallet node, gripper port and signal nodes,
 * number inputs, vision nodes, a nested advanced-options group, two Java call nodes and a final
 * Python call node. The builder sends every node through the private wrappers at the end of the
 * file. Each wrapper maps its parameter names onto the named arguments of the matching
 * dra.dsl.skill constructor or function. skillTreeOf pairs a component with its children, so the
 * nesting in the builder is the nesting of the tree. Most Python call arguments are ReferenceNode
 * values carrying another node's id and a PyReferenceType tag; the rest are Custom code text.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.Component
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

/**
 * The tree is built once, the first time any top-level member of this file is read, and the same
 * instance is shared afterwards.
 */
private val tree: SkillTree = buildPatternSkillTree()

/**
 * Nodes point at each other by id, not by object. Changing any node's id means updating every
 * place that repeats it.
 */
private fun buildPatternSkillTree(): SkillTree =
skillTreeOf(
    component = Main(
        id = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
        label = "",
        null,
        false,
    ),
    children = arrayOf(
        skillTreeOf(
            component = WorkcellPallet(
                id = UUID.fromString("b2f39859-8593-45e6-8af7-b6a75f45091d"),
                label = "palletUI",
                null,
                true,
                outGraspableRate = Pair(
                    first = UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9"),
                    second = UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
                ),
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            component = WorkcellOutputPortComponent(
                id = UUID.fromString("3a7628ee-573f-4c03-bf2f-9e8c3963298d"),
                label = "gripperCloseUI",
                null,
                true,
                defaultValue = Pair(
                    first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                ),
                defaultInitialValues = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
                defaultInitialValue = true,
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            component = WorkcellOutputPortComponent(
                id = UUID.fromString("8330da4c-b7c4-43af-94e3-339112e94705"),
                label = "gripperOpenUI",
                null,
                false,
                defaultValue = Pair(
                    first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                ),
                defaultInitialValues = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
                defaultInitialValue = true,
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            component = InputPortSignal(
                id = UUID.fromString("af0c995d-b609-4905-9cb2-ac7065f0b4fa"),
                label = "inGripperCloseUI",
                null,
                recursiveSearch = true,
                initialValue = true,
                detail = InputPortSignal.InputPortSignalDetail(
                    workcellTypePrimaryKey = Pair(
                        first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                        second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                    ),
                    portId = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
                ),
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            component = InputPortSignal(
                id = UUID.fromString("33ed599c-8ec9-479c-b0d9-f0abd8dad061"),
                label = "inGripperOpenUI",
                null,
                recursiveSearch = true,
                initialValue = false,
                detail = InputPortSignal.InputPortSignalDetail(
                    workcellTypePrimaryKey = Pair(
                        first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                        second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                    ),
                    portId = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
                ),
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            component = PyWorkcellOutputPort(
                id = UUID.fromString("4d0ebdb0-df3b-4bbe-b7be-da82561b3573"),
                label = "outGripperClose",
                null,
                true,
                defaultValue = Pair(
                    first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                ),
                defaultWorkcellOutputPort = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
                defaultLabel = "outGripperClose",
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            component = PyWorkcellOutputPort(
                id = UUID.fromString("0ab32b7b-c500-443e-80dd-66392f7345ad"),
                label = "outGripperOpen",
                null,
                true,
                defaultValue = Pair(
                    first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                ),
                defaultWorkcellOutputPort = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
                defaultLabel = "outGripperOpen",
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            component = PyWorkcellInputPort(
                id = UUID.fromString("0bb42cc0-3cc4-4b87-a77c-84528bdf4284"),
                label = "checkGripperClose",
                null,
                true,
                defaultValue = Pair(
                    first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                ),
                defaultWorkcellInputPort = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
                defaultLabel = "checkGripperClose",
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            component = PyWorkcellInputPort(
                id = UUID.fromString("5f798cc6-3e9d-434f-bac0-b4a7450f3c5d"),
                label = "checkGripperOpen",
                null,
                true,
                defaultValue = Pair(
                    first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                ),
                defaultWorkcellInputPort = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
                defaultLabel = "checkGripperOpen",
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            component = InputInline(
                id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                label = "velPick",
                null,
                true,
                labelTextCode = NameCode("W_TP_00980_01"),
                defaultValue = "100",
                defaultLabel = "velPlace",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(DoubleValidator.DoubleRange(
                        id = UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),
                        min = 1.0,
                        max = 2000.0,
                    ))
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            component = RepeatValue(
                id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                label = "repeatValue",
                null,
                true,
                defaultLabel = "repeatValue",
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            component = VisionJob(
                id = UUID.fromString("a8e6e8e3-8dcc-438d-a60d-8695045eef90"),
                label = "visionJob",
                null,
                true,
                defaultLabel = "visionJob",
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            component = VisionVariable(
                id = UUID.fromString("7d15e881-aea8-4b01-be4a-68e9511e9f4f"),
                label = "visionVariable",
                labelTextCode = "W_TP_01026_01",
                true,
                allowedVisionVariableTypes = listOf(VisionVariableType.Position, VisionVariableType.Job),
                defaultLabel = "visionVariable",
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            component = AdvancedOptions(
                id = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
                label = "",
                labelTextCode = "W_TP_01144_01",
                true,
            ),
            children = arrayOf(
                skillTreeOf(
                    component = Area(
                        id = UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
                        label = "app ret setting",
                        null,
                        true,
                        textCode = NameCode("W_TP_01171_01"),
                        null,
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    component = RadioGroup(
                        id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        label = "direction",
                        null,
                        true,
                        labelTextCode = NameCode("W_TP_00261_01"),
                        defaultValue = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                        options = listOf(RadioGroupOption(
                        id = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
                        labelCode = NameCode("W_TP_00970_01"),
                        label = "DR_AXIS_X",
                        ), RadioGroupOption(
                        id = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
                        labelCode = NameCode("W_TP_00972_01"),
                        label = "DR_AXIS_Y",
                        ), RadioGroupOption(
                        id = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                        labelCode = NameCode("W_TP_00976_01"),
                        label = "DR_AXIS_Z",
                        )),
                        horizontal = true,
                        defaultLabel = "direction",
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    component = RetractDistance(
                        id = UUID.fromString("095a6d7a-d11c-4a4c-a32c-4db6a8803a4a"),
                        label = "distApp",
                        labelTextCode = "W_TP_00060_01",
                        true,
                        defaultValue = "100",
                        defaultLabel = "distApp",
                        defaultRadioGroup = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        defaultFrame = UUID.fromString("b2f39859-8593-45e6-8af7-b6a75f45091d"),
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    component = RetractDistance(
                        id = UUID.fromString("0e29df45-2ebb-412b-adc6-6379e0410eee"),
                        label = "distRet",
                        labelTextCode = "W_TP_00662_01",
                        true,
                        defaultValue = "100",
                        defaultLabel = "distRet",
                        defaultRadioGroup = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        defaultFrame = UUID.fromString("b2f39859-8593-45e6-8af7-b6a75f45091d"),
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    component = InputInline(
                        id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                        label = "velApp",
                        null,
                        true,
                        labelTextCode = NameCode("W_TP_01172_01"),
                        defaultValue = "100",
                        defaultLabel = "velApp",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(DoubleValidator.DoubleRange(
                                id = UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"),
                                min = 0.1,
                                max = 2000.0,
                            ))
                        ),
                        unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    component = InputInline(
                        id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                        label = "velRet",
                        null,
                        true,
                        labelTextCode = NameCode("W_TP_01173_01"),
                        defaultValue = "100",
                        defaultLabel = "velRet",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(DoubleValidator.DoubleRange(
                                id = UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"),
                                min = 0.1,
                                max = 2000.0,
                            ))
                        ),
                        unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    component = RadioGroup(
                        id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                        label = "accAppRet",
                        null,
                        true,
                        labelTextCode = NameCode("W_TP_01174_01"),
                        defaultValue = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                        options = listOf(RadioGroupOption(
                        id = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                        labelCode = NameCode("W_TP_01175_01"),
                        label = "250",
                        ), RadioGroupOption(
                        id = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
                        labelCode = NameCode("W_TP_01176_01"),
                        label = "500",
                        ), RadioGroupOption(
                        id = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                        labelCode = NameCode("W_TP_01177_01"),
                        label = "1000",
                        )),
                        horizontal = false,
                        defaultLabel = "accAppRet",
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    component = InputInline(
                        id = UUID.fromString("2fa7a2e5-afb8-451c-bc67-0e1746dfa441"),
                        label = "bRadius",
                        null,
                        true,
                        labelTextCode = NameCode("W_TP_00630_03"),
                        defaultValue = "0",
                        defaultLabel = "bRadius",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(DoubleValidator.DoubleRange(
                                id = UUID.fromString("8ea4ba92-ba45-4bfa-aead-1244f693423a"),
                                min = 0.0,
                                max = 10000.0,
                            ))
                        ),
                        unit = UserInputTypeUnit.Defined(unit = MilliMeter),
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    component = ConditionVisible(
                        id = UUID.fromString("b0dd99ec-19c0-4107-979a-948eadaa878d"),
                        label = "check FTS",
                        null,
                        true,
                        model = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                        isVisible = true,
                        false,
                    ),
                    children = arrayOf(
                        skillTreeOf(
                            component = Compliance(
                                id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                                label = "compliance",
                                null,
                                true,
                                compModeLabel = "compMod",
                                compStxLabel = "compStx",
                                compTimeLabel = "compTime",
                                isCompModDefaultOn = false,
                                compModPxDefaultValue = "3000",
                                compModPyDefaultValue = "3000",
                                compModPzDefaultValue = "3000",
                                compModPaDefaultValue = "200",
                                compModPbDefaultValue = "200",
                                compModPcDefaultValue = "200",
                            ),
                            children = emptyArray(),
                        ),
                        skillTreeOf(
                            component = ToggleButton(
                                id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                                label = "contactCheck",
                                null,
                                true,
                                labelTextCode = NameCode("W_TP_01178_01"),
                                isCompModDefaultOn = false,
                                defaultLabel = "contactCheck",
                            ),
                            children = emptyArray(),
                        ),
                        skillTreeOf(
                            component = InputInline(
                                id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                                label = "contact Check Force",
                                null,
                                true,
                                labelTextCode = NameCode("W_TP_00144_01"),
                                defaultValue = "10",
                                defaultLabel = "forceContact",
                                userInputType = UserInputType.UserInputDouble(
                                    validators = listOf(DoubleValidator.DoubleRange(
                                        id = UUID.fromString("d9debb6b-b5a0-43d9-b340-4165df74afa2"),
                                        min = 0.0,
                                        max = 99999.0,
                                    ))
                                ),
                                unit = UserInputTypeUnit.Defined(unit = Force),
                            ),
                            children = emptyArray(),
                        ),
                        skillTreeOf(
                            component = InputInline(
                                id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                                label = "contact check margin",
                                null,
                                true,
                                labelTextCode = NameCode("W_TP_01179_01"),
                                defaultValue = "2",
                                defaultLabel = "tolContact",
                                userInputType = UserInputType.UserInputDouble(
                                    validators = listOf(DoubleValidator.DoubleRange(
                                        id = UUID.fromString("e2de3631-0162-4ba6-8e23-0837af643fed"),
                                        min = 0.0,
                                        max = 9999.0,
                                    ))
                                ),
                                unit = UserInputTypeUnit.Defined(unit = MilliMeter),
                            ),
                            children = emptyArray(),
                        ),
                        skillTreeOf(
                            component = InputInline(
                                id = UUID.fromString("5554d2d8-0415-463f-8b0b-c4202d7f222f"),
                                label = "contact check Apply Force",
                                null,
                                true,
                                labelTextCode = NameCode("W_TP_00285_01"),
                                defaultValue = "15",
                                defaultLabel = "applyForce",
                                userInputType = UserInputType.UserInputDouble(
                                    validators = listOf(DoubleValidator.DoubleRange(
                                        id = UUID.fromString("bb6d4d84-d1ce-4ae0-a1fb-e6b938c6e5af"),
                                        min = 0.0,
                                        max = 99999.0,
                                    ))
                                ),
                                unit = UserInputTypeUnit.Defined(unit = Force),
                            ),
                            children = emptyArray(),
                        ),
                    ),
                ),
                skillTreeOf(
                    component = Area(
                        id = UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
                        label = "wait time",
                        null,
                        true,
                        textCode = NameCode("W_TP_00945_01"),
                        null,
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    component = InputInline(
                        id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                        label = "timeGripper",
                        null,
                        true,
                        labelTextCode = NameCode("W_TP_01163_01"),
                        defaultValue = "0.5",
                        defaultLabel = "timeGripper",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(DoubleValidator.DoubleRange(
                                id = UUID.fromString("50975fc4-b155-4509-ae7c-43b992b249ad"),
                                min = 0.0,
                                max = 9999.0,
                            ))
                        ),
                        unit = UserInputTypeUnit.Defined(unit = Second),
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    component = ToggleButton(
                        id = UUID.fromString("74bbe539-dc86-4de1-84b2-e5ec0605d8e5"),
                        label = "checkTCP",
                        null,
                        true,
                        labelTextCode = NameCode("W_TP_01117_01"),
                        isCompModDefaultOn = true,
                        defaultLabel = "checkTCP",
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    component = If(
                        id = UUID.fromString("b842d025-ef23-4ddb-a3ed-c305af2c7680"),
                        label = "checkTCP",
                        null,
                        false,
                        logText = "___checkTCP___==True",
                        references = listOf(IfReference("checkTCP", UUID.fromString("74bbe539-dc86-4de1-84b2-e5ec0605d8e5"), PyReferenceType.PyToggleButtonValue))
                    ),
                    children = arrayOf(
                        skillTreeOf(
                            component = TcpSelect(
                                id = UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
                                label = "setTCP",
                                null,
                                false,
                                defaultValue = Pair(
                                    first = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                                    second = UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
                                ),
                            ),
                            children = emptyArray(),
                        ),
                    ),
                ),
                skillTreeOf(
                    component = ToolWeight(
                        id = UUID.fromString("a6438c97-ebc8-4b29-ae98-48eefa7951a5"),
                        label = "ToolWeight",
                        null,
                        true,
                        defaultLabel = "ToolWeight",
                        useCustomToolWeight = false,
                    ),
                    children = emptyArray(),
                ),
            ),
        ),
        skillTreeOf(
            component = JavaCallFun(
                id = UUID.fromString("630446de-82d7-471e-ad3b-3110457041ec"),
                label = "pallet",
                null,
                true,
                defaultValue = Pair(
                    first = UUID.fromString("ae40035a-441a-425c-971c-ee1ac6d86b10"),
                    second = UUID.fromString("acbc08d2-3db6-4abd-9f78-63629a36b027"),
                ),
                args = listOf(JavaCallFunArg(
                    id = UUID.fromString("b5091c72-b80e-44e1-b95c-3ac6b223fb26"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("b2f39859-8593-45e6-8af7-b6a75f45091d"),
                        type = JavaReferenceType.JavaPalletReference,
                    ),
                )),
                callFunctionName = "PalletedPosexes",
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            component = JavaCallFun(
                id = UUID.fromString("e9410e97-6da3-4f86-84ff-687008f522c0"),
                label = "JavaCoordinate",
                null,
                true,
                defaultValue = Pair(
                    first = UUID.fromString("3428120c-8a26-443c-b20a-71e1e94004e4"),
                    second = UUID.fromString("559db4f6-7f17-461b-a79d-e0f6c119d9c8"),
                ),
                args = listOf(JavaCallFunArg(
                    id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("b2f39859-8593-45e6-8af7-b6a75f45091d"),
                        type = JavaReferenceType.JavaPalletReference,
                    ),
                )),
                callFunctionName = "JavaCoordinate",
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            component = PyCallFun(
                id = UUID.fromString("aa48cd70-9e52-4e12-a78c-75019208c54a"),
                label = "PatternSkillRev",
                null,
                true,
                defaultValue = Pair(
                    first = UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
                    second = UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119"),
                ),
                args = listOf(PyCallFunArg(
                        id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                        value = PyCallFunArgValue.Custom(code = "JavaCoordinate"),
                    ), PyCallFunArg(
                        id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("7d15e881-aea8-4b01-be4a-68e9511e9f4f"),
                            type = PyReferenceType.PyVisionVariable,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                            type = PyReferenceType.PyRadioGroupValue,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("095a6d7a-d11c-4a4c-a32c-4db6a8803a4a"),
                            type = PyReferenceType.PyRetractDistanceValue,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("0e29df45-2ebb-412b-adc6-6379e0410eee"),
                            type = PyReferenceType.PyRetractDistanceValue,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                            type = PyReferenceType.PyRadioGroupValue,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                            type = PyReferenceType.PyComplianceMode,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                            type = PyReferenceType.PyComplianceStx,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                            type = PyReferenceType.PyComplianceTime,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                            type = PyReferenceType.PyToggleButtonValue,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("5554d2d8-0415-463f-8b0b-c4202d7f222f"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                        value = PyCallFunArgValue.Custom(code = "0"),
                    ), PyCallFunArg(
                        id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                        value = PyCallFunArgValue.Custom(code = "None"),
                    ), PyCallFunArg(
                        id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a6438c97-ebc8-4b29-ae98-48eefa7951a5"),
                            type = PyReferenceType.PyToolWeightName,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                            type = PyReferenceType.PyRepeatValue,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("0ab32b7b-c500-443e-80dd-66392f7345ad"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("4d0ebdb0-df3b-4bbe-b7be-da82561b3573"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("5f798cc6-3e9d-434f-bac0-b4a7450f3c5d"),
                            type = PyReferenceType.PyWorkcellInputPortAssign,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("0bb42cc0-3cc4-4b87-a77c-84528bdf4284"),
                            type = PyReferenceType.PyWorkcellInputPortAssign,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                        value = PyCallFunArgValue.Custom(code = "[\"DIO\",\"Stack\"]"),
                    ), PyCallFunArg(
                        id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                        value = PyCallFunArgValue.Custom(code = "None"),
                    ), PyCallFunArg(
                        id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                        value = PyCallFunArgValue.Custom(code = "None"),
                    ), PyCallFunArg(
                        id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                        value = PyCallFunArgValue.Custom(code = "None"),
                    ), PyCallFunArg(
                        id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                        value = PyCallFunArgValue.Custom(code = "None"),
                    ), PyCallFunArg(
                        id = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                        value = PyCallFunArgValue.Custom(code = "None"),
                    ), PyCallFunArg(
                        id = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("2fa7a2e5-afb8-451c-bc67-0e1746dfa441"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ), PyCallFunArg(
                        id = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                        value = PyCallFunArgValue.Custom(code = "None"),
                    ), PyCallFunArg(
                        id = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                        value = PyCallFunArgValue.Custom(code = "None"),
                    )),
                callFunctionDependency = null,
            ),
            children = emptyArray(),
        ),
    ),
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(component: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(component, *children)
/**
 * Forwards label as name and keeps nameCode and visible as they are. The builder's root call
 * Main(id = ..., label = "", null, false) relies on Kotlin matching the unnamed null and false by
 * position, so they land on nameCode and visible. Reordering this wrapper's parameters would break
 * that call or change what those values set. The root therefore gets an empty name, no nameCode
 * and visible = false. Like every wrapper below, the body names the dra.dsl.skill class in full,
 * so the call resolves to that class and not to this same-named function.
 */
private fun Main(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean) = dra.dsl.skill.Main(id = id, name = label, nameCode = nameCode, visible = visible)
/**
 * Passes outGraspableRate on as workcellTypePrimaryKey; the parameter name has no other effect. In
 * the builder this node carries the palletUI label and a pair of UUIDs. Its own id is the one
 * other nodes point at: both JavaCallFun arguments reference it through JavaPalletReference, and
 * both RetractDistance nodes give it as defaultFrame, which becomes referencePoseId. A new id here
 * has to be carried into those four places by hand.
 */
private fun WorkcellPallet(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean, outGraspableRate: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = label, nameCode = nameCode, visible = visible, workcellTypePrimaryKey = outGraspableRate)
/**
 * Maps defaultValue to workcellTypePrimaryKey, defaultInitialValues to outputPortId and
 * defaultInitialValue to power. In the builder, gripperCloseUI passes port c9123eb5-... and true,
 * so it gets outputPortId = that UUID and power = true. gripperOpenUI does the same with port
 * 6a98e7ff-..., but with visible = false. Those two port ids reappear as defaultWorkcellOutputPort
 * on outGripperClose and outGripperOpen, so the UI nodes and the Python port nodes pass the same
 * port UUIDs.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean, defaultValue: Pair<java.util.UUID, java.util.UUID>, defaultInitialValues: java.util.UUID, defaultInitialValue: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = label, nameCode = nameCode, visible = visible, workcellTypePrimaryKey = defaultValue, outputPortId = defaultInitialValues, power = defaultInitialValue)
/**
 * recursiveSearch is forwarded as visible and initialValue as displayArea, so read the builder's
 * values against the target names. detail becomes inputPortSignal and may be null. In the builder,
 * inGripperCloseUI passes recursiveSearch = true and initialValue = true, giving visible = true
 * and displayArea = true. inGripperOpenUI gives visible = true and displayArea = false. Their
 * detail portId values, b4e7b72c-... and bb7dc2a9-..., are the same ports that checkGripperClose
 * and checkGripperOpen pass as defaultWorkcellInputPort.
 */
private fun InputPortSignal(id: java.util.UUID, label: String, nameCode: String?, recursiveSearch: Boolean, initialValue: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = label, nameCode = nameCode, visible = recursiveSearch, displayArea = initialValue, inputPortSignal = detail)
/**
 * Maps defaultValue to primaryKey, defaultWorkcellOutputPort to portId and defaultLabel to assign.
 * assign is nullable, so a null label is passed through unchanged. In the builder, outGripperClose
 * and outGripperOpen each pass their own label as defaultLabel, so assign equals the node's label.
 * The Python call refers to both nodes with PyWorkcellOutputPortAssign, the open port first and
 * the close port second. Swapping those two ReferenceNode entries changes which port each argument
 * position receives.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean, defaultValue: Pair<java.util.UUID, java.util.UUID>, defaultWorkcellOutputPort: java.util.UUID, defaultLabel: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = label, nameCode = nameCode, visible = visible, primaryKey = defaultValue, portId = defaultWorkcellOutputPort, assign = defaultLabel)
/**
 * Same mapping as the output-port wrapper, with defaultWorkcellInputPort going to portId,
 * defaultValue to primaryKey and defaultLabel to assign. checkGripperClose uses port b4e7b72c-...
 * and checkGripperOpen uses bb7dc2a9-..., the ports in the two InputPortSignal details. The Python
 * call lists them with PyWorkcellInputPortAssign in the order checkGripperOpen, then
 * checkGripperClose. This mirrors the open-then-close order of the output-port references just
 * before them.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean, defaultValue: Pair<java.util.UUID, java.util.UUID>, defaultWorkcellInputPort: java.util.UUID, defaultLabel: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = label, nameCode = nameCode, visible = visible, primaryKey = defaultValue, portId = defaultWorkcellInputPort, assign = defaultLabel)
/**
 * labelTextCode becomes labelCode, defaultLabel becomes valueAssignName and userInputType becomes
 * type; defaultValue and unit keep their names. The default is kept as text while its range lives
 * in the DoubleRange validator. A default such as "100" for velPick sits inside 1.0..2000.0 only
 * because the builder wrote it so; nothing here compares the two. velPick's label and
 * valueAssignName differ ("velPick" against "velPlace") because valueAssignName comes from
 * defaultLabel alone. The Python call reads these nodes through PyInputInlineValue references.
 */
private fun InputInline(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean, labelTextCode: dra.common.view.NameCode, defaultValue: String?, defaultLabel: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = label, nameCode = nameCode, visible = visible, labelCode = labelTextCode, defaultValue = defaultValue, valueAssignName = defaultLabel, type = userInputType, unit = unit)
/**
 * Forwards defaultLabel as valueAssignName, unlike VisionJob and the port wrappers, which send
 * their defaultLabel to assign. The builder's repeatValue node passes "repeatValue" for both label
 * and defaultLabel, with null for nameCode and true for visible matched by position. The Python
 * call references its id with PyRepeatValue, right after the tool weight reference and before the
 * four gripper port references.
 */
private fun RepeatValue(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean, defaultLabel: String?) = dra.dsl.skill.RepeatValue(id = id, name = label, nameCode = nameCode, visible = visible, valueAssignName = defaultLabel)
/**
 * Sends defaultLabel to assign and keeps id, name, nameCode and visible as passed. The builder
 * calls it as VisionJob(id = ..., label = "visionJob", null, true, defaultLabel = "visionJob").
 * The null lands on nameCode and true on visible by position, and the node's assign equals its
 * label. Like RepeatValue, it takes only a label for its value, but the two wrappers send that
 * label to different target arguments: assign here and valueAssignName there.
 */
private fun VisionJob(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean, defaultLabel: String?) = dra.dsl.skill.VisionJob(id = id, name = label, nameCode = nameCode, visible = visible, assign = defaultLabel)
/**
 * Here the third parameter is named labelTextCode but is a String? forwarded as nameCode. In
 * InputInline, RadioGroup and ToggleButton, labelTextCode is instead a NameCode forwarded as
 * labelCode. The builder passes "W_TP_01026_01" this way, then true by position for visible.
 * allowedVisionVariableTypes becomes types, here Position and Job, and defaultLabel becomes
 * assign. The Python call references this node with PyVisionVariable as its third argument.
 */
private fun VisionVariable(id: java.util.UUID, label: String, labelTextCode: String?, visible: Boolean, allowedVisionVariableTypes: List<dra.dsl.skill.VisionVariableType>, defaultLabel: String?) = dra.dsl.skill.VisionVariable(id = id, name = label, nameCode = labelTextCode, visible = visible, types = allowedVisionVariableTypes, assign = defaultLabel)
/**
 * Only the four common fields are mapped, with labelTextCode, a String?, sent to nameCode. In the
 * builder this node has an empty label and nameCode "W_TP_01144_01". It is the parent of every
 * setting from the "app ret setting" Area through ToolWeight. Those children come from the arrayOf
 * passed to skillTreeOf, not from anything this wrapper takes. Many of them are referenced from
 * the Python call, which sits at the root level outside this group, so references cross subtrees
 * by id.
 */
private fun AdvancedOptions(id: java.util.UUID, label: String, labelTextCode: String?, visible: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = label, nameCode = labelTextCode, visible = visible)
/**
 * textCode, a NameCode, is sent to labelCode, and defaultValue, a nullable UUID, keeps its name.
 * The builder calls Area(id = ..., label = ..., null, true, textCode = ..., null), matching by
 * position. The first null is nameCode, true is visible and the last null is defaultValue. Both
 * Area nodes, "app ret setting" and "wait time", are leaves with no defaultValue. They sit as
 * siblings of the settings they precede, not as their parents.
 */
private fun Area(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean, textCode: dra.common.view.NameCode, defaultValue: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = label, nameCode = nameCode, visible = visible, labelCode = textCode, defaultValue = defaultValue)
/**
 * labelTextCode goes to labelCode and defaultLabel to valueAssignName; defaultValue, options and
 * horizontal keep their names. defaultValue is the id of one option in the list. direction
 * defaults to option 58bd8e4c-..., the third option, whose value is "DR_AXIS_Z". accAppRet
 * defaults to a681baa9-..., the first option, with value "250". The wrapper does not check that
 * the default is among the options, so changing an option id means changing the group's
 * defaultValue with it. Both RetractDistance nodes point at the direction group by its id.
 */
private fun RadioGroup(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean, labelTextCode: dra.common.view.NameCode, defaultValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, horizontal: Boolean, defaultLabel: String?) = dra.dsl.skill.RadioGroup(id = id, name = label, nameCode = nameCode, visible = visible, labelCode = labelTextCode, defaultValue = defaultValue, options = options, horizontal = horizontal, valueAssignName = defaultLabel)
/**
 * Sends label to value and renames nothing else; an option carries only id, labelCode and value.
 * The text passed as label therefore ends up as the option's value. For the direction group these
 * are "DR_AXIS_X", "DR_AXIS_Y" and "DR_AXIS_Z"; for accAppRet they are "250", "500" and "1000".
 * labelCode carries a separate NameCode per option, such as W_TP_00970_01 for DR_AXIS_X. Option
 * ids are what a group's defaultValue refers to.
 */
private fun RadioGroupOption(id: java.util.UUID, labelCode: dra.common.view.NameCode, label: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = labelCode, value = label)
/**
 * Named arguments are written in a different order from the parameters, so go by the names.
 * defaultValue becomes distanceValue, defaultLabel becomes valueAssignName, defaultRadioGroup
 * becomes referenceToolAxisId and defaultFrame becomes referencePoseId. labelTextCode, a String?,
 * becomes nameCode. In the builder, distApp and distRet both pass "100" as the distance, the
 * direction RadioGroup id 5eb29e51-... as the axis reference and the WorkcellPallet id
 * b2f39859-... as the pose reference. The Python call reads each with PyRetractDistanceValue,
 * distApp first and distRet second.
 */
private fun RetractDistance(id: java.util.UUID, label: String, labelTextCode: String?, visible: Boolean, defaultValue: String?, defaultLabel: String?, defaultRadioGroup: java.util.UUID?, defaultFrame: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = label, nameCode = labelTextCode, visible = visible, valueAssignName = defaultLabel, distanceValue = defaultValue, referenceToolAxisId = defaultRadioGroup, referencePoseId = defaultFrame)
/**
 * model is sent to robotModel and isVisible to isDisabled, so a true isVisible sets isDisabled =
 * true; isRemoved keeps its name. The builder's "check FTS" node passes A_NON_FTS_MODEL, isVisible
 * = true, and then false by position, which becomes isRemoved = false. Its children are the
 * Compliance node, the contactCheck toggle and three number inputs, all given through skillTreeOf.
 * The Python call references all five of them by id from outside this subtree.
 */
private fun ConditionVisible(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean, model: dra.dsl.skill.SkillMeta.RobotModel, isVisible: Boolean, isRemoved: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = label, nameCode = nameCode, visible = visible, robotModel = model, isDisabled = isVisible, isRemoved = isRemoved)
/**
 * Maps compModeLabel, compStxLabel and compTimeLabel to mode, stx and time, and isCompModDefaultOn
 * to onOff. compModPx through compModPc go to pose1 through pose6 in that order. The builder
 * passes "compMod", "compStx" and "compTime", onOff = false, "3000" for pose1 to pose3 and "200"
 * for pose4 to pose6, all as text. The Python call references this one Compliance node three
 * times, with PyComplianceMode, PyComplianceStx and PyComplianceTime in that order, so the same id
 * feeds three argument positions.
 */
private fun Compliance(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean, compModeLabel: String?, compStxLabel: String?, compTimeLabel: String?, isCompModDefaultOn: Boolean, compModPxDefaultValue: String?, compModPyDefaultValue: String?, compModPzDefaultValue: String?, compModPaDefaultValue: String?, compModPbDefaultValue: String?, compModPcDefaultValue: String?) = dra.dsl.skill.Compliance(id = id, name = label, nameCode = nameCode, visible = visible, mode = compModeLabel, stx = compStxLabel, time = compTimeLabel, onOff = isCompModDefaultOn, pose1 = compModPxDefaultValue, pose2 = compModPyDefaultValue, pose3 = compModPzDefaultValue, pose4 = compModPaDefaultValue, pose5 = compModPbDefaultValue, pose6 = compModPcDefaultValue)
/**
 * isCompModDefaultOn is sent to defaultValue, labelTextCode to labelCode and defaultLabel to
 * valueAssignName. Two toggles are built: contactCheck starts false and checkTCP starts true.
 * checkTCP's id is the one the If node names in its IfReference, with type PyToggleButtonValue.
 * contactCheck is instead read directly by the Python call with that same reference type. Both
 * toggles use their label as their valueAssignName.
 */
private fun ToggleButton(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean, labelTextCode: dra.common.view.NameCode, isCompModDefaultOn: Boolean, defaultLabel: String?) = dra.dsl.skill.ToggleButton(id = id, name = label, nameCode = nameCode, visible = visible, labelCode = labelTextCode, defaultValue = isCompModDefaultOn, valueAssignName = defaultLabel)
/**
 * logText becomes condition and references keeps its name; the condition is passed as plain text
 * and nothing here parses it. In the builder the condition text contains the name checkTCP. Its
 * single IfReference pairs the name "checkTCP" with the checkTCP toggle's id and
 * PyToggleButtonValue, so the name appears identically in the text and in the reference. The If
 * node itself has visible = false. Its only child is the setTCP TcpSelect.
 */
private fun If(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean, logText: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = label, nameCode = nameCode, visible = visible, condition = logText, references = references)
/**
 * defaultValue, a nullable pair of UUIDs, becomes workcellTypePrimaryKey; nothing else is renamed.
 * setTCP passes the same pair, 48acd5f6-... and aad3d3a7-..., that the gripper port nodes and
 * input signal details use, together with visible = false. Because null is accepted, a TcpSelect
 * can also be built with no key pair at all. In this tree it is the single child of the If node.
 */
private fun TcpSelect(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean, defaultValue: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = label, nameCode = nameCode, visible = visible, workcellTypePrimaryKey = defaultValue)
/**
 * defaultLabel goes to assign and useCustomToolWeight to required; both are nullable and passed
 * through as given. The builder's ToolWeight node passes "ToolWeight" as both label and assign,
 * and false for required. The Python call reads it with PyToolWeightName. That argument comes
 * after the gripper-time input and a Custom "None" argument, and before the repeatValue reference.
 */
private fun ToolWeight(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean, defaultLabel: String?, useCustomToolWeight: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = label, nameCode = nameCode, visible = visible, assign = defaultLabel, required = useCustomToolWeight)
/**
 * defaultValue becomes funPrimaryKey and callFunctionName becomes assign, so the text passed as
 * callFunctionName is stored as assign. The builder's two Java calls use different key pairs and
 * assign "PalletedPosexes" and "JavaCoordinate". Each has one argument referencing the pallet
 * node. The second value equals the Custom code "JavaCoordinate" that is the Python call's second
 * argument. The two match only as equal strings in this file, so renaming one leaves the other
 * unchanged.
 */
private fun JavaCallFun(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean, defaultValue: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.JavaCallFunArg>, callFunctionName: String?) = dra.dsl.skill.JavaCallFun(id = id, name = label, nameCode = nameCode, visible = visible, funPrimaryKey = defaultValue, args = args, assign = callFunctionName)
/**
 * Renames id to argId and passes value unchanged. Each argument has its own id, separate from the
 * id inside a ReferenceNode value. In the pallet call, argId b5091c72-... belongs to the argument
 * itself, while the ReferenceNode's id b2f39859-... is the pallet node being referenced with
 * JavaPalletReference. Reusing an argId for a different argument is not checked here.
 */
private fun JavaCallFunArg(id: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = value)
/**
 * defaultValue, a nullable pair, becomes funPrimaryKey, and callFunctionDependency becomes assign.
 * The builder passes null for callFunctionDependency, so this Python call's assign is null,
 * whereas both Java calls receive a non-null assign. Its args list has 34 entries, kept in the
 * given order. 23 are ReferenceNode values pointing at nodes elsewhere in the tree; 11 are Custom
 * values carrying code text such as "0", "None" and a list literal. Adding or moving an entry
 * shifts every later position.
 */
private fun PyCallFun(id: java.util.UUID, label: String, nameCode: String?, visible: Boolean, defaultValue: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, callFunctionDependency: String?) = dra.dsl.skill.PyCallFun(id = id, name = label, nameCode = nameCode, visible = visible, funPrimaryKey = defaultValue, args = args, assign = callFunctionDependency)
/**
 * Renames id to argId and passes value unchanged, with the same shape as JavaCallFunArg but typed
 * with PyCallFunArgValue. In this file each value is either a ReferenceNode, holding another
 * node's id and a PyReferenceType, or a Custom, holding code text. For example, argId d767eada-...
 * wraps a reference to velPick with PyInputInlineValue, and argId e7728214-... wraps the Custom
 * code "JavaCoordinate".
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
