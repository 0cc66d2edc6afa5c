/*
 * Defines a deprecated line-stacking skill for a vacuum gripper: a SkillMeta object plus the
 * private SkillTree it is given. The tree is written with named arguments that go through private
 * wrappers declared after it. Each wrapper renames its parameters onto a dra.dsl.skill
 * constructor, so tree names such as idNode, desc, isEnabled and nameVar are local spellings, and
 * only the forwarding call shows which real field each one fills. The palletUI node feeds two Java
 * calls. A final Python call gathers the JavaCoordinate result by name and the other nodes' values
 * by UUID.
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
 * Declares two workcell type pairs. The first is the palletUI node's refComponent; the second is
 * carried by every gripper component, Py port node, input signal detail and the TcpSelect node. A
 * change to either pair has to be copied into those nodes for them to keep matching the declared
 * types. The object passes the private tree val as skillTree, marks the skill Deprecated and lists
 * four robot models.
 */
@SubId("01629ad5-1163-4bbb-a38b-9b6c6144b2b6")
object StackingLineVacuumGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("6b07f6b0-626c-41aa-9977-3ccc160cfee8") to UUID.fromString("109dd771-54a8-4b80-ab0a-35d013c4d910"),
    name = "1_7 Skill Stacking Line (Vacuum Gripper)",
    nameCode = NameCode("W_TP_01192_01"),
    iconCode = "palletPlace",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)

/**
 * Leaf nodes use the library's one-argument skillTreeOf, while nodes with children pass children =
 * arrayOf(...) to the local array overload. gripperCloseUI and outGripperClose share one output
 * port id, and gripperOpenUI and outGripperOpen share the other. Each InputPortSignal shares its
 * port id with the check node of the same stem. Both RetractDistance nodes pass the direction
 * group's id as direction and the palletUI node's id as isConditionRepeat. PatternSkillRev takes
 * JavaCoordinate as literal Custom code, the same text the JavaCoordinate Java call assigns to.
 * Its first argument is the velPick input, whose nameVar is velPlace.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        idNode = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
        nameNode = "",
        desc = null,
        isEnabled = false
    ),
    skillTreeOf(
        WorkcellPallet(
            idNode = UUID.fromString("be579944-54e3-42e9-89d5-f55f21275679"),
            nameNode = "palletUI",
            desc = null,
            isEnabled = true,
            refComponent = Pair(
                UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02"),
                UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9")
            )
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            idNode = UUID.fromString("e91fb54e-e67c-4488-bdac-9d86dd40df86"),
            nameNode = "gripperCloseUI",
            desc = null,
            isEnabled = true,
            refComponent = Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
            ),
            refOutputPortId = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
            currentState = true
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            idNode = UUID.fromString("3548c326-2f3a-4233-a7b6-1c96ae4e6dc4"),
            nameNode = "gripperOpenUI",
            desc = null,
            isEnabled = false,
            refComponent = Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
            ),
            refOutputPortId = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
            currentState = true
        )
    ),
    skillTreeOf(
        InputPortSignal(
            idNode = UUID.fromString("667bda62-18f4-4a9a-9ce1-fcdcd0601319"),
            nameNode = "inGripperCloseUI",
            desc = null,
            isEnabled = true,
            latch = true,
            detail = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = Pair(
                    UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                ),
                portId = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d")
            )
        )
    ),
    skillTreeOf(
        InputPortSignal(
            idNode = UUID.fromString("85eb862e-2065-412e-8146-f8dcd68c23d5"),
            nameNode = "inGripperOpenUI",
            desc = null,
            isEnabled = true,
            latch = false,
            detail = InputPortSignal.InputPortSignalDetail(
                workcellTypePrimaryKey = Pair(
                    UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                ),
                portId = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9")
            )
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            idNode = UUID.fromString("51363f0e-65f7-4920-aaf8-472643205f6f"),
            nameNode = "outGripperClose",
            desc = null,
            isEnabled = true,
            refComponent = Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
            ),
            refOutputPortId = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
            nameVar = "outGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            idNode = UUID.fromString("46fa965c-54c3-4ff0-888f-d59b4484f86f"),
            nameNode = "outGripperOpen",
            desc = null,
            isEnabled = true,
            refComponent = Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
            ),
            refOutputPortId = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
            nameVar = "outGripperOpen"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            idNode = UUID.fromString("c7e1ed33-72b6-4549-b7f1-777c509461be"),
            nameNode = "checkGripperClose",
            desc = null,
            isEnabled = true,
            refComponent = Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
            ),
            refInputPortId = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
            nameVar = "checkGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            idNode = UUID.fromString("b6fd77b3-e484-4f70-b9cb-f83450c44205"),
            nameNode = "checkGripperOpen",
            desc = null,
            isEnabled = true,
            refComponent = Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
            ),
            refInputPortId = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
            nameVar = "checkGripperOpen"
        )
    ),
    skillTreeOf(
        InputInline(
            idNode = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
            nameNode = "velPick",
            desc = null,
            isEnabled = true,
            nameCode = NameCode("W_TP_00980_01"),
            default = "100",
            nameVar = "velPlace",
            validType = UserInputType.UserInputDouble(
                validators = listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),
                        min = 1.0,
                        max = 2000.0
                    )
                )
            ),
            unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
        )
    ),
    skillTreeOf(
        RepeatValue(
            idNode = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
            nameNode = "repeatValue",
            desc = null,
            isEnabled = true,
            nameVar = "repeatValue"
        )
    ),
    skillTreeOf(
        VisionJob(
            idNode = UUID.fromString("3ba7603e-6127-407a-88c0-bec2ced7a56b"),
            nameNode = "visionJob",
            desc = null,
            isEnabled = true,
            nameVar = "visionJob"
        )
    ),
    skillTreeOf(
        VisionVariable(
            idNode = UUID.fromString("9ba29600-4bdb-4815-ae4a-43bbe137f178"),
            nameNode = "visionVariable",
            desc = "W_TP_01026_01",
            isEnabled = true,
            variableTypes = listOf(VisionVariableType.Position, VisionVariableType.Job),
            nameVar = "visionVariable"
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            idNode = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
            nameNode = "",
            desc = "W_TP_01144_01",
            isEnabled = true
        ),
        children = arrayOf(
            skillTreeOf(
                Area(
                    idNode = UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
                    nameNode = "app ret setting",
                    desc = null,
                    isEnabled = true,
                    nameCode = NameCode("W_TP_01171_01"),
                    color = null
                )
            ),
            skillTreeOf(
                RadioGroup(
                    idNode = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                    nameNode = "direction",
                    desc = null,
                    isEnabled = true,
                    nameCode = NameCode("W_TP_00261_01"),
                    default = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                    options = listOf(
                        RadioGroupOption(
                            idNode = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
                            nameCode = NameCode("W_TP_00970_01"),
                            nameVar = "DR_AXIS_X"
                        ),
                        RadioGroupOption(
                            idNode = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
                            nameCode = NameCode("W_TP_00972_01"),
                            nameVar = "DR_AXIS_Y"
                        ),
                        RadioGroupOption(
                            idNode = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                            nameCode = NameCode("W_TP_00976_01"),
                            nameVar = "DR_AXIS_Z"
                        )
                    ),
                    advance = true,
                    nameVar = "direction"
                )
            ),
            skillTreeOf(
                RetractDistance(
                    idNode = UUID.fromString("d5799add-6be1-47e8-9ff0-d79991cd7c0d"),
                    nameNode = "distApp",
                    desc = "W_TP_00060_01",
                    isEnabled = true,
                    nameVar = "distApp",
                    default = "100",
                    direction = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                    isConditionRepeat = UUID.fromString("be579944-54e3-42e9-89d5-f55f21275679")
                )
            ),
            skillTreeOf(
                RetractDistance(
                    idNode = UUID.fromString("3e9af6a5-891a-4bb9-9b94-0e8fedb0f46b"),
                    nameNode = "distRet",
                    desc = "W_TP_00662_01",
                    isEnabled = true,
                    nameVar = "distRet",
                    default = "100",
                    direction = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                    isConditionRepeat = UUID.fromString("be579944-54e3-42e9-89d5-f55f21275679")
                )
            ),
            skillTreeOf(
                InputInline(
                    idNode = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                    nameNode = "velApp",
                    desc = null,
                    isEnabled = true,
                    nameCode = NameCode("W_TP_01172_01"),
                    default = "100",
                    nameVar = "velApp",
                    validType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"),
                                min = 0.1,
                                max = 2000.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                )
            ),
            skillTreeOf(
                InputInline(
                    idNode = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                    nameNode = "velRet",
                    desc = null,
                    isEnabled = true,
                    nameCode = NameCode("W_TP_01173_01"),
                    default = "100",
                    nameVar = "velRet",
                    validType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"),
                                min = 0.1,
                                max = 2000.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                )
            ),
            skillTreeOf(
                RadioGroup(
                    idNode = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                    nameNode = "accAppRet",
                    desc = null,
                    isEnabled = true,
                    nameCode = NameCode("W_TP_01174_01"),
                    default = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                    options = listOf(
                        RadioGroupOption(
                            idNode = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                            nameCode = NameCode("W_TP_01175_01"),
                            nameVar = "250"
                        ),
                        RadioGroupOption(
                            idNode = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
                            nameCode = NameCode("W_TP_01176_01"),
                            nameVar = "500"
                        ),
                        RadioGroupOption(
                            idNode = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                            nameCode = NameCode("W_TP_01177_01"),
                            nameVar = "1000"
                        )
                    ),
                    advance = false,
                    nameVar = "accAppRet"
                )
            ),
            skillTreeOf(
                InputInline(
                    idNode = UUID.fromString("e221014f-6f30-4246-b11c-72eaaac09b51"),
                    nameNode = "bRadius",
                    desc = null,
                    isEnabled = true,
                    nameCode = NameCode("W_TP_00630_03"),
                    default = "0",
                    nameVar = "bRadius",
                    validType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("51f7fba9-2b04-45c0-9680-9edb8f34811d"),
                                min = 0.0,
                                max = 10000.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(MilliMeter)
                )
            ),
            skillTreeOf(
                ConditionVisible(
                    idNode = UUID.fromString("94165cbd-a5cf-4596-bf12-749fbd018e47"),
                    nameNode = "check FTS",
                    desc = null,
                    isEnabled = true,
                    isFtsModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                    nameVar = true,
                    isRepeat = false
                ),
                children = arrayOf(
                    skillTreeOf(
                        Compliance(
                            idNode = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                            nameNode = "compliance",
                            desc = null,
                            isEnabled = true,
                            nameVarMode = "compMod",
                            nameVarStiffness = "compStx",
                            nameVarTime = "compTime",
                            default = false,
                            defaultStxX = "3000",
                            defaultStxY = "3000",
                            defaultStxZ = "3000",
                            defaultForceX = "200",
                            defaultForceY = "200",
                            defaultForceZ = "200"
                        )
                    ),
                    skillTreeOf(
                        ToggleButton(
                            idNode = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                            nameNode = "contactCheck",
                            desc = null,
                            isEnabled = true,
                            nameCode = NameCode("W_TP_01178_01"),
                            default = false,
                            nameVar = "contactCheck"
                        )
                    ),
                    skillTreeOf(
                        InputInline(
                            idNode = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                            nameNode = "contact Check Force",
                            desc = null,
                            isEnabled = true,
                            nameCode = NameCode("W_TP_00144_01"),
                            default = "10",
                            nameVar = "forceContact",
                            validType = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("fdb015e7-c393-44ea-a309-b65d25d75bad"),
                                        min = 0.0,
                                        max = 99999.0
                                    )
                                )
                            ),
                            unit = UserInputTypeUnit.Defined(Force)
                        )
                    ),
                    skillTreeOf(
                        InputInline(
                            idNode = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                            nameNode = "contact check margin",
                            desc = null,
                            isEnabled = true,
                            nameCode = NameCode("W_TP_01179_01"),
                            default = "2",
                            nameVar = "tolContact",
                            validType = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("237e2aad-018f-46b2-8a9c-b5fa516b0f8d"),
                                        min = 0.0,
                                        max = 9999.0
                                    )
                                )
                            ),
                            unit = UserInputTypeUnit.Defined(MilliMeter)
                        )
                    ),
                    skillTreeOf(
                        InputInline(
                            idNode = UUID.fromString("63a5b636-f8b9-43f1-9d2d-156c9d4480ac"),
                            nameNode = "contact check Apply Force",
                            desc = null,
                            isEnabled = true,
                            nameCode = NameCode("W_TP_00285_01"),
                            default = "15",
                            nameVar = "applyForce",
                            validType = UserInputType.UserInputDouble(
                                validators = listOf(
                                    DoubleValidator.DoubleRange(
                                        id = UUID.fromString("d39a2cf0-0ace-4d13-9fcc-e21528dfdebe"),
                                        min = 0.0,
                                        max = 99999.0
                                    )
                                )
                            ),
                            unit = UserInputTypeUnit.Defined(Force)
                        )
                    )
                )
            ),
            skillTreeOf(
                Area(
                    idNode = UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
                    nameNode = "wait time",
                    desc = null,
                    isEnabled = true,
                    nameCode = NameCode("W_TP_00945_01"),
                    color = null
                )
            ),
            skillTreeOf(
                InputInline(
                    idNode = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                    nameNode = "timeGripper",
                    desc = null,
                    isEnabled = true,
                    nameCode = NameCode("W_TP_01163_01"),
                    default = "0.5",
                    nameVar = "timeGripper",
                    validType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("6bb7ef5e-2eca-4261-99f7-96b458cf9d9c"),
                                min = 0.0,
                                max = 9999.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(Second)
                )
            ),
            skillTreeOf(
                ToggleButton(
                    idNode = UUID.fromString("54e1ed28-9db3-45f8-b48f-348bbc6e2e75"),
                    nameNode = "checkTCP",
                    desc = null,
                    isEnabled = true,
                    nameCode = NameCode("W_TP_01117_01"),
                    default = true,
                    nameVar = "checkTCP"
                )
            ),
            skillTreeOf(
                If(
                    idNode = UUID.fromString("e364684a-955f-4c45-bd1b-d1cbd7a37266"),
                    nameNode = "checkTCP",
                    desc = null,
                    isEnabled = false,
                    condition = "___checkTCP___==True",
                    references = listOf(
                        IfReference(
                            name = "checkTCP",
                            refId = UUID.fromString("54e1ed28-9db3-45f8-b48f-348bbc6e2e75"),
                            type = PyReferenceType.PyToggleButtonValue
                        )
                    )
                ),
                children = arrayOf(
                    skillTreeOf(
                        TcpSelect(
                            idNode = UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
                            nameNode = "setTCP",
                            desc = null,
                            isEnabled = false,
                            refComponent = Pair(
                                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                            )
                        )
                    )
                )
            ),
            skillTreeOf(
                ToolWeight(
                    idNode = UUID.fromString("1aa65320-75ea-4dce-8288-69ad6667871b"),
                    nameNode = "ToolWeight",
                    desc = null,
                    isEnabled = true,
                    nameVar = "ToolWeight",
                    default = false
                )
            )
        )
    ),
    skillTreeOf(
        JavaCallFun(
            idNode = UUID.fromString("790a89fa-3c1a-4493-988f-39e0bb89c47b"),
            nameNode = "LineStack",
            desc = null,
            isEnabled = true,
            class_ = Pair(
                UUID.fromString("af9ab313-e739-4cfb-a8f5-d71852337803"),
                UUID.fromString("8e2002d5-ae9a-41f8-92cf-77cfa6bfb799")
            ),
            args = listOf(
                JavaCallFunArg(
                    idNode = UUID.fromString("8d34ef3e-7968-4414-8ab9-b06c4b522bca"),
                    arg = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("be579944-54e3-42e9-89d5-f55f21275679"),
                        type = JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            nameVar = "PalletedPosexes"
        )
    ),
    skillTreeOf(
        JavaCallFun(
            idNode = UUID.fromString("484b16a1-6ed3-4758-8c99-d3f21b7f4029"),
            nameNode = "JavaCoordinate",
            desc = null,
            isEnabled = true,
            class_ = Pair(
                UUID.fromString("cfff0e22-41e9-4e45-9020-176f5175ceb0"),
                UUID.fromString("ca0d435c-8cc6-4777-a48e-6fa0bb82c0b7")
            ),
            args = listOf(
                JavaCallFunArg(
                    idNode = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                    arg = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("be579944-54e3-42e9-89d5-f55f21275679"),
                        type = JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            nameVar = "JavaCoordinate"
        )
    ),
    skillTreeOf(
        PyCallFun(
            idNode = UUID.fromString("90a12179-cafd-4407-8e11-e0e02a5ea9ce"),
            nameNode = "PatternSkillRev",
            desc = null,
            isEnabled = true,
            module = Pair(
                UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
                UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")
            ),
            args = listOf(
                PyCallFunArg(
                    idNode = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    arg = PyCallFunArgValue.Custom(
                        code = "JavaCoordinate"
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("9ba29600-4bdb-4815-ae4a-43bbe137f178"),
                        type = PyReferenceType.PyVisionVariable
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("d5799add-6be1-47e8-9ff0-d79991cd7c0d"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3e9af6a5-891a-4bb9-9b94-0e8fedb0f46b"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceMode
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceStx
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceTime
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                        type = PyReferenceType.PyToggleButtonValue
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("63a5b636-f8b9-43f1-9d2d-156c9d4480ac"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    arg = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("1aa65320-75ea-4dce-8288-69ad6667871b"),
                        type = PyReferenceType.PyToolWeightName
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                        type = PyReferenceType.PyRepeatValue
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("46fa965c-54c3-4ff0-888f-d59b4484f86f"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("51363f0e-65f7-4920-aaf8-472643205f6f"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("b6fd77b3-e484-4f70-b9cb-f83450c44205"),
                        type = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c7e1ed33-72b6-4549-b7f1-777c509461be"),
                        type = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    arg = PyCallFunArgValue.Custom(
                        code = "[\"DIO\",\"Stack\"]"
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                    arg = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e221014f-6f30-4246-b11c-72eaaac09b51"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    idNode = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                    arg = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                )
            ),
            funName = null
        )
    )
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(label: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(label, *children)
/**
 * Maps the tree's local names onto Main: idNode becomes id, nameNode becomes name, desc becomes
 * nameCode and isEnabled becomes visible. Every node wrapper that follows starts with the same
 * four parameters mapped the same way. In this tree desc is always either null or a W_TP code
 * string. The root passes an empty name and isEnabled false.
 */
private fun Main(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean) = dra.dsl.skill.Main(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled)
/**
 * Forwards refComponent as workcellTypePrimaryKey. The palletUI node passes the first pair of the
 * meta object's workcellTypePrimaryKeys. Its idNode is quoted by both JavaCallFun arguments as a
 * JavaPalletReference and by both RetractDistance nodes as isConditionRepeat, so changing that id
 * means changing those four references too.
 */
private fun WorkcellPallet(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, refComponent: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, workcellTypePrimaryKey = refComponent)
/**
 * Forwards refComponent as workcellTypePrimaryKey, refOutputPortId as outputPortId and
 * currentState as power. Both gripper components pass currentState true. They differ in port id
 * and in isEnabled, which is true for gripperCloseUI and false for gripperOpenUI. Their port ids
 * are the same ones that outGripperClose and outGripperOpen carry.
 */
private fun WorkcellOutputPortComponent(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, refComponent: Pair<java.util.UUID, java.util.UUID>, refOutputPortId: java.util.UUID, currentState: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, workcellTypePrimaryKey = refComponent, outputPortId = refOutputPortId, power = currentState)
/**
 * Forwards latch as displayArea and detail as inputPortSignal; the detail names the gripper
 * workcell pair and an input port id. inGripperCloseUI passes latch true and inGripperOpenUI
 * passes false, while both pass isEnabled true. The two port ids reappear as refInputPortId on
 * checkGripperClose and checkGripperOpen.
 */
private fun InputPortSignal(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, latch: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, displayArea = latch, inputPortSignal = detail)
/**
 * Forwards refComponent as primaryKey, refOutputPortId as portId and nameVar as assign. The tree
 * gives each node a nameVar equal to its nameNode, outGripperClose or outGripperOpen.
 * PatternSkillRev reads both nodes through PyWorkcellOutputPortAssign, the open node first and the
 * close node second.
 */
private fun PyWorkcellOutputPort(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, refComponent: Pair<java.util.UUID, java.util.UUID>, refOutputPortId: java.util.UUID, nameVar: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, primaryKey = refComponent, portId = refOutputPortId, assign = nameVar)
/**
 * Forwards refComponent as primaryKey, refInputPortId as portId and nameVar as assign, the same
 * shape as the output-port wrapper but with an input port id. PatternSkillRev reads
 * checkGripperOpen and then checkGripperClose through PyWorkcellInputPortAssign.
 */
private fun PyWorkcellInputPort(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, refComponent: Pair<java.util.UUID, java.util.UUID>, refInputPortId: java.util.UUID, nameVar: String?) = dra.dsl.skill.PyWorkcellInputPort(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, primaryKey = refComponent, portId = refInputPortId, assign = nameVar)
/**
 * Forwards desc as nameCode but the nameCode parameter as labelCode, so the tree's NameCode
 * objects become labels. default becomes defaultValue, nameVar becomes valueAssignName, validType
 * becomes type, and unit passes through. Defaults are passed as text, and in this tree each lies
 * inside its node's range: velPick 100 within 1.0 to 2000.0, velApp and velRet 100 within 0.1 to
 * 2000.0, bRadius 0 within 0.0 to 10000.0, and timeGripper 0.5 within 0.0 to 9999.0. velPick's
 * nameVar is velPlace, not its nameNode.
 */
private fun InputInline(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, nameCode: dra.common.view.NameCode, default: String?, nameVar: String?, validType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, labelCode = nameCode, defaultValue = default, valueAssignName = nameVar, type = validType, unit = unit)
/**
 * Forwards nameVar as valueAssignName. The tree's single node uses repeatValue for both its
 * nameNode and its nameVar, and PatternSkillRev reads it by id with PyRepeatValue.
 */
private fun RepeatValue(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, nameVar: String?) = dra.dsl.skill.RepeatValue(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, valueAssignName = nameVar)
/**
 * Forwards nameVar as assign rather than valueAssignName, like the vision variable and port
 * wrappers and unlike the input wrappers. The tree's visionJob node passes visionJob for both
 * nameNode and nameVar.
 */
private fun VisionJob(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, nameVar: String?) = dra.dsl.skill.VisionJob(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, assign = nameVar)
/**
 * Forwards variableTypes as types and nameVar as assign. The tree's node allows Position and Job
 * and passes a W_TP code through desc. PatternSkillRev reads it by id with PyVisionVariable as its
 * third argument.
 */
private fun VisionVariable(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, variableTypes: List<dra.dsl.skill.VisionVariableType>, nameVar: String?) = dra.dsl.skill.VisionVariable(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, types = variableTypes, assign = nameVar)
/**
 * Takes only the four shared fields; its children come through the array overload of skillTreeOf.
 * The tree's node has an empty name and a W_TP code as desc. It holds every setting from the app
 * ret setting area down to ToolWeight.
 */
private fun AdvancedOptions(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean) = dra.dsl.skill.AdvancedOptions(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled)
/**
 * Forwards nameCode as labelCode and color, a nullable UUID, as defaultValue. Both areas in the
 * tree, app ret setting and wait time, pass null for color and have no children of their own. The
 * settings that follow each area sit beside it under AdvancedOptions.
 */
private fun Area(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, nameCode: dra.common.view.NameCode, color: java.util.UUID?) = dra.dsl.skill.Area(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, labelCode = nameCode, defaultValue = color)
/**
 * Forwards default as defaultValue, advance as horizontal and nameVar as valueAssignName, and
 * passes options through. default is an option id: direction defaults to the id of its DR_AXIS_Z
 * option, and accAppRet defaults to the id of its 250 option. direction passes advance true and
 * accAppRet passes false. PatternSkillRev reads each group by the group's own id with
 * PyRadioGroupValue.
 */
private fun RadioGroup(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, nameCode: dra.common.view.NameCode, default: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, advance: Boolean, nameVar: String?) = dra.dsl.skill.RadioGroup(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, labelCode = nameCode, defaultValue = default, options = options, horizontal = advance, valueAssignName = nameVar)
/**
 * Forwards nameCode as labelCode and nameVar as value. The values in the tree are the strings
 * DR_AXIS_X, DR_AXIS_Y and DR_AXIS_Z for direction, and 250, 500 and 1000 for accAppRet.
 */
private fun RadioGroupOption(idNode: java.util.UUID, nameCode: dra.common.view.NameCode, nameVar: String) = dra.dsl.skill.RadioGroupOption(id = idNode, labelCode = nameCode, value = nameVar)
/**
 * Forwards nameVar as valueAssignName, default as distanceValue, direction as referenceToolAxisId
 * and isConditionRepeat as referencePoseId. distApp and distRet both pass 100, the direction
 * group's id and the palletUI node's id. They differ only in id, name, desc and nameVar.
 * PatternSkillRev reads them with PyRetractDistanceValue, distApp before distRet.
 */
private fun RetractDistance(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, nameVar: String?, default: String?, direction: java.util.UUID?, isConditionRepeat: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, valueAssignName = nameVar, distanceValue = default, referenceToolAxisId = direction, referencePoseId = isConditionRepeat)
/**
 * Forwards isFtsModel as robotModel, the Boolean nameVar as isDisabled and isRepeat as isRemoved.
 * The tree's check FTS node passes A_NON_FTS_MODEL, true and false. Its children are the
 * compliance node, the contactCheck toggle and the three contact check inputs.
 */
private fun ConditionVisible(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, isFtsModel: dra.dsl.skill.SkillMeta.RobotModel, nameVar: Boolean, isRepeat: Boolean) = dra.dsl.skill.ConditionVisible(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, robotModel = isFtsModel, isDisabled = nameVar, isRemoved = isRepeat)
/**
 * Forwards nameVarMode as mode, nameVarStiffness as stx, nameVarTime as time and default as onOff.
 * defaultStxX, Y and Z become pose1 to pose3, and defaultForceX, Y and Z become pose4 to pose6.
 * The tree passes compMod, compStx and compTime, then false, three 3000 strings and three 200
 * strings. PatternSkillRev reads this one node three times, with PyComplianceMode, PyComplianceStx
 * and PyComplianceTime.
 */
private fun Compliance(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, nameVarMode: String?, nameVarStiffness: String?, nameVarTime: String?, default: Boolean, defaultStxX: String?, defaultStxY: String?, defaultStxZ: String?, defaultForceX: String?, defaultForceY: String?, defaultForceZ: String?) = dra.dsl.skill.Compliance(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, mode = nameVarMode, stx = nameVarStiffness, time = nameVarTime, onOff = default, pose1 = defaultStxX, pose2 = defaultStxY, pose3 = defaultStxZ, pose4 = defaultForceX, pose5 = defaultForceY, pose6 = defaultForceZ)
/**
 * Forwards nameCode as labelCode, default as defaultValue and nameVar as valueAssignName.
 * contactCheck starts false and checkTCP starts true. The If node refers to checkTCP's id, and
 * PatternSkillRev reads contactCheck with PyToggleButtonValue.
 */
private fun ToggleButton(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, nameCode: dra.common.view.NameCode, default: Boolean, nameVar: String?) = dra.dsl.skill.ToggleButton(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, labelCode = nameCode, defaultValue = default, valueAssignName = nameVar)
/**
 * Passes condition and references through unchanged. The tree's condition is ___checkTCP___==True,
 * where checkTCP is the name of the one IfReference, and the TcpSelect node is its only child. The
 * If node itself passes isEnabled false.
 */
private fun If(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, condition: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, condition = condition, references = references)
/**
 * Forwards refId as id and keeps name and type unchanged. The name checkTCP is the text that
 * appears between triple underscores in the If condition. The tree's single reference points at
 * the checkTCP toggle with PyToggleButtonValue.
 */
private fun IfReference(name: String, refId: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = name, id = refId, type = type)
/**
 * Forwards refComponent, which may be null, as workcellTypePrimaryKey. The tree's setTCP node
 * passes the gripper workcell pair and isEnabled false, and it is the only child of the checkTCP
 * If node.
 */
private fun TcpSelect(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, refComponent: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, workcellTypePrimaryKey = refComponent)
/**
 * Forwards nameVar as assign and default, a nullable Boolean, as required. The tree passes
 * ToolWeight and false, and PatternSkillRev reads the node with PyToolWeightName.
 */
private fun ToolWeight(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, nameVar: String?, default: Boolean?) = dra.dsl.skill.ToolWeight(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, assign = nameVar, required = default)
/**
 * Forwards class_ as funPrimaryKey, args unchanged and nameVar as assign. LineStack assigns
 * PalletedPosexes and JavaCoordinate assigns JavaCoordinate. Each passes one argument, a
 * JavaPalletReference to the palletUI node. The Python call that follows uses the JavaCoordinate
 * name as literal code.
 */
private fun JavaCallFun(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, class_: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.JavaCallFunArg>, nameVar: String?) = dra.dsl.skill.JavaCallFun(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, funPrimaryKey = class_, args = args, assign = nameVar)
/**
 * Forwards idNode as argId and arg as value. Both Java calls wrap a
 * JavaCallFunArgValue.ReferenceNode here.
 */
private fun JavaCallFunArg(idNode: java.util.UUID, arg: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = idNode, value = arg)
/**
 * Forwards module, a nullable pair, as funPrimaryKey, args unchanged and funName as assign.
 * PatternSkillRev passes a module pair, thirty-four arguments and null for funName.
 */
private fun PyCallFun(idNode: java.util.UUID, nameNode: String, desc: String?, isEnabled: Boolean, module: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, funName: String?) = dra.dsl.skill.PyCallFun(id = idNode, name = nameNode, nameCode = desc, visible = isEnabled, funPrimaryKey = module, args = args, assign = funName)
/**
 * Forwards idNode as argId and arg as value. A value is either a ReferenceNode, which is a node id
 * in this tree plus a PyReferenceType saying which of that node's values to read, or Custom
 * literal code. The literals used are 0, None, JavaCoordinate and the list ["DIO","Stack"]. The
 * compliance node, read three times with three types, shows how the type selects the value.
 */
private fun PyCallFunArg(idNode: java.util.UUID, arg: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = idNode, value = arg)
