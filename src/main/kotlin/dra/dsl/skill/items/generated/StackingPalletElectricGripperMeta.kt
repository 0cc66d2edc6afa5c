/*
 * Defines a deprecated pallet-stacking skill for an electric gripper: a SkillMeta object and the
 * private SkillTree it receives. Every node is written through private wrappers declared after the
 * tree. Each skillTreeOf call names its node root and its subtrees children, using emptyArray()
 * for leaves. The wrappers take local parameter names such as uuid, clientName, optionState and
 * invisibleOption and forward each to a differently named dra.dsl.skill field, so the forwarding
 * call is where to check what a tree value becomes. The palletUI node feeds two Java calls, and
 * PatternSkillRev gathers the JavaCoordinate result and the inputs' values by node id.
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
 * Declares two workcell type pairs. The first is the palletUI node's defaultValueReference; the
 * second is the pair on every gripper component, Py port node, input signal detail and the
 * TcpSelect node. A change to either pair has to be carried into those nodes for them to keep
 * matching. The skill is marked Deprecated for four robot models and takes the private tree as
 * skillTree.
 */
@SubId("d6fb3d57-485f-4c77-be77-aa7536323d8f")
object StackingPalletElectricGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("f242900c-943f-42eb-8d09-7626f6e4736d") to UUID.fromString("f4ec137b-bb50-4d4f-8433-d43407ad6290"),
    name = "1_7 Skill Stacking Pallet (Electric Gripper)",
    nameCode = NameCode("W_TP_01188_01"),
    iconCode = "palletPlace",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("fb1b3a8f-880f-4293-a319-88b27432756d") to UUID.fromString("bfeb28a1-58bd-4858-a916-9627e3d9b0b7"),
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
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
 * Every skillTreeOf call passes root and children by name, so each goes through the local array
 * overload. The close and open components share output port ids with outGripperClose and
 * outGripperOpen, and the input signals share theirs with checkGripperClose and checkGripperOpen.
 * Both RetractDistance nodes give the direction group's uuid as selectDirection and the palletUI
 * node's uuid as tcpSetting. Radio defaults are option uuids: the DR_AXIS_Z option for direction
 * and the 250 option for accAppRet. PatternSkillRev takes thirty-four arguments: node references
 * for the inputs, the literal JavaCoordinate, the Python list ["DIO","Stack"], one 0 and several
 * None.
 */
private val tree: SkillTree = skillTreeOf(
    root = Main(
        uuid = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
        importModule = "",
        optionState = null,
        invisibleOption = false,
    ),
    children = arrayOf(
        skillTreeOf(
            root = WorkcellPallet(
                uuid = UUID.fromString("76cc8042-9f86-41f9-b54a-227733b70b7d"),
                clientName = "palletUI",
                optionState = null,
                invisibleOption = true,
                defaultValueReference = Pair(
                    UUID.fromString("fb1b3a8f-880f-4293-a319-88b27432756d"),
                    UUID.fromString("bfeb28a1-58bd-4858-a916-9627e3d9b0b7")
                ),
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            root = WorkcellOutputPortComponent(
                uuid = UUID.fromString("38713fc4-3ebf-4eeb-80a1-9a3c72407b16"),
                clientName = "gripperCloseUI",
                optionState = null,
                invisibleOption = true,
                portReference = Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                signalReference = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
                signalIsHigh = true,
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            root = WorkcellOutputPortComponent(
                uuid = UUID.fromString("1292962a-bf8f-4dda-82f3-72f0d16a9112"),
                clientName = "gripperOpenUI",
                optionState = null,
                invisibleOption = false,
                portReference = Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                signalReference = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
                signalIsHigh = true,
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            root = InputPortSignal(
                uuid = UUID.fromString("ae930e44-8949-402d-b38f-d7bad75d795f"),
                clientName = "inGripperCloseUI",
                optionState = null,
                invisibleOption = true,
                expectHigh = true,
                data = InputPortSignal.InputPortSignalDetail(
                    workcellTypePrimaryKey = Pair(
                        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                    ),
                    portId = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
                )
            ),
            children = emptyArray()
        ),
        skillTreeOf(
            root = InputPortSignal(
                uuid = UUID.fromString("ff08596b-38f7-4a04-9019-8173ec1b172c"),
                clientName = "inGripperOpenUI",
                optionState = null,
                invisibleOption = true,
                expectHigh = false,
                data = InputPortSignal.InputPortSignalDetail(
                    workcellTypePrimaryKey = Pair(
                        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                        UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                    ),
                    portId = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
                )
            ),
            children = emptyArray()
        ),
        skillTreeOf(
            root = PyWorkcellOutputPort(
                uuid = UUID.fromString("27b6a301-004c-43ed-8ecd-2c5d74e51aaa"),
                clientName = "outGripperClose",
                optionState = null,
                invisibleOption = true,
                portReference = Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                signalReference = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
                asFunctionCall = "outGripperClose",
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            root = PyWorkcellOutputPort(
                uuid = UUID.fromString("366f6f1b-237c-413a-b9a8-f363491a16d4"),
                clientName = "outGripperOpen",
                optionState = null,
                invisibleOption = true,
                portReference = Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                signalReference = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
                asFunctionCall = "outGripperOpen",
            ),
            children = emptyArray()
        ),
        skillTreeOf(
            root = PyWorkcellInputPort(
                uuid = UUID.fromString("ed6aeb84-0caa-4aa6-a607-97fa597185db"),
                clientName = "checkGripperClose",
                optionState = null,
                invisibleOption = true,
                portReference = Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                signalReference = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
                asFunctionCall = "checkGripperClose",
            ),
            children = emptyArray()
        ),
        skillTreeOf(
            root = PyWorkcellInputPort(
                uuid = UUID.fromString("6e42060f-f641-4aad-aad6-5f7f23374012"),
                clientName = "checkGripperOpen",
                optionState = null,
                invisibleOption = true,
                portReference = Pair(
                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                ),
                signalReference = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
                asFunctionCall = "checkGripperOpen",
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            root = InputInline(
                uuid = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                clientName = "velPick",
                optionState = null,
                invisibleOption = true,
                nameCode = NameCode("W_TP_00980_01"),
                defaultValue = "100",
                asArgName = "velPlace",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),
                            min = 1.0,
                            max = 2000.0,
                        )
                    ),
                ),
                defaultUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            root = RepeatValue(
                uuid = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                clientName = "repeatValue",
                optionState = null,
                invisibleOption = true,
                asArgName = "repeatValue",
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            root = VisionJob(
                uuid = UUID.fromString("359939b7-7322-424d-84f9-82428d97b2d4"),
                clientName = "visionJob",
                optionState = null,
                invisibleOption = true,
                asArgName = "visionJob",
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            root = VisionVariable(
                uuid = UUID.fromString("f01f9f19-58ff-49aa-9beb-0a703723d152"),
                clientName = "visionVariable",
                nameCode = "W_TP_01026_01",
                invisibleOption = true,
                variableType = listOf(
                    VisionVariableType.Position,
                    VisionVariableType.Job
                ),
                asArgName = "visionVariable",
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            root = AdvancedOptions(
                uuid = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
                importModule = "",
                nameCode = "W_TP_01144_01",
                invisibleOption = true,
            ),
            children = arrayOf(
                skillTreeOf(
                    root = Area(
                        uuid = UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
                        clientName = "app ret setting",
                        optionState = null,
                        invisibleOption = true,
                        nameCode = NameCode("W_TP_01171_01"),
                        defaultValue = null,
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    root = RadioGroup(
                        uuid = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        clientName = "direction",
                        optionState = null,
                        invisibleOption = true,
                        nameCode = NameCode("W_TP_00261_01"),
                        selectedOption = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                        options = listOf(
                            RadioGroupOption(
                                uuid = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
                                displayName = NameCode("W_TP_00970_01"),
                                asArgName = "DR_AXIS_X",
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
                                displayName = NameCode("W_TP_00972_01"),
                                asArgName = "DR_AXIS_Y",
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                                displayName = NameCode("W_TP_00976_01"),
                                asArgName = "DR_AXIS_Z",
                            )
                        ),
                        canDeselect = true,
                        asArgName = "direction",
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    root = RetractDistance(
                        uuid = UUID.fromString("1f33d7f1-fb61-477c-b2fa-04587d7c1828"),
                        clientName = "distApp",
                        nameCode = "W_TP_00060_01",
                        invisibleOption = true,
                        asArgName = "distApp",
                        defaultValue = "100",
                        selectDirection = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        tcpSetting = UUID.fromString("76cc8042-9f86-41f9-b54a-227733b70b7d"),
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    root = RetractDistance(
                        uuid = UUID.fromString("9c0ec82d-3e37-4d01-9e93-b5eab78a0c5a"),
                        clientName = "distRet",
                        nameCode = "W_TP_00662_01",
                        invisibleOption = true,
                        asArgName = "distRet",
                        defaultValue = "100",
                        selectDirection = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        tcpSetting = UUID.fromString("76cc8042-9f86-41f9-b54a-227733b70b7d"),
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    root = InputInline(
                        uuid = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                        clientName = "velApp",
                        optionState = null,
                        invisibleOption = true,
                        nameCode = NameCode("W_TP_01172_01"),
                        defaultValue = "100",
                        asArgName = "velApp",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"),
                                    min = 0.1,
                                    max = 2000.0,
                                )
                            )
                        ),
                        defaultUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    root = InputInline(
                        uuid = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                        clientName = "velRet",
                        optionState = null,
                        invisibleOption = true,
                        nameCode = NameCode("W_TP_01173_01"),
                        defaultValue = "100",
                        asArgName = "velRet",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"),
                                    min = 0.1,
                                    max = 2000.0,
                                )
                            )
                        ),
                        defaultUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    root = RadioGroup(
                        uuid = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                        clientName = "accAppRet",
                        optionState = null,
                        invisibleOption = true,
                        nameCode = NameCode("W_TP_01174_01"),
                        selectedOption = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                        options = listOf(
                            RadioGroupOption(
                                uuid = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                                displayName = NameCode("W_TP_01175_01"),
                                asArgName = "250",
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
                                displayName = NameCode("W_TP_01176_01"),
                                asArgName = "500",
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                                displayName = NameCode("W_TP_01177_01"),
                                asArgName = "1000",
                            )
                        ),
                        canDeselect = false,
                        asArgName = "accAppRet",
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    root = InputInline(
                        uuid = UUID.fromString("8a8d7117-43cc-4ec5-b5d6-0aeaa886f9f9"),
                        clientName = "bRadius",
                        optionState = null,
                        invisibleOption = true,
                        nameCode = NameCode("W_TP_00630_03"),
                        defaultValue = "0",
                        asArgName = "bRadius",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("60c733e1-b9c5-4fae-84fe-2b13bb1cf617"),
                                    min = 0.0,
                                    max = 10000.0,
                                )
                            )
                        ),
                        defaultUnit = UserInputTypeUnit.Defined(unit = MilliMeter),
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    root = ConditionVisible(
                        uuid = UUID.fromString("aa07481c-f723-4bdf-987b-5cd85113c950"),
                        clientName = "check FTS",
                        optionState = null,
                        invisibleOption = true,
                        condRobotModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                        condEnabledFTS = true,
                        condAdvancedOptions = false,
                    ),
                    children = arrayOf(
                        skillTreeOf(
                            root = Compliance(
                                uuid = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                                clientName = "compliance",
                                optionState = null,
                                invisibleOption = true,
                                asArgSelMod = "compMod",
                                asArgStx = "compStx",
                                asArgTime = "compTime",
                                checkActiveCompliance = false,
                                asArgDefaultFx = "3000",
                                asArgDefaultFy = "3000",
                                asArgDefaultFz = "3000",
                                asArgDefaultTx = "200",
                                asArgDefaultTy = "200",
                                asArgDefaultTz = "200",
                            ),
                            children = emptyArray(),
                        ),
                        skillTreeOf(
                            root = ToggleButton(
                                uuid = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                                clientName = "contactCheck",
                                optionState = null,
                                invisibleOption = true,
                                nameCode = NameCode("W_TP_01178_01"),
                                defaultValue = false,
                                asArgName = "contactCheck",
                            ),
                            children = emptyArray(),
                        ),
                        skillTreeOf(
                            root = InputInline(
                                uuid = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                                clientName = "contact Check Force",
                                optionState = null,
                                invisibleOption = true,
                                nameCode = NameCode("W_TP_00144_01"),
                                defaultValue = "10",
                                asArgName = "forceContact",
                                userInputType = UserInputType.UserInputDouble(
                                    validators = listOf(
                                        DoubleValidator.DoubleRange(
                                            id = UUID.fromString("c65453c0-d1a9-4842-afbc-6a441292bbf9"),
                                            min = 0.0,
                                            max = 99999.0,
                                        )
                                    ),
                                ),
                                defaultUnit = UserInputTypeUnit.Defined(unit = Force),
                            ),
                            children = emptyArray(),
                        ),
                        skillTreeOf(
                            root = InputInline(
                                uuid = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                                clientName = "contact check margin",
                                optionState = null,
                                invisibleOption = true,
                                nameCode = NameCode("W_TP_01179_01"),
                                defaultValue = "2",
                                asArgName = "tolContact",
                                userInputType = UserInputType.UserInputDouble(
                                    validators = listOf(
                                        DoubleValidator.DoubleRange(
                                            id = UUID.fromString("d1959e72-2aee-44ab-88ee-67b0059fb1e6"),
                                            min = 0.0,
                                            max = 9999.0,
                                        )
                                    )
                                ),
                                defaultUnit = UserInputTypeUnit.Defined(unit = MilliMeter),
                            ),
                            children = emptyArray(),
                        ),
                        skillTreeOf(
                            root = InputInline(
                                uuid = UUID.fromString("6441e979-9313-47f4-bd2e-9bfca9c12875"),
                                clientName = "contact check Apply Force",
                                optionState = null,
                                invisibleOption = true,
                                nameCode = NameCode("W_TP_00285_01"),
                                defaultValue = "15",
                                asArgName = "applyForce",
                                userInputType = UserInputType.UserInputDouble(
                                    validators = listOf(
                                        DoubleValidator.DoubleRange(
                                            id = UUID.fromString("58a53894-58eb-4f7a-8c0b-f5d71598cb3e"),
                                            min = 0.0,
                                            max = 99999.0,
                                        )
                                    )
                                ),
                                defaultUnit = UserInputTypeUnit.Defined(unit = Force),
                            ),
                            children = emptyArray(),
                        )
                    ),
                ),
                skillTreeOf(
                    root = Area(
                        uuid = UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
                        clientName = "wait time",
                        optionState = null,
                        invisibleOption = true,
                        nameCode = NameCode("W_TP_00945_01"),
                        defaultValue = null
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    root = InputInline(
                        uuid = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                        clientName = "timeGripper",
                        optionState = null,
                        invisibleOption = true,
                        nameCode = NameCode("W_TP_01163_01"),
                        defaultValue = "0.5",
                        asArgName = "timeGripper",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("f57c53b1-664a-4151-b7e2-09ef913e7d68"),
                                    min = 0.0,
                                    max = 9999.0,
                                )
                            )
                        ),
                        defaultUnit = UserInputTypeUnit.Defined(unit = Second),
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    root = ToggleButton(
                        uuid = UUID.fromString("81bcaaa2-18ec-475b-968b-90235f8dd94a"),
                        clientName = "checkTCP",
                        optionState = null,
                        invisibleOption = true,
                        nameCode = NameCode("W_TP_01117_01"),
                        defaultValue = true,
                        asArgName = "checkTCP",
                    ),
                    children = emptyArray(),
                ),
                skillTreeOf(
                    root = If(
                        uuid = UUID.fromString("9b79a1a2-dc11-4b20-8020-ea10553e99c7"),
                        clientName = "checkTCP",
                        optionState = null,
                        invisibleOption = false,
                        stmt = "___checkTCP___==True",
                        references = listOf(
                            IfReference(
                                "checkTCP",
                                UUID.fromString("81bcaaa2-18ec-475b-968b-90235f8dd94a"),
                                PyReferenceType.PyToggleButtonValue,
                            )
                        ),
                    ),
                    children = arrayOf(
                        skillTreeOf(
                            root = TcpSelect(
                                uuid = UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
                                clientName = "setTCP",
                                optionState = null,
                                invisibleOption = false,
                                tcpReference = Pair(
                                    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"),
                                    UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
                                ),
                            ),
                            children = emptyArray(),
                        )
                    )
                ),
                skillTreeOf(
                    root = ToolWeight(
                        uuid = UUID.fromString("563a43a6-0462-4c75-866f-83dc89ca90e6"),
                        clientName = "ToolWeight",
                        optionState = null,
                        invisibleOption = true,
                        asArgName = "ToolWeight",
                        verifyToolWeightDistance = false,
                    ),
                    children = emptyArray(),
                )
            )

        ),
        skillTreeOf(
            root = JavaCallFun(
                uuid = UUID.fromString("3929886d-c48b-4879-9a52-db3214ff6666"),
                clientName = "pallet",
                optionState = null,
                invisibleOption = true,
                fileID = Pair(
                    UUID.fromString("7f80eaea-cea8-4459-b3a6-eb8157cf827c"),
                    UUID.fromString("c9d8a765-aa3d-4306-ba63-17a606cb1756")
                ),
                funArgs = listOf(
                    JavaCallFunArg(
                        uuid = UUID.fromString("4a87eda0-41a1-4247-baa3-106232765667"),
                        value = JavaCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("76cc8042-9f86-41f9-b54a-227733b70b7d"),
                            type = JavaReferenceType.JavaPalletReference,
                        )
                    )
                ),
                functionCall = "PalletedPosexes",
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            root = JavaCallFun(
                uuid = UUID.fromString("d7d97e54-8a24-4778-a742-6ea31aca4c12"),
                clientName = "JavaCoordinate",
                optionState = null,
                invisibleOption = true,
                fileID = Pair(
                    UUID.fromString("627bad9f-8aa8-48a5-926c-5829df1698f0"),
                    UUID.fromString("124e4e2c-6437-4493-b6d2-618e08664d16")
                ),
                funArgs = listOf(
                    JavaCallFunArg(
                        uuid = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                        value = JavaCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("76cc8042-9f86-41f9-b54a-227733b70b7d"),
                            type = JavaReferenceType.JavaPalletReference,
                        )
                    )
                ),
                functionCall = "JavaCoordinate",
            ),
            children = emptyArray(),
        ),
        skillTreeOf(
            root = PyCallFun(
                uuid = UUID.fromString("975fd6a9-8393-4e58-87b9-5a3d2fc44022"),
                clientName = "PatternSkillRev",
                optionState = null,
                invisibleOption = true,
                fileID = Pair(
                    UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
                    UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")
                ),
                funArgs = listOf(
                    PyCallFunArg(
                        uuid = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                            type = PyReferenceType.PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                        value = PyCallFunArgValue.Custom(
                            code = "JavaCoordinate",
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("f01f9f19-58ff-49aa-9beb-0a703723d152"),
                            type = PyReferenceType.PyVisionVariable,
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                            type = PyReferenceType.PyRadioGroupValue,
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("1f33d7f1-fb61-477c-b2fa-04587d7c1828"),
                            type = PyReferenceType.PyRetractDistanceValue,
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("9c0ec82d-3e37-4d01-9e93-b5eab78a0c5a"),
                            type = PyReferenceType.PyRetractDistanceValue,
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
                            id = UUID.fromString("6441e979-9313-47f4-bd2e-9bfca9c12875"),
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
                        value = PyCallFunArgValue.Custom(
                            code = "0",
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                            type = PyReferenceType.PyInputInlineValue,
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                        value = PyCallFunArgValue.Custom(
                            code = "None",
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("563a43a6-0462-4c75-866f-83dc89ca90e6"),
                            type = PyReferenceType.PyToolWeightName
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                            type = PyReferenceType.PyRepeatValue,
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("366f6f1b-237c-413a-b9a8-f363491a16d4"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign,
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("27b6a301-004c-43ed-8ecd-2c5d74e51aaa"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign,
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6e42060f-f641-4aad-aad6-5f7f23374012"),
                            type = PyReferenceType.PyWorkcellInputPortAssign,
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("ed6aeb84-0caa-4aa6-a607-97fa597185db"),
                            type = PyReferenceType.PyWorkcellInputPortAssign,
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                        value = PyCallFunArgValue.Custom(
                            code = "[\"DIO\",\"Stack\"]",
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                        value = PyCallFunArgValue.Custom(
                            code = "None",
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                        value = PyCallFunArgValue.Custom(
                            code = "None",
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                        value = PyCallFunArgValue.Custom(
                            code = "None",
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                        value = PyCallFunArgValue.Custom(
                            code = "None",
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                        value = PyCallFunArgValue.Custom(
                            code = "None",
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8a8d7117-43cc-4ec5-b5d6-0aeaa886f9f9"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                        value = PyCallFunArgValue.Custom(
                            code = "None",
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                        value = PyCallFunArgValue.Custom(
                            code = "None",
                        )
                    ),

                    ),
                functionCall = null,
            ),
            children = emptyArray(),
        )
    )
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(root: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(root, *children)
/**
 * Maps uuid to id, importModule to name, optionState to nameCode and invisibleOption to visible.
 * The root passes an empty importModule, null optionState and false, so the root's visible
 * receives false. Most wrappers that follow open with uuid, clientName, optionState and
 * invisibleOption mapped to id, name, nameCode and visible. The AdvancedOptions, VisionVariable
 * and RetractDistance wrappers take nameCode directly instead of optionState.
 */
private fun Main(uuid: java.util.UUID, importModule: String, optionState: String?, invisibleOption: Boolean) = dra.dsl.skill.Main(id = uuid, name = importModule, nameCode = optionState, visible = invisibleOption)
/**
 * Forwards defaultValueReference as workcellTypePrimaryKey. The palletUI node passes the meta
 * object's first workcell pair. Its uuid is quoted by both Java calls as a JavaPalletReference and
 * by both RetractDistance nodes as tcpSetting, so renumbering it means editing those four places.
 */
private fun WorkcellPallet(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, defaultValueReference: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, workcellTypePrimaryKey = defaultValueReference)
/**
 * Forwards portReference as workcellTypePrimaryKey, signalReference as outputPortId and
 * signalIsHigh as power. Both gripper components pass signalIsHigh true. gripperCloseUI passes
 * invisibleOption true and gripperOpenUI passes false, and those values arrive at visible. Their
 * signalReference ids are the same output ports the Py output nodes use.
 */
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, portReference: Pair<java.util.UUID, java.util.UUID>, signalReference: java.util.UUID, signalIsHigh: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, workcellTypePrimaryKey = portReference, outputPortId = signalReference, power = signalIsHigh)
/**
 * Forwards expectHigh as displayArea and data as inputPortSignal. inGripperCloseUI passes
 * expectHigh true and inGripperOpenUI passes false. The port ids inside data reappear as
 * signalReference on checkGripperClose and checkGripperOpen.
 */
private fun InputPortSignal(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, expectHigh: Boolean, data: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, displayArea = expectHigh, inputPortSignal = data)
/**
 * Forwards portReference as primaryKey, signalReference as portId and asFunctionCall as assign.
 * Each node's asFunctionCall equals its clientName. PatternSkillRev reads outGripperOpen and then
 * outGripperClose with PyWorkcellOutputPortAssign.
 */
private fun PyWorkcellOutputPort(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, portReference: Pair<java.util.UUID, java.util.UUID>, signalReference: java.util.UUID, asFunctionCall: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, primaryKey = portReference, portId = signalReference, assign = asFunctionCall)
/**
 * Uses the same mapping as the output-port wrapper, with signalReference naming an input port id
 * that becomes portId. PatternSkillRev reads checkGripperOpen and then checkGripperClose with
 * PyWorkcellInputPortAssign.
 */
private fun PyWorkcellInputPort(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, portReference: Pair<java.util.UUID, java.util.UUID>, signalReference: java.util.UUID, asFunctionCall: String?) = dra.dsl.skill.PyWorkcellInputPort(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, primaryKey = portReference, portId = signalReference, assign = asFunctionCall)
/**
 * Forwards the nameCode parameter as labelCode while optionState becomes nameCode, so the NameCode
 * object is the label. defaultValue, asArgName, userInputType and defaultUnit become defaultValue,
 * valueAssignName, type and unit. Every default in the tree lies inside its DoubleRange: velPick
 * 100 within 1.0 to 2000.0, contact Check Force 10 within 0.0 to 99999.0, and timeGripper 0.5
 * within 0.0 to 9999.0 with unit Second. velPick's asArgName is velPlace, not its clientName.
 */
private fun InputInline(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, nameCode: dra.common.view.NameCode, defaultValue: String?, asArgName: String?, userInputType: dra.dsl.skill.UserInputType?, defaultUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, labelCode = nameCode, defaultValue = defaultValue, valueAssignName = asArgName, type = userInputType, unit = defaultUnit)
/**
 * Forwards asArgName as valueAssignName. The single repeatValue node is read by PatternSkillRev
 * with PyRepeatValue.
 */
private fun RepeatValue(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, asArgName: String?) = dra.dsl.skill.RepeatValue(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, valueAssignName = asArgName)
/**
 * Forwards asArgName as assign, not valueAssignName. The visionJob node uses visionJob as both its
 * clientName and its asArgName.
 */
private fun VisionJob(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, asArgName: String?) = dra.dsl.skill.VisionJob(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, assign = asArgName)
/**
 * Takes nameCode directly as its third parameter instead of optionState, then forwards
 * variableType as types and asArgName as assign. The node allows Position and Job and is
 * PatternSkillRev's third argument, read with PyVisionVariable.
 */
private fun VisionVariable(uuid: java.util.UUID, clientName: String, nameCode: String?, invisibleOption: Boolean, variableType: List<dra.dsl.skill.VisionVariableType>, asArgName: String?) = dra.dsl.skill.VisionVariable(id = uuid, name = clientName, nameCode = nameCode, visible = invisibleOption, types = variableType, assign = asArgName)
/**
 * Takes importModule as name and nameCode directly, and no other fields; the node's children
 * arrive through the skillTreeOf overload. In the tree it has an empty importModule and holds
 * everything from the app ret setting area to ToolWeight.
 */
private fun AdvancedOptions(uuid: java.util.UUID, importModule: String, nameCode: String?, invisibleOption: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = importModule, nameCode = nameCode, visible = invisibleOption)
/**
 * Forwards nameCode as labelCode and defaultValue, a nullable UUID, as defaultValue. Both areas
 * pass null and an empty children array. The settings that follow each area are its siblings under
 * AdvancedOptions.
 */
private fun Area(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, nameCode: dra.common.view.NameCode, defaultValue: java.util.UUID?) = dra.dsl.skill.Area(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, labelCode = nameCode, defaultValue = defaultValue)
/**
 * Forwards selectedOption as defaultValue, canDeselect as horizontal and asArgName as
 * valueAssignName, and passes options through. selectedOption is an option uuid from the same
 * list: the DR_AXIS_Z option for direction and the 250 option for accAppRet. direction passes
 * canDeselect true and accAppRet passes false.
 */
private fun RadioGroup(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, nameCode: dra.common.view.NameCode, selectedOption: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, canDeselect: Boolean, asArgName: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, labelCode = nameCode, defaultValue = selectedOption, options = options, horizontal = canDeselect, valueAssignName = asArgName)
/**
 * Forwards displayName as labelCode and asArgName as value. The values are DR_AXIS_X, DR_AXIS_Y
 * and DR_AXIS_Z, and 250, 500 and 1000. PatternSkillRev's PyRadioGroupValue references name the
 * group's uuid, not an option's.
 */
private fun RadioGroupOption(uuid: java.util.UUID, displayName: dra.common.view.NameCode, asArgName: String) = dra.dsl.skill.RadioGroupOption(id = uuid, labelCode = displayName, value = asArgName)
/**
 * Takes nameCode directly, then forwards asArgName as valueAssignName, defaultValue as
 * distanceValue, selectDirection as referenceToolAxisId and tcpSetting as referencePoseId. distApp
 * and distRet both pass 100, the direction group's uuid and the palletUI node's uuid.
 * PatternSkillRev reads distApp and then distRet with PyRetractDistanceValue.
 */
private fun RetractDistance(uuid: java.util.UUID, clientName: String, nameCode: String?, invisibleOption: Boolean, asArgName: String?, defaultValue: String?, selectDirection: java.util.UUID?, tcpSetting: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = uuid, name = clientName, nameCode = nameCode, visible = invisibleOption, valueAssignName = asArgName, distanceValue = defaultValue, referenceToolAxisId = selectDirection, referencePoseId = tcpSetting)
/**
 * Forwards condRobotModel as robotModel, condEnabledFTS as isDisabled and condAdvancedOptions as
 * isRemoved. check FTS passes A_NON_FTS_MODEL, true and false. Its five children are the
 * compliance node, the contactCheck toggle and the force, margin and apply force inputs.
 */
private fun ConditionVisible(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, condRobotModel: dra.dsl.skill.SkillMeta.RobotModel, condEnabledFTS: Boolean, condAdvancedOptions: Boolean) = dra.dsl.skill.ConditionVisible(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, robotModel = condRobotModel, isDisabled = condEnabledFTS, isRemoved = condAdvancedOptions)
/**
 * Forwards asArgSelMod, asArgStx and asArgTime as mode, stx and time, checkActiveCompliance as
 * onOff, and the six asArgDefault values in order as pose1 to pose6. The node passes compMod,
 * compStx and compTime, then false, then 3000 three times and 200 three times. PatternSkillRev
 * reads it with PyComplianceMode, PyComplianceStx and PyComplianceTime.
 */
private fun Compliance(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, asArgSelMod: String?, asArgStx: String?, asArgTime: String?, checkActiveCompliance: Boolean, asArgDefaultFx: String?, asArgDefaultFy: String?, asArgDefaultFz: String?, asArgDefaultTx: String?, asArgDefaultTy: String?, asArgDefaultTz: String?) = dra.dsl.skill.Compliance(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, mode = asArgSelMod, stx = asArgStx, time = asArgTime, onOff = checkActiveCompliance, pose1 = asArgDefaultFx, pose2 = asArgDefaultFy, pose3 = asArgDefaultFz, pose4 = asArgDefaultTx, pose5 = asArgDefaultTy, pose6 = asArgDefaultTz)
/**
 * Forwards the nameCode parameter as labelCode, defaultValue as defaultValue and asArgName as
 * valueAssignName. contactCheck defaults to false and checkTCP to true. The If node's IfReference
 * quotes checkTCP's uuid.
 */
private fun ToggleButton(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, nameCode: dra.common.view.NameCode, defaultValue: Boolean, asArgName: String?) = dra.dsl.skill.ToggleButton(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, labelCode = nameCode, defaultValue = defaultValue, valueAssignName = asArgName)
/**
 * Forwards stmt as condition and passes references unchanged. The node's stmt is
 * ___checkTCP___==True, its IfReference is named checkTCP and points at the checkTCP toggle, and
 * its one child is setTCP. IfReference has no local wrapper in this file, so the tree calls the
 * library constructor positionally.
 */
private fun If(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, stmt: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, condition = stmt, references = references)
/**
 * Forwards tcpReference, which may be null, as workcellTypePrimaryKey. setTCP passes the gripper
 * workcell pair and invisibleOption false.
 */
private fun TcpSelect(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, tcpReference: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, workcellTypePrimaryKey = tcpReference)
/**
 * Forwards asArgName as assign and verifyToolWeightDistance as required. The node passes
 * ToolWeight and false, and PatternSkillRev reads it with PyToolWeightName.
 */
private fun ToolWeight(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, asArgName: String?, verifyToolWeightDistance: Boolean?) = dra.dsl.skill.ToolWeight(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, assign = asArgName, required = verifyToolWeightDistance)
/**
 * Forwards fileID as funPrimaryKey, funArgs as args and functionCall as assign. pallet assigns
 * PalletedPosexes and JavaCoordinate assigns JavaCoordinate, each from one JavaPalletReference to
 * the palletUI node. PatternSkillRev's second argument is the literal code JavaCoordinate.
 */
private fun JavaCallFun(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, fileID: Pair<java.util.UUID, java.util.UUID>, funArgs: List<dra.dsl.skill.JavaCallFunArg>, functionCall: String?) = dra.dsl.skill.JavaCallFun(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, funPrimaryKey = fileID, args = funArgs, assign = functionCall)
/**
 * Forwards uuid as argId and value as value. Both Java calls pass one ReferenceNode argument.
 */
private fun JavaCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = uuid, value = value)
/**
 * Forwards fileID, a nullable pair, as funPrimaryKey, funArgs as args and functionCall as assign.
 * PatternSkillRev passes a fileID pair, thirty-four arguments and null for functionCall.
 */
private fun PyCallFun(uuid: java.util.UUID, clientName: String, optionState: String?, invisibleOption: Boolean, fileID: Pair<java.util.UUID, java.util.UUID>?, funArgs: List<dra.dsl.skill.PyCallFunArg>, functionCall: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = clientName, nameCode = optionState, visible = invisibleOption, funPrimaryKey = fileID, args = funArgs, assign = functionCall)
/**
 * Forwards uuid as argId and value as value. A ReferenceNode value names a node uuid from this
 * tree plus a PyReferenceType that selects what to read from that node. A Custom value is literal
 * code such as 0, None or JavaCoordinate.
 */
private fun PyCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = value)
