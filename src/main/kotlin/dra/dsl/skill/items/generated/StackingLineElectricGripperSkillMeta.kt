/*
 * Declares the deprecated stacking line skill for an electric gripper: a SkillMeta singleton, a
 * tree, and private wrappers that rename the tree's arguments onto the dra.dsl.skill constructors.
 * Each gripper output pairs a UI component with a Python output port on the same port id. Each
 * gripper input pairs an InputPortSignal with a Python input port, all on workcell pair
 * 48acd5f6-…/aad3d3a7-…. Advanced options add approach and retract settings, a model-gated
 * compliance and contact-check group, gripper wait time, TCP selection and ToolWeight. Java calls
 * derive PalletedPosexes and JavaCoordinate from the pallet node, and PatternSkillRev receives the
 * inputs and ports by id.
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

/**
 * Same key "palletPlace" and first list pair as StackingLinePneumaticGripper; the outer UUID pair
 * and the second list pair tell the two apart.
 */
@SubId("cbfeccce-227a-435b-b516-fce37ef9819e")
object StackingLineElectricGripperSkillMeta : SkillMeta(
  UUID.fromString("1623f427-58a6-47a7-a7ee-a307d5e56cce") to UUID.fromString("a2b1da7d-08ee-4e6a-a151-66df015ef729"),
  "1_7 Skill Stacking Line (Electric Gripper)",
  NameCode("W_TP_01192_01"),
  "palletPlace",
  tree,
  listOf(
    UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
  ),
  State.Deprecated,
  listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {

}

/**
 * Unlike the other trees, this property has no declared type, so its type comes from skillTreeOf.
 * Its ConditionVisible for A_NON_FTS_MODEL nests five nodes, compliance, the contactCheck toggle
 * and three contact inputs, and PatternSkillRev reads all five. gripperOpenUI is the only
 * output-port component passing isSkillTOC = false, and inGripperOpenUI passes isLiveData = false.
 * Argument 556b8f7a-… carries ["DIO","Stack"] where the polish trees pass ["DIO","Polish"].
 */
private val tree = skillTreeOf(
    Main(
        uuid = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
        name = "",
        nameKeys = null,
        isSkillTOC = false
    ),
    skillTreeOf(
        WorkcellPallet(
            uuid = UUID.fromString("be579944-54e3-42e9-89d5-f55f21275679"),
            name = "palletUI",
            nameKeys = null,
            isSkillTOC = true,
            palletConn = Pair(
                UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02"),
                UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9")
            )
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            uuid = UUID.fromString("3d608258-dfdf-4644-85c8-6755425c8cd6"),
            name = "gripperCloseUI",
            nameKeys = null,
            isSkillTOC = true,
            commRef = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            portRef = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            newState = true
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            uuid = UUID.fromString("e6585d97-dfc6-4db4-8e15-4f8bdbd86a78"),
            name = "gripperOpenUI",
            nameKeys = null,
            isSkillTOC = false,
            commRef = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            portRef = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            newState = true
        )
    ),
    skillTreeOf(
        InputPortSignal(
            uuid = UUID.fromString("0c0a724c-216b-4a9e-aafc-e313e5df357b"),
            name = "inGripperCloseUI",
            nameKeys = null,
            isSkillTOC = true,
            isLiveData = true,
            signal = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                portId = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07")
            )
        )
    ),
    skillTreeOf(
        InputPortSignal(
            uuid = UUID.fromString("2c633ba1-a762-43a9-943c-b125afeb3514"),
            name = "inGripperOpenUI",
            nameKeys = null,
            isSkillTOC = true,
            isLiveData = false,
            signal = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                portId = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f")
            )
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            uuid = UUID.fromString("1887f77a-306d-4ad4-a965-4d939f6ae319"),
            name = "outGripperClose",
            nameKeys = null,
            isSkillTOC = true,
            commRef = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            portRef = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            pyVariableName = "outGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            uuid = UUID.fromString("c5dff493-3bd2-4743-b3ae-72cc23f24ce8"),
            name = "outGripperOpen",
            nameKeys = null,
            isSkillTOC = true,
            commRef = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            portRef = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            pyVariableName = "outGripperOpen"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            uuid = UUID.fromString("fc7139c0-e55f-4e1c-b5f7-80a7cfb2d75d"),
            name = "checkGripperClose",
            nameKeys = null,
            isSkillTOC = true,
            commRef = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            portRef = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
            pyVariableName = "checkGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            uuid = UUID.fromString("08e5d7d2-3044-4496-a223-e37d9255498a"),
            name = "checkGripperOpen",
            nameKeys = null,
            isSkillTOC = true,
            commRef = Pair(
                UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
            ),
            portRef = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
            pyVariableName = "checkGripperOpen"
        )
    ),
    skillTreeOf(
        InputInline(
            uuid = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
            name = "velPick",
            nameKeys = null,
            isSkillTOC = true,
            comment = NameCode(postTxId = "W_TP_00980_01"),
            defaultValue = "100",
            pyVariableName = "velPlace",
            valueType = UserInputType.UserInputDouble(
                validators = listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),
                        min = 1.0,
                        max = 2000.0
                    )
                )
            ),
            valueTypeUnit = UserInputTypeUnit.Defined(
                unit = MilliMeterPerSecond
            )
        )
    ),
    skillTreeOf(
        RepeatValue(
            uuid = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
            name = "repeatValue",
            nameKeys = null,
            isSkillTOC = true,
            pyVariableName = "repeatValue"
        )
    ),
    skillTreeOf(
        VisionJob(
            uuid = UUID.fromString("3ba7603e-6127-407a-88c0-bec2ced7a56b"),
            name = "visionJob",
            nameKeys = null,
            isSkillTOC = true,
            pyVariableName = "visionJob"
        )
    ),
    skillTreeOf(
        VisionVariable(
            uuid = UUID.fromString("9ba29600-4bdb-4815-ae4a-43bbe137f178"),
            name = "visionVariable",
            nameKeys = "W_TP_01026_01",
            isSkillTOC = true,
            varTypes = listOf(
                VisionVariableType.Position,
                VisionVariableType.Job
            ),
            pyVariableName = "visionVariable"
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            uuid = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
            name = "",
            nameKeys = "W_TP_01144_01",
            isSkillTOC = true
        ),
        skillTreeOf(
            Area(
                uuid = UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
                name = "app ret setting",
                nameKeys = null,
                isSkillTOC = true,
                comment = NameCode(postTxId = "W_TP_01171_01"),
                uuidGroup = null
            )
        ),
        skillTreeOf(
            RadioGroup(
                uuid = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                name = "direction",
                nameKeys = null,
                isSkillTOC = true,
                comment = NameCode(postTxId = "W_TP_00261_01"),
                uuidGroup = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                options = listOf(
                    RadioGroupOption(
                        uuid = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
                        label = NameCode(postTxId = "W_TP_00970_01"),
                        value = "DR_AXIS_X"
                    ),
                    RadioGroupOption(
                        uuid = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
                        label = NameCode(postTxId = "W_TP_00972_01"),
                        value = "DR_AXIS_Y"
                    ),
                    RadioGroupOption(
                        uuid = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                        label = NameCode(postTxId = "W_TP_00976_01"),
                        value = "DR_AXIS_Z"
                    )
                ),
                defaultAsUpper = true,
                pyVariableName = "direction"
            )
        ),
        skillTreeOf(
            RetractDistance(
                uuid = UUID.fromString("f8145777-da8e-4516-b4f6-f5636abe637e"),
                name = "distApp",
                nameKeys = "W_TP_00060_01",
                isSkillTOC = true,
                pyVariableName = "distApp",
                defaultValue = "100",
                direction = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                workcellPallet = UUID.fromString("be579944-54e3-42e9-89d5-f55f21275679")
            )
        ),
        skillTreeOf(
            RetractDistance(
                uuid = UUID.fromString("de8f5464-055c-47ef-989e-a06c63916a68"),
                name = "distRet",
                nameKeys = "W_TP_00662_01",
                isSkillTOC = true,
                pyVariableName = "distRet",
                defaultValue = "100",
                direction = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                workcellPallet = UUID.fromString("be579944-54e3-42e9-89d5-f55f21275679")
            )
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                name = "velApp",
                nameKeys = null,
                isSkillTOC = true,
                comment = NameCode(postTxId = "W_TP_01172_01"),
                defaultValue = "100",
                pyVariableName = "velApp",
                valueType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"),
                            min = 0.1,
                            max = 2000.0
                        )
                    )
                ),
                valueTypeUnit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            )
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                name = "velRet",
                nameKeys = null,
                isSkillTOC = true,
                comment = NameCode(postTxId = "W_TP_01173_01"),
                defaultValue = "100",
                pyVariableName = "velRet",
                valueType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"),
                            min = 0.1,
                            max = 2000.0
                        )
                    )
                ),
                valueTypeUnit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            )
        ),
        skillTreeOf(
            RadioGroup(
                uuid = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                name = "accAppRet",
                nameKeys = null,
                isSkillTOC = true,
                comment = NameCode(postTxId = "W_TP_01174_01"),
                uuidGroup = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                options = listOf(
                    RadioGroupOption(
                        uuid = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                        label = NameCode(postTxId = "W_TP_01175_01"),
                        value = "250"
                    ),
                    RadioGroupOption(
                        uuid = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
                        label = NameCode(postTxId = "W_TP_01176_01"),
                        value = "500"
                    ),
                    RadioGroupOption(
                        uuid = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                        label = NameCode(postTxId = "W_TP_01177_01"),
                        value = "1000"
                    )
                ),
                defaultAsUpper = false,
                pyVariableName = "accAppRet"
            )
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("1ff5dca9-fb44-42a9-b6ad-6538d31c8928"),
                name = "bRadius",
                nameKeys = null,
                isSkillTOC = true,
                comment = NameCode(postTxId = "W_TP_00630_03"),
                defaultValue = "0",
                pyVariableName = "bRadius",
                valueType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("57567901-5066-4a0f-9d95-3a101dd6d120"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                valueTypeUnit = UserInputTypeUnit.Defined(
                    unit = MilliMeter
                )
            )
        ),
        skillTreeOf(
            ConditionVisible(
                uuid = UUID.fromString("7a9efaa7-a402-4cdd-8607-4d332c5db7d7"),
                name = "check FTS",
                nameKeys = null,
                isSkillTOC = true,
                robotModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                isExcept = true,
                isOptional = false
            ),
            skillTreeOf(
                Compliance(
                    uuid = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                    name = "compliance",
                    nameKeys = null,
                    isSkillTOC = true,
                    pyMode = "compMod",
                    pyMaxVelocity = "compStx",
                    pyMaxForce = "compTime",
                    isUpperOption = false,
                    mode = "3000",
                    sx = "3000",
                    sy = "3000",
                    sz = "200",
                    time = "200",
                    maximum = "200"
                )
            ),
            skillTreeOf(
                ToggleButton(
                    uuid = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                    name = "contactCheck",
                    nameKeys = null,
                    isSkillTOC = true,
                    label = NameCode(postTxId = "W_TP_01178_01"),
                    defaultToggle = false,
                    pyCheckEnabledName = "contactCheck"
                )
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                    name = "contact Check Force",
                    nameKeys = null,
                    isSkillTOC = true,
                    comment = NameCode(postTxId = "W_TP_00144_01"),
                    defaultValue = "10",
                    pyVariableName = "forceContact",
                    valueType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("fdb015e7-c393-44ea-a309-b65d25d75bad"),
                                min = 0.0,
                                max = 99999.0
                            )
                        )
                    ),
                    valueTypeUnit = UserInputTypeUnit.Defined(
                        unit = Force
                    )
                )
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                    name = "contact check margin",
                    nameKeys = null,
                    isSkillTOC = true,
                    comment = NameCode(postTxId = "W_TP_01179_01"),
                    defaultValue = "2",
                    pyVariableName = "tolContact",
                    valueType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("237e2aad-018f-46b2-8a9c-b5fa516b0f8d"),
                                min = 0.0,
                                max = 9999.0
                            )
                        )
                    ),
                    valueTypeUnit = UserInputTypeUnit.Defined(
                        unit = MilliMeter
                    )
                )
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("8012824c-6002-420e-b093-76ace2a105b0"),
                    name = "contact check Apply Force",
                    nameKeys = null,
                    isSkillTOC = true,
                    comment = NameCode(postTxId = "W_TP_00285_01"),
                    defaultValue = "15",
                    pyVariableName = "applyForce",
                    valueType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("041f44e0-e2fa-4182-beeb-71ac8705d431"),
                                min = 0.0,
                                max = 99999.0
                            )
                        )
                    ),
                    valueTypeUnit = UserInputTypeUnit.Defined(
                        unit = Force
                    )
                )
            )
        ),
        skillTreeOf(
            Area(
                uuid = UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
                name = "wait time",
                nameKeys = null,
                isSkillTOC = true,
                comment = NameCode(postTxId = "W_TP_00945_01"),
                uuidGroup = null
            )
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                name = "timeGripper",
                nameKeys = null,
                isSkillTOC = true,
                comment = NameCode(postTxId = "W_TP_01163_01"),
                defaultValue = "0.5",
                pyVariableName = "timeGripper",
                valueType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("6bb7ef5e-2eca-4261-99f7-96b458cf9d9c"),
                            min = 0.0,
                            max = 9999.0
                        )
                    )
                ),
                valueTypeUnit = UserInputTypeUnit.Defined(
                    unit = Second
                )
            )
        ),
        skillTreeOf(
            ToggleButton(
                uuid = UUID.fromString("8669b988-bf7c-48d0-94d7-78cecf769285"),
                name = "checkTCP",
                nameKeys = null,
                isSkillTOC = true,
                label = NameCode(postTxId = "W_TP_01117_01"),
                defaultToggle = true,
                pyCheckEnabledName = "checkTCP"
            )
        ),
        skillTreeOf(
            If(
                uuid = UUID.fromString("57bed5cd-3a5f-4fde-b8fc-91cbeb6bfc2e"),
                name = "checkTCP",
                nameKeys = null,
                isSkillTOC = false,
                condition = "___checkTCP___==True",
                ifReferences = listOf(
                    IfReference(
                        pythonVariableName = "checkTCP",
                        uuidReference = UUID.fromString("8669b988-bf7c-48d0-94d7-78cecf769285"),
                        referenceNodeType = PyReferenceType.PyToggleButtonValue
                    )
                )
            ),
            skillTreeOf(
                TcpSelect(
                    uuid = UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
                    name = "setTCP",
                    nameKeys = null,
                    isSkillTOC = false,
                    comm = Pair(
                        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                    )
                )
            )
        ),
        skillTreeOf(
            ToolWeight(
                uuid = UUID.fromString("690c47e5-1b41-44d4-8ec2-ee3c155a8988"),
                name = "ToolWeight",
                nameKeys = null,
                isSkillTOC = true,
                pyVariableName = "ToolWeight",
                defaultValue = false
            )
        )
    ),
    skillTreeOf(
        JavaCallFun(
            uuid = UUID.fromString("790a89fa-3c1a-4493-988f-39e0bb89c47b"),
            name = "LineStack",
            nameKeys = null,
            isSkillTOC = true,
            ServiceRef = Pair(
                UUID.fromString("af9ab313-e739-4cfb-a8f5-d71852337803"),
                UUID.fromString("8e2002d5-ae9a-41f8-92cf-77cfa6bfb799")
            ),
            argsWithPlaceholder = listOf(
                JavaCallFunArg(
                    uuid = UUID.fromString("8d34ef3e-7968-4414-8ab9-b06c4b522bca"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("be579944-54e3-42e9-89d5-f55f21275679"),
                        type = JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            javaVariableName = "PalletedPosexes"
        )
    ),
    skillTreeOf(
        JavaCallFun(
            uuid = UUID.fromString("57c27c84-05b0-4f56-899e-22e12a0d2f00"),
            name = "JavaCoordinate",
            nameKeys = null,
            isSkillTOC = true,
            ServiceRef = Pair(
                UUID.fromString("cfff0e22-41e9-4e45-9020-176f5175ceb0"),
                UUID.fromString("ca0d435c-8cc6-4777-a48e-6fa0bb82c0b7")
            ),
            argsWithPlaceholder = listOf(
                JavaCallFunArg(
                    uuid = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("be579944-54e3-42e9-89d5-f55f21275679"),
                        type = JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            javaVariableName = "JavaCoordinate"
        )
    ),
    skillTreeOf(
        PyCallFun(
            uuid = UUID.fromString("4242d32b-d3e4-48a4-b799-e9fb3d8600c7"),
            name = "PatternSkillRev",
            nameKeys = null,
            isSkillTOC = true,
            pythonCallFunMeta = Pair(
                UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
                UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")
            ),
            argsWithPlaceholder = listOf(
                PyCallFunArg(
                    uuid = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    value = PyCallFunArgValue.Custom(code = "JavaCoordinate")
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("9ba29600-4bdb-4815-ae4a-43bbe137f178"),
                        type = PyReferenceType.PyVisionVariable
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f8145777-da8e-4516-b4f6-f5636abe637e"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("de8f5464-055c-47ef-989e-a06c63916a68"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceMode
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceStx
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceTime
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                        type = PyReferenceType.PyToggleButtonValue
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8012824c-6002-420e-b093-76ace2a105b0"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    value = PyCallFunArgValue.Custom(code = "0")
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    value = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("690c47e5-1b41-44d4-8ec2-ee3c155a8988"),
                        type = PyReferenceType.PyToolWeightName
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                        type = PyReferenceType.PyRepeatValue
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c5dff493-3bd2-4743-b3ae-72cc23f24ce8"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("1887f77a-306d-4ad4-a965-4d939f6ae319"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("08e5d7d2-3044-4496-a223-e37d9255498a"),
                        type = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("fc7139c0-e55f-4e1c-b5f7-80a7cfb2d75d"),
                        type = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    value = PyCallFunArgValue.Custom(code = "[\"DIO\",\"Stack\"]")
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    value = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    value = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    value = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    value = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                    value = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("1ff5dca9-fb44-42a9-b6ad-6538d31c8928"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                    value = PyCallFunArgValue.Custom(code = "None")
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                    value = PyCallFunArgValue.Custom(code = "None")
                )
            ),
            pyVariableName = null
        )
    )
)

/**
 * uuid fills id, nameKeys fills nameCode and isSkillTOC fills visible; the root passes isSkillTOC
 * = false. This root's uuid 66a71f4f-… differs from the a05cc022-… root of the polish and
 * screwdrive trees.
 */
private fun Main(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean) = dra.dsl.skill.Main(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC)
/**
 * palletConn fills workcellTypePrimaryKey with e346d6a2-…/0ccd0d81-…, the SkillMeta's first list
 * pair. The node id be579944-… is the pose reference of both RetractDistance nodes and the
 * argument of both Java calls.
 */
private fun WorkcellPallet(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, palletConn: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, workcellTypePrimaryKey = palletConn)
/**
 * commRef fills workcellTypePrimaryKey, portRef fills outputPortId and newState fills power, true
 * for both components. Each component's port matches a PyWorkcellOutputPort: c9123eb5-… for close
 * and 6a98e7ff-… for open.
 */
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, commRef: Pair<java.util.UUID, java.util.UUID>, portRef: java.util.UUID, newState: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, workcellTypePrimaryKey = commRef, outputPortId = portRef, power = newState)
/**
 * isLiveData fills displayArea and signal fills inputPortSignal. The tree builds each
 * InputPortSignalDetail directly with its own named arguments. Its portId matches a
 * PyWorkcellInputPort: b4e7b72c-… for checkGripperClose and bb7dc2a9-… for checkGripperOpen.
 */
private fun InputPortSignal(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, isLiveData: Boolean, signal: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, displayArea = isLiveData, inputPortSignal = signal)
/**
 * commRef fills primaryKey, portRef fills portId and pyVariableName fills assign. PatternSkillRev
 * reads outGripperOpen and outGripperClose by id as PyWorkcellOutputPortAssign.
 */
private fun PyWorkcellOutputPort(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, commRef: Pair<java.util.UUID, java.util.UUID>, portRef: java.util.UUID, pyVariableName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, primaryKey = commRef, portId = portRef, assign = pyVariableName)
/**
 * Same mapping as the output wrapper, onto PyWorkcellInputPort; checkGripperOpen and
 * checkGripperClose are read as PyWorkcellInputPortAssign.
 */
private fun PyWorkcellInputPort(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, commRef: Pair<java.util.UUID, java.util.UUID>, portRef: java.util.UUID, pyVariableName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, primaryKey = commRef, portId = portRef, assign = pyVariableName)
/**
 * comment fills labelCode, pyVariableName fills valueAssignName, valueType holds the validators
 * and valueTypeUnit the unit. The velPick node assigns velPlace, and its range starts at 1.0 where
 * velApp and velRet start at 0.1. timeGripper defaults to "0.5" inside 0.0 to 9999.0 in Second
 * units.
 */
private fun InputInline(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, comment: dra.common.view.NameCode, defaultValue: String?, pyVariableName: String?, valueType: dra.dsl.skill.UserInputType?, valueTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, labelCode = comment, defaultValue = defaultValue, valueAssignName = pyVariableName, type = valueType, unit = valueTypeUnit)
/**
 * postTxId fills code; every NameCode inside the tree names postTxId, which matches this wrapper's
 * parameter.
 */
private fun NameCode(postTxId: String) = dra.common.view.NameCode(code = postTxId)
/**
 * pyVariableName fills valueAssignName; id f2fa49c6-… is read as PyRepeatValue.
 */
private fun RepeatValue(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, pyVariableName: String?) = dra.dsl.skill.RepeatValue(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, valueAssignName = pyVariableName)
/**
 * pyVariableName fills assign rather than valueAssignName.
 */
private fun VisionJob(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, pyVariableName: String?) = dra.dsl.skill.VisionJob(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, assign = pyVariableName)
/**
 * varTypes fills types and pyVariableName fills assign; id 9ba29600-… is read as PyVisionVariable.
 */
private fun VisionVariable(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, varTypes: List<dra.dsl.skill.VisionVariableType>, pyVariableName: String?) = dra.dsl.skill.VisionVariable(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, types = varTypes, assign = pyVariableName)
/**
 * The AdvancedOptions node nests every node from the approach settings through ToolWeight.
 */
private fun AdvancedOptions(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC)
/**
 * comment fills labelCode and uuidGroup fills defaultValue; both Area nodes pass null.
 */
private fun Area(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, comment: dra.common.view.NameCode, uuidGroup: java.util.UUID?) = dra.dsl.skill.Area(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, labelCode = comment, defaultValue = uuidGroup)
/**
 * uuidGroup fills defaultValue, as on Area, and defaultAsUpper fills horizontal. direction's
 * default 58bd8e4c-… is its DR_AXIS_Z option, and accAppRet's default a681baa9-… is its 250
 * option.
 */
private fun RadioGroup(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, comment: dra.common.view.NameCode, uuidGroup: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, defaultAsUpper: Boolean, pyVariableName: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, labelCode = comment, defaultValue = uuidGroup, options = options, horizontal = defaultAsUpper, valueAssignName = pyVariableName)
/**
 * label fills labelCode and value passes through as the option's value text.
 */
private fun RadioGroupOption(uuid: java.util.UUID, label: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = uuid, labelCode = label, value = value)
/**
 * direction fills referenceToolAxisId and workcellPallet fills referencePoseId. distApp and
 * distRet both pass RadioGroup 5eb29e51-… and pallet be579944-…, each defaulting to "100".
 */
private fun RetractDistance(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, pyVariableName: String?, defaultValue: String?, direction: java.util.UUID?, workcellPallet: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, valueAssignName = pyVariableName, distanceValue = defaultValue, referenceToolAxisId = direction, referencePoseId = workcellPallet)
/**
 * isExcept fills isDisabled and isOptional fills isRemoved; the check FTS node passes true and
 * false for A_NON_FTS_MODEL.
 */
private fun ConditionVisible(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, isExcept: Boolean, isOptional: Boolean) = dra.dsl.skill.ConditionVisible(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, robotModel = robotModel, isDisabled = isExcept, isRemoved = isOptional)
/**
 * The wrapper reuses target names for other slots: its mode fills pose1 and its time fills pose5,
 * while the target's mode and time come from pyMode and pyMaxForce. pyMaxVelocity fills stx and
 * isUpperOption fills onOff. With the tree's values, mode is compMod, stx is compStx, time is
 * compTime and onOff is false. pose1 to pose3 get "3000" and pose4 to pose6 get "200".
 */
private fun Compliance(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, pyMode: String?, pyMaxVelocity: String?, pyMaxForce: String?, isUpperOption: Boolean, mode: String?, sx: String?, sy: String?, sz: String?, time: String?, maximum: String?) = dra.dsl.skill.Compliance(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, mode = pyMode, stx = pyMaxVelocity, time = pyMaxForce, onOff = isUpperOption, pose1 = mode, pose2 = sx, pose3 = sy, pose4 = sz, pose5 = time, pose6 = maximum)
/**
 * defaultToggle fills defaultValue and pyCheckEnabledName fills valueAssignName. contactCheck
 * starts false and is read as PyToggleButtonValue; checkTCP starts true and is the If node's
 * reference target.
 */
private fun ToggleButton(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, label: dra.common.view.NameCode, defaultToggle: Boolean, pyCheckEnabledName: String?) = dra.dsl.skill.ToggleButton(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, labelCode = label, defaultValue = defaultToggle, valueAssignName = pyCheckEnabledName)
/**
 * condition and ifReferences fill condition and references. The If node and its nested TcpSelect
 * both pass isSkillTOC = false, so both get visible = false.
 */
private fun If(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, condition: String, ifReferences: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, condition = condition, references = ifReferences)
/**
 * pythonVariableName fills name, uuidReference fills id and referenceNodeType fills type; the name
 * checkTCP matches the text inside the triple underscores of the condition.
 */
private fun IfReference(pythonVariableName: String, uuidReference: java.util.UUID, referenceNodeType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = pythonVariableName, id = uuidReference, type = referenceNodeType)
/**
 * comm fills workcellTypePrimaryKey with 48acd5f6-…/aad3d3a7-…, the SkillMeta's second list pair.
 */
private fun TcpSelect(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, comm: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, workcellTypePrimaryKey = comm)
/**
 * pyVariableName fills assign and defaultValue, a nullable Boolean, fills required; the tree
 * passes false. PatternSkillRev reads id 690c47e5-… as PyToolWeightName.
 */
private fun ToolWeight(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, pyVariableName: String?, defaultValue: Boolean?) = dra.dsl.skill.ToolWeight(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, assign = pyVariableName, required = defaultValue)
/**
 * ServiceRef fills funPrimaryKey, argsWithPlaceholder fills args and javaVariableName fills
 * assign. LineStack uses key af9ab313-…/8e2002d5-… and assigns PalletedPosexes. The JavaCoordinate
 * call uses cfff0e22-…/ca0d435c-…, the key the polish and screwdrive line trees also use.
 */
private fun JavaCallFun(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, ServiceRef: Pair<java.util.UUID, java.util.UUID>, argsWithPlaceholder: List<dra.dsl.skill.JavaCallFunArg>, javaVariableName: String?) = dra.dsl.skill.JavaCallFun(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, funPrimaryKey = ServiceRef, args = argsWithPlaceholder, assign = javaVariableName)
/**
 * uuid fills argId; each Java call passes one argument that references pallet be579944-… as
 * JavaPalletReference.
 */
private fun JavaCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = uuid, value = value)
/**
 * pythonCallFunMeta, nullable, fills funPrimaryKey and pyVariableName fills assign, null here. The
 * key ee2833eb-…/c928235e-… is the same PatternSkillRev key the polish-hole trees use.
 */
private fun PyCallFun(uuid: java.util.UUID, name: String, nameKeys: String?, isSkillTOC: Boolean, pythonCallFunMeta: Pair<java.util.UUID, java.util.UUID>?, argsWithPlaceholder: List<dra.dsl.skill.PyCallFunArg>, pyVariableName: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = name, nameCode = nameKeys, visible = isSkillTOC, funPrimaryKey = pythonCallFunMeta, args = argsWithPlaceholder, assign = pyVariableName)
/**
 * uuid fills argId. The argIds run in the same order as in the polish-hole PatternSkillRev calls,
 * but the values differ. For example, 47638479-… reads the contactCheck toggle here and carries
 * Custom None there, and 59454596-… reads ToolWeight here.
 */
private fun PyCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = value)
